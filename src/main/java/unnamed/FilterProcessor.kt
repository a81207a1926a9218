package unnamed

/** Written from its caller (SuspendTaskContinuation kind 4): holds the filter engine (a stand-in, FilterEngine). */
class FilterProcessor {
    @JvmField val engine: Any = FilterEngine()
}
