/*
 * Ties option updates to the capture requests that carry them. updateOptions builds the options
 * under updateLock. Then, under sessionLock, it starts a capture tagged with the hash code of a
 * new CompletableDeferred and returns that deferred. onLoadCompleted completes the deferred when a
 * result carries the same tag. Without a session, the deferred is parked as previousSessionFuture
 * and completes along with the next matched current future. Both future fields are touched only
 * under sessionLock.
 */
package unnamed;

import androidx.camera.camera2.pipe.RequestMetadata;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.CameraControl;
import kotlin.Pair;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

public final class CameraSessionController implements PlayerEventListener {

    /**
     * updateOptions releases this lock before taking sessionLock, so the two are never held
     * together there.
     */
    public final Object updateLock = new Object();
    public final Object sessionLock = new Object();
    public Camera2ImplConfig.Builder optionsBuilder = new Camera2ImplConfig.Builder();
    /**
     * Null until a session update sets it, and null again after onLoadCompleted completes it.
     */
    public CompletableDeferred currentSessionFuture;
    /**
     * Completed only in onLoadCompleted, right after a tagged current future matches.
     */
    public CompletableDeferred previousSessionFuture;

    @Override
    public final void onLoadCompleted(RequestMetadata modelData, long mountPos, androidx.camera.camera2.pipe.FrameInfo priority) {
        // Releases the pending futures once the request tagged with the current future arrives.
        synchronized (sessionLock) {
            CompletableDeferred current = currentSessionFuture;
            if (current != null) {
                // Boxed to Integer to match the Integer tag that updateOptions puts into the
                // request; for example, a future hashing to 12345 completes only on a result
                // tagged 12345.
                Integer valueOf = current.hashCode();
                // Results without a CameraX tag bundle fall back to the empty bundle instead of
                // failing the lookup.
                if (Objects2.areEqual(((androidx.camera.core.impl.TagBundle) modelData.getOrDefault(androidx.camera.camera2.impl.TagsKt.getCAMERAX_TAG_BUNDLE(), androidx.camera.core.impl.TagBundle.emptyBundle())).getTag("Camera2CameraControl.tag"), (valueOf))) {
                    current.complete(null);
                    currentSessionFuture = null;
                    CompletableDeferred previous = previousSessionFuture;
                    if (previous != null) {
                        previous.complete(null);
                        previousSessionFuture = null;
                    }
                }
            }
        }
    }

    public final CompletableDeferred updateOptions(final CaptureSessionController captureSessionController, final boolean override) {
        // Dispatch batch-updated options.
        final CompletableDeferred resultChannel = CompletableDeferredKt.CompletableDeferred((Job) null);
        final Camera2ImplConfig optionsSnapshot;
        synchronized (updateLock) {
            optionsSnapshot = optionsBuilder.build();
        }
        synchronized (sessionLock) {
            // With no session, the new future is parked as previousSessionFuture, and any earlier
            // parked future fails with OperationCanceledException.
            if (captureSessionController == null) {
                if (previousSessionFuture != null) {
                    CompletableDeferred previousSessionFuture = this.previousSessionFuture;
                    previousSessionFuture.completeExceptionally(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
                }
                previousSessionFuture = resultChannel;
            } else {
                // With override, the old current future fails. Without it, the old one is linked
                // to the new one through propagateTo.
                if (override) {
                    if (currentSessionFuture != null) {
                        CompletableDeferred currentSessionFuture = this.currentSessionFuture;
                        currentSessionFuture.completeExceptionally(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
                    }
                } else if (currentSessionFuture != null) {
                    CompletableDeferred currentFuture = this.currentSessionFuture;
                    CoroutineAdaptersKt.propagateTo(resultChannel, currentFuture);
                }
                this.currentSessionFuture = resultChannel;
                Integer tag = resultChannel.hashCode();
                // Started while sessionLock is held, so onLoadCompleted cannot check the tag
                // before currentSessionFuture points at this future.
                captureSessionController.startCapture(optionsSnapshot, MapCapacity.of(new Pair<>("Camera2CameraControl.tag", tag)));
            }
        }
        return resultChannel;
    }
}
