/*
 * Runs through the steps in order and, by each entry's ordinal, starts or stops tracking on runner
 * with listener and the entry's index; ordinal 0 does nothing.
 */
package unnamed

suspend fun runSteps(steps: Array<TableOperation?>, runner: TableTracker, listener: DatabaseConnection) {
    var offset = 0
    for (i in steps.indices) {
        val step = steps[i]
        val idx = offset++
        // the first entry kind needs no work
        when (step!!.ordinal) {
            0 -> {}
            1 -> runner.startTracking(listener, idx)
            2 -> runner.stopTracking(listener, idx)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
