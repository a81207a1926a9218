package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into [collector] and returns the exception thrown upstream, or null when
 * collection completed normally. Exceptions thrown by [collector] itself are rethrown.
 **/
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> runSuspendCall(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
    // Records an exception thrown by collector, so the catch block can tell it apart from an
    // upstream failure.
    var fromDownstream: Throwable? = null
    try {
        flow.collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
        return null
    } catch (original: Throwable) {
        val currentThrowable = fromDownstream
        // A caught exception that is the recorded downstream one is rethrown unchanged.
        if (currentThrowable == null || currentThrowable != original) {
            val currentJob = coroutineContext[Job]
            val jobCancellation =
                if (currentJob != null && currentJob.isCancelled) currentJob.getCancellationException() else null
            // An exception that is the cancellation cause of the current job is rethrown as is
            if (jobCancellation == null || jobCancellation != original) {
                if (currentThrowable == null) {
                    return original
                }

                // An upstream cancellation combined with a downstream failure throws the
                // downstream error and attaches the cancellation as suppressed.
                if (original is CancellationException) {
                    currentThrowable.addSuppressed(original)
                    throw currentThrowable
                }

                // Otherwise the upstream error is thrown, with the downstream error attached as
                // suppressed.
                original.addSuppressed(currentThrowable)
                throw original
            }
        }
        throw original
    }
}
