package unnamed.unbuiltkinds;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.norrebex.gradient.photo.elrelio.gl.ResizesGLSurfaceView;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchRunnable11 (see README: unbuilt kinds): kinds,
 * the constructor role and the method that no file builds or calls, whose bodies need classes that
 * stand nowhere under any name.
 * - 0: DeferredEmit, PayloadConverter.
 * - 7 (releaseObservers): SubscriptionSession, ObserverKey, ObserverEntry.
 * - 9: LiteRtFaceLandmarker.
 * - 10: StringUtil2.
 * - 17: PendingCounter.
 * - 18: StateRefresher.
 * - 28 with the (ResizesGLSurfaceView, Bitmap) constructor: ResizesGLSurfaceView.
 * - 21: CollectionCasts (EditablePrefs' listeners, which it does not hold).
 * - 22: ContentUpdater.
 * - default: PendingCallback (every kind the project builds has its own case).
 * The project builds DispatchRunnable11 only as 3 (GLGroupSurfaceView), 4 (HeightTool),
 * 20 (BitmapTextureRenderer) and 26 (MaterialRadialViewGroup); no older name posts a Runnable as
 * (k, x) with these kinds' types. Left out of the build.
 */
public final class DispatchRunnable11UnbuiltKinds implements java.lang.Runnable {
    public final Object target;
    public final int taskId;

    /**
     * Always builds task 28; the bitmap argument is not stored.
     */
    public DispatchRunnable11UnbuiltKinds(ResizesGLSurfaceView view, Bitmap bitmap) {
        this.taskId = 28;
        this.target = view;
    }

    /**
     * Task 7. Runs only while the session still has an active handle. It detaches the session,
     * then releases each registry entry whose key the session holds. Keys missing from the
     * registry are skipped.
     */
    private void releaseObservers() {
        SubscriptionSession session = (SubscriptionSession) this.target;
        if (session.activeHandle != null) {
            session.detach();
            ObserverRegistry registry = (ObserverRegistry) session.registry;
            Set keys = (HashSet) session.keys;
            // The containsKey check and the release happen under one registry lock, so other code
            // holding that lock sees them as a single step.
            synchronized (registry.lock) {
                for (ObserverKey key : (Set<ObserverKey>) keys) {
                    if (registry.observers.containsKey(key)) {
                        registry.release((ObserverEntry) registry.observers.get(key));
                    }
                }
            }
        }
    }

    public DispatchRunnable11UnbuiltKinds(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                DeferredEmit emit = (DeferredEmit) this.target;
                emit.receiver.emit(PayloadConverter.convert(emit.payload));
                return;
            }
            case 7:
                releaseObservers();
                return;
            case 9:
                ((LiteRtFaceLandmarker) this.target).reset();
                return;
            case 10:
                StringUtil2.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 17:
                ((PendingCounter) this.target).pendingCount = ((PendingCounter) this.target).pendingCount - 1;
                return;
            case 18:
                ((StateRefresher) this.target).refreshState();
                return;
            case 28: {
                int resizeState = ResizesGLSurfaceView.resizeState;
                return;
            }
            case 21: {
                EditablePrefs editablePrefs = (EditablePrefs) this.target;
                List listeners = editablePrefs.listeners;
                // The loop runs over a snapshot, so listeners can be removed from the live list
                // during iteration. Each listener is invoked once with the current state and then
                // removed. Null entries are removed without a call.
                Function1[] functions = Arrays.copyOf(((Collection) listeners).toArray(new Function1[0]), listeners.size());
                int length = functions.length;
                for (int index = 0; index < length; index++) {
                    Function1 function1 = functions[index];
                    if (function1 != null) {
                        function1.invoke(editablePrefs.state);
                    }
                    CollectionCasts.asMutable((Collection) listeners).remove(function1);
                }
                return;
            }
            case 22:
                ((ContentUpdater) this.target).update();
                return;
            default:
                PendingCallback.dispatch((PendingCallback) this.target);
                return;
        }
    }
}
