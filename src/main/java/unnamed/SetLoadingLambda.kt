package unnamed

import android.database.SQLException

private suspend fun lna.expandSpans(processedInput: ProcessedInput) = query(processedInput)

/**
 * Returns an empty set when [handleRequest] reports true or the transaction fails with an
 * [SQLException]; otherwise runs the tracker's query in a [ProcessingKey.IMMEDIATE] transaction.
 */
suspend fun SpanInspectorHandler.loadSet(
    tracker: lna
): Set<*> {
    if (handleRequest()) {
        return EmptyValueSet.instance
    }

    // An SQLException from the transaction yields the same empty set as the early return. Other
    // exceptions propagate.
    return try {
        execute(ProcessingKey.IMMEDIATE) { tracker.expandSpans(it) }
    } catch (ex: SQLException) {
        EmptyValueSet.instance
    }
}
