package unnamed

/** A state machine as ContinuationWorker kinds 13 and 14 drive it. */
interface StateMachine {
    var current: Any?
    val scope: Any?

    /** The receiver a state's block runs with inside [stateScope]. */
    fun bind(stateScope: Any?): Any?
}
