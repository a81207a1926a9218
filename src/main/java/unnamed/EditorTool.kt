package unnamed

/**
 * A photo tool as the shared suspend blocks (ContinuationWorker) see it: its work is posted on
 * [dispatchers]. Tools implement this and the narrower interfaces below.
 */
interface EditorTool {
    val dispatchers: ResourceHolder3

    /** The main-thread step of ContinuationWorker kinds 5 and 23, with the count and callback they captured. */
    suspend fun applyUpdate(count: Int, callback: Function0<*>) {}
}
