package unnamed

/** Written from its caller (SuspendTaskContinuation kind 4): the filter steps an engine runs; the first two values come null there. */
class FilterPipeline(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val filters: List<Any?>)
