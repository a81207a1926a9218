package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Builds the block that keeps [renderView] marked as committing while its dispatcher runs,
 * then completes the pending requests or cancels them with the cancellation cause.
 */
fun applyFilterSuspend(
    renderView: TextRenderView,
    height: Animatable3,
    width: TransitionRequest,
    opacity: Long
): suspend CoroutineScope.() -> Unit = {
    val renderJob = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        renderView.committing = true
        renderView.dispatcher.withDispatcher(DispatchPriority.Default) {
            renderView.render(height, width, opacity, renderJob)
        }
        renderView.pendingRequests.completeAll()
    } catch (e: CancellationException) {
        // The cause is kept so pending requests are cancelled with it.
        cancellation = e
        throw e
    } finally {
        // The flags are reset on success, failure and cancellation alike.
        renderView.committing = false
        // After a normal finish this runs after completeAll with a null cause.
        renderView.pendingRequests.cancelAll(cancellation)
        renderView.requestActive = false
    }
}
