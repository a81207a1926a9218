package unnamed

/**
 * An editor project's undo/redo history (EditorHub's photo project, EditorHistoryManager's video
 * project): the steps before the shown one in undoSteps (oldest first), the shown step in current
 * and the undone steps in redoSteps (next first). Iterating gives them in project order, which
 * is the order project.json stores them in.
 */
class StepHistory<T> : Iterable<T> {
    @JvmField
    val undoSteps = ArrayList<T>()

    @JvmField
    val redoSteps = ArrayList<T>()

    @JvmField
    var current: T? = null

    /**
     * Makes step the shown one and drops the undone steps. The step shown so far always goes to
     * undo; the flag (EditorHub: `current == null`, EditorHistoryManager: record) never drops one.
     */
    fun push(step: T, flag: Boolean) {
        val previous = current
        if (previous != null) {
            undoSteps.add(previous)
        }
        current = step
        redoSteps.clear()
    }

    /** Shows the step before the current one and returns it, or null when there is none. */
    fun undo(): T? {
        if (undoSteps.isEmpty()) return null
        current?.let { redoSteps.add(0, it) }
        current = undoSteps.removeAt(undoSteps.size - 1)
        return current
    }

    /** Shows the next undone step and returns it, or null when there is none. */
    fun redo(): T? {
        if (redoSteps.isEmpty()) return null
        current?.let { undoSteps.add(it) }
        current = redoSteps.removeAt(0)
        return current
    }

    override fun iterator(): Iterator<T> {
        val all = ArrayList<T>(undoSteps)
        current?.let { all.add(it) }
        all.addAll(redoSteps)
        return all.iterator()
    }
}
