package unnamed

/** Written from its caller (SuspendTaskContinuation kinds 4 and 28): holds the filter engine (a stand-in, FilterEngine). */
class FilterProcessor {
    @JvmField val engine: Any = FilterEngine()
}
