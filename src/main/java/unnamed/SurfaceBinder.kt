/*
 * Keeps track of which camera surfaces this binder has attached. attachToPool registers the binder
 * with the graph and attaches every surface whose count is above zero. attachSurface moves a
 * pending DeferrableSurface into attachedSurfaces and raises its use count. detachIfIdle
 * unregisters and completes pendingJob once nothing is attached or pending. The binder's own
 * fields are guarded by lock and the graph's by graph.lock, which attachToPool releases before
 * attaching.
 */
package unnamed

import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class SurfaceBinder(
    val config: MainThreadScope,
    val poolProvider: CameraGraphSession,
    val errorReporter: RenderCallbacks,
    val errorHandler: ErrorHandler
) {

    /**
     * Guards attachedSurfaces, pendingSurfaces, session and pendingJob in every method that
     * touches them here.
     */
    val lock = Any()
    val attachedSurfaces = LinkedHashMap<Surface, DeferrableSurface>()
    /**
     * While non-null, detachIfIdle does nothing even if no surface is attached.
     */
    var pendingSurfaces: LinkedHashMap<Surface, DeferrableSurface>? = null
    var session: CoroutineExecutor? = null
    var pendingJob: RequestGate? = null

    /**
     * Does nothing if the surface is not pending or is already attached, so repeated calls raise
     * the use count at most once. On SurfaceClosedException the entry stays in attachedSurfaces
     * and errorHandler receives the closed surface.
     */
    fun attachSurface(surface: Surface) {
        synchronized(lock) {
            val pending = pendingSurfaces?.get(surface) ?: return
            if (!attachedSurfaces.containsKey(surface)) {
                if (LogUtil.isLoggable(3, "CXCP")) {
                    pending.toString()
                }
                attachedSurfaces[surface] = pending
                try {
                    pending.incrementUseCount()
                } catch (e: DeferrableSurface.SurfaceClosedException) {
                    if (LogUtil.isLoggable(5, "CXCP")) {
                        surface.toString()
                    }
                    errorHandler.onError(e.deferrableSurface)
                }
            }
        }
    }

    /**
     * Surfaces are collected under graph.lock and attached after it is released, so attachSurface
     * holds only lock. For example, counts {a: 2, b: 0} attach only a.
     */
    fun attachToPool() {
        val graph = poolProvider.getGraph()
        val attachable = synchronized(graph.lock) {
            graph.listeners.add(this)
            val counts = graph.surfaceCounts
            val inUse = counts.entries.filter { it.value > 0 }.map { it.key }
            inUse
        }

        attachable
            .forEach { attachSurface(it) }
    }

    fun detachIfIdle() {
        synchronized(lock) {
            if (attachedSurfaces.isNotEmpty() || pendingSurfaces != null) {
                return
            }
            LogUtil.isLoggable(3, "CXCP")
            val graph = poolProvider.getGraph()
            synchronized(graph.lock) { graph.listeners.remove(this) }
            val job = pendingJob
            if (job != null) {
                job.complete(Unit)
            }
        }
    }

    /**
     * Returns false at once when there is no session or a pendingJob is already set. Cancellation
     * while waiting also yields false instead of propagating.
     */
    suspend fun awaitAttachment(): Boolean {
        val current: CoroutineExecutor
        // session is copied under lock, so the lock is not held while await suspends.
        synchronized(lock) {
            val active = session
            if (active == null || pendingJob != null) {
                return false
            }
            current = active
        }
        return try {
            current.await()
        } catch (e: CancellationException) {
            LogUtil.isLoggable(5, "CXCP")
            false
        }
    }

    /**
     * Returns an empty list when the timeout passes before the lambda produces a result.
     */
    suspend fun awaitFrameList(
        list: List<Surface>?,
        timeoutMillis: Long
    ): List<*> {
        return withTimeoutOrNull(timeoutMillis, SuspendingLambda(list, null, 23)) ?: emptyList<Any?>()
    }

}
