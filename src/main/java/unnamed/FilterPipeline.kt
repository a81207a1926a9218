package unnamed

/** Written from its caller (SuspendTaskContinuation kinds 4 and 28): the filter steps an engine runs; the first two values come null there. */
class FilterPipeline(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val filters: List<Any?>)
