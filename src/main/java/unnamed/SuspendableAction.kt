/*
 * Holds a sink, a two-argument callback and a replaceable handler, and runs a suspending block on
 * itself while a running flag is raised. A static helper calls process() on each pointer of a
 * TouchGestureClassifier.
 */
package unnamed

abstract class SuspendableAction(val sink: FlingController, val callback: Function2<Any?, Any?, Any?>, coroutineContext: Density) {
    var running = false
    var handler: Density = coroutineContext
    val pending = ResourceHolder<Any?, Any?>(18)

    suspend fun runTask(block: suspend SuspendableAction.() -> Unit) {
        // running stays true until CoroutineUtils4.runCoroutine returns.
        running = true
        CoroutineUtils4.runCoroutine {
            block(this@SuspendableAction)
        }
        running = false
    }

    companion object {

        /**
         * Calls [ItemState.process] on every entry of the classifier's pointer list.
         *
         * @param classifier The classifier whose pointers are processed
         */
        @JvmStatic
        fun invokeEach(classifier: TouchGestureClassifier) {
            val list = classifier.pointers
            var i = 0
            // The size is read once, so entries added to the list during the loop are not visited.
            val n = list.size
            while (i < n) {
                (list[i] as ItemState).process()
                i++
            }
        }
    }
}
