@file:JvmName("OutcomeValues")

package unnamed

// Java reads a boxed kotlin.Result through these: the class's own accessors have mangled names.

fun valueOf(outcome: Any): Any? = (outcome as Result<*>).getOrNull()

fun failureOf(outcome: Any): Throwable? = (outcome as Result<*>).exceptionOrNull()
