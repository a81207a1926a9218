/*
 * A three-argument suspend lambda that receives a g84 collector and an array of d32 values,
 * selects one of them and passes it to the collector's a method. invoke copies the arguments into
 * a new instance and runs its invokeSuspend, a label-driven state machine: label 0 selects the
 * value and emits it, and label 1 only handles the resumed result.
 */
package unnamed

class ArgsSuspendLambda(i: Int, w: kotlin.coroutines.Continuation<*>?) : l7a(i, w), ai4 {

    @JvmField
    var label: Int = 0

    lateinit var collector: g84

    lateinit var args: Array<Any?>

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val lambda = ArgsSuspendLambda(3, o2 as kotlin.coroutines.Continuation<*>)
        lambda.collector = o as g84
        @Suppress("UNCHECKED_CAST")
        lambda.args = o1 as Array<Any?>
        return lambda.invokeSuspend(Unit)
    }

    // Emits the first element that differs from b32.a, or b32.a when there is none.
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = g72.COROUTINE_SUSPENDED
        val current = this.label
        var found: d32? = null
        if (current == 0) {
            p29.b(o)
            val flowCollector = this.collector
            @Suppress("UNCHECKED_CAST")
            val elements = this.args as Array<d32>
            val fallback = b32.a
            for (element in elements) {
                if (element != fallback) {
                    found = element
                    break
                }
            }
            val value = found ?: fallback
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // returns Unit without emitting again.
            this.label = 1
            if (flowCollector.a(value, this) === suspended) {
                return suspended
            }
        } else {
            if (current != 1) {
                Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            p29.b(o)
        }
        return Unit
    }
}
