/*
 * Resolves pending capture requests as frames finish or fail. Each callback reads the frame number
 * from the request metadata and, under the session lock, drains the session's queue from the front
 * while the first entry's frame number is at or below it. onDrained completes each removed
 * deferred with Unit. onLoadStarted completes each one exceptionally with a Throwable carrying the
 * failure reason. Both decrement the session's pending counter once for every entry removed.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.RequestFailure;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class CaptureResultDispatcher implements PlayerEventListener {

    public CaptureResultDispatcher(Store session) {
        this.session = session;
    }

    public final Store session;

    @Override
    public final void onLoadStarted(RequestMetadata modelData, long requestNumber, RequestFailure playbackException) {
        Integer num;
        // The counter is read before the lock is taken, so a call with nothing pending returns at
        // once, as does metadata with no frame number. The isEmpty test in the loop still guards
        // the case where the queue is already empty.
        if (this.session.pendingCounter.count != 0 && (num = (Integer) modelData.get(RequestKeys.FRAME_NUMBER)) != null) {
            Store cameraSession = this.session;
            final int captureRequestFrameNumber = num.intValue();
            synchronized (cameraSession.lock) {
                PendingQueue3 pendingCaptureRequests = cameraSession.pendingRequests;
                String str = "Failed in framework level with CaptureFailure.reason = " + playbackException.getReason();
                // One Throwable instance is shared by every request failed in this call.
                final Throwable exception = new Throwable(str);
                // fail every pending request up to and including this frame
                while (!pendingCaptureRequests.isEmpty() && ((PendingRequest) pendingCaptureRequests.first()).frameNumber <= captureRequestFrameNumber) {
                    CompletableDeferred holder = ((PendingRequest) pendingCaptureRequests.first()).handler;
                    ((CompletableDeferred) holder).completeExceptionally(exception);
                    kotlin.collections.CollectionsKt.removeFirst(pendingCaptureRequests);
                    this.session.pendingCounter.decrement();
                }
            }
        }
    }

    @Override
    public final void onDrained(RequestMetadata modelData, long requestNumber, FrameInfo processingInfo) {
        Integer num;
        if (this.session.pendingCounter.count != 0 && (num = (Integer) modelData.get(RequestKeys.FRAME_NUMBER)) != null) {
            Store cameraSession = this.session;
            final int captureRequestFrameNumber = num.intValue();
            synchronized (cameraSession.lock) {
                // Example: with queued frames 3, 5 and 9, a result for frame 5 resolves 3 and 5
                // and leaves 9. The loop stops at the first larger frame number, so it depends on
                // entries being queued in ascending frame order.
                PendingQueue3 pendingCaptureRequests = cameraSession.pendingRequests;
                // complete every pending request up to and including this frame
                while (!pendingCaptureRequests.isEmpty() && ((PendingRequest) pendingCaptureRequests.first()).frameNumber <= captureRequestFrameNumber) {
                    CompletableDeferred holder = ((PendingRequest) pendingCaptureRequests.first()).handler;
                    Unit unit = Unit.INSTANCE;
                    ((CompletableDeferred) holder).complete(unit);
                    kotlin.collections.CollectionsKt.removeFirst(pendingCaptureRequests);
                    this.session.pendingCounter.decrement();
                }
            }
        }
    }
}
