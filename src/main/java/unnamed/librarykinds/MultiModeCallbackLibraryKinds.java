package unnamed.librarykinds;

import unnamed.*;

import android.view.View;
import com.google.android.material.internal.CheckableImageButton;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.U5;
import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;

/**
 * Moved verbatim from unnamed.MultiModeCallback: kind 14 is the insets listener of androidx.core's
 * SystemBarStateMonitor (OverlayController is its copy), which tracks the system bar and tappable-element
 * insets for its callbacks. Only OverlayController (a library copy) builds it; left out of the build as a
 * library copy.
 * Also moved verbatim, built by no project file (its builders are kinds 3, 12, 14, 16, 27 over other targets):
 * onImageAvailable (with sneakyThrow) is camera-camera2-pipe-integration's ZSL frame collector (log tag CXCP: keeps up
 * to 3 frames whose AF/AE/AWB have settled); execute kind 21 is datatransport SQLiteEventStore.resetClientMetrics;
 * schedule (kind 10 and default) is media3-extractor's SeiReader/UserDataReader consume step (CeaUtil); onWaitFinished
 * and a() are AppMetrica internals (U5, Ue).
 * Also moved verbatim, called by no project file: onIconChanged, material's StartCompoundLayout start-icon
 * callback (StartIconLayout is its copy, itself the only builder, kind 12).
 * Also moved verbatim, called by no project file: tokenize (the Tokenizer role), Guava's Splitter.on(char) strategy
 * (Splitter.Strategy over a CharMatcher.is matcher, SplittingIterator); its only callers are TexturePool (the Splitter
 * copy) and MappedIterable kind 1 (Splitter.split's Iterable), which nothing builds.
 * Also moved verbatim (s14a): accept, with the implements-role androidx.media3.transformer.u1.a (a minified
 * media3-transformer consumer declared nowhere in the tree): kind 13 hands a frame-processing event to an EventSink (the
 * media3 video-sink listener shape: onDataReceived(VideoFrameProcessingException), onSizeChanged, onComplete) and every
 * other kind to the minified transformer l1.c with f0; no project file builds kind 13 or hands a MultiModeCallback to u1.a.
 */
final class MultiModeCallbackLibraryKinds implements TimedCallback, ActivationBarrierCallback, Ve, ImageAvailableListener, Tokenizer, androidx.media3.transformer.u1.a {
    public final int kind;
    public final Object target;

    MultiModeCallbackLibraryKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 13 forwards to an EventSink; every other kind forwards to the transformer target.
        switch (this.kind) {
            case 13:
                ((EventSink) this.target).deliver((SinkEvent) obj);
                return;
            default:
                ((androidx.media3.transformer.l1.c) this.target).c((androidx.media3.transformer.f0) obj);
                return;
        }
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 14: {
                OverlayController overlayController = (OverlayController) this.target;
                ArrayList arrayList = overlayController.listeners;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                Insets visibleInsets = Insets.min(insetsImpl2.getInsets(519), insetsImpl2.getInsets(64));
                Insets stableInsets = Insets.min(insetsImpl2.getInsetsIgnoringVisibility(519), insetsImpl2.getInsetsIgnoringVisibility(64));
                // Listeners are touched only when the visible or stable insets actually change.
                if (!visibleInsets.equals(overlayController.currentState) || !stableInsets.equals(overlayController.targetState)) {
                    overlayController.currentState = visibleInsets;
                    overlayController.targetState = stableInsets;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList callbacks = ((InsetsCallbackGroup) arrayList.get(size)).callbacks;
                        int last = callbacks.size() - 1;
                        if (last >= 0) {
                            throw Failures.fromElement(callbacks, last);
                        }
                    }
                }
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onIconChanged() {
        CheckableImageButton checkableImageButton = ((StartIconLayout) this.target).startIconView;
        // Announces the start icon's content description for accessibility.
        AccessibilityHelper.announce(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public final void onImageAvailable(ImageReaderSource imageReader) {
        try {
            FocusedFrameCollector frameCollector = (FocusedFrameCollector) this.target;
            try {
                // No frame may be pending, in which case nothing happens.
                ImageFrame frame = imageReader.acquireLatestImage();
                if (frame != null) {
                    FrameQueue frameQueue = frameCollector.frameQueue;
                    ImageInfo imageInfo = frame.getImageInfo();
                    Object evicted = null;
                    CaptureMetadata metadata = null;
                    if (imageInfo instanceof CameraImageInfo) {
                        metadata = ((CameraImageInfo) imageInfo).captureResult;
                    }
                    // Only keep frames whose focus, exposure and white balance have settled.
                    if (metadata == null || ((metadata.getAfState() != AfState.LOCKED_FOCUSED && metadata.getAfState() != AfState.PASSIVE_FOCUSED) || metadata.getAeState() != AeState.CONVERGED || metadata.getAwbState() != AwbState.CONVERGED)) {
                        // A rejected frame is not queued, so it is closed here.
                        frame.close();
                        return;
                    }
                    // The secondary object is the lock guarding the primary deque.
                    synchronized (frameQueue.secondary) {
                        // At most 3 frames are kept; the newest goes in front and the one at the
                        // back is evicted.
                        if (((ArrayDeque) frameQueue.primary).size() >= 3) {
                            evicted = frameQueue.takeLast();
                        }
                        ((ArrayDeque) frameQueue.primary).addFirst(frame);
                    }
                    // The evicted frame is closed after the lock is released.
                    if (evicted != null) {
                        ((ImageFrame) evicted).close();
                    }
                }
            } catch (IllegalStateException unused) {
                // An IllegalStateException is logged at level 6 and the frame is dropped.
                LogUtil.log(6, "CXCP");
            }
        } catch (Throwable th) {
            // Rethrows anything else unchanged, including checked throwables.
            throw sneakyThrow(th);
        }
    }

    public final Object execute() {
        switch (this.kind) {
            // Clearing dropped-event rows and stamping the upload time share one transaction, so
            // both commit or neither does.
            case 21: {
                final Handler2 handler2 = (Handler2) ((EventStoreOwner) this.target).eventStore;
                SQLiteDatabase a = handler2.getDatabase();
                a.beginTransaction();
                try {
                    a.compileStatement("DELETE FROM log_event_dropped").execute();
                    a.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + handler2.clock.getTime()).execute();
                    a.setTransactionSuccessful();
                    return null;
                } finally {
                    // Without setTransactionSuccessful, endTransaction rolls both statements back.
                    a.endTransaction();
                }
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }

    @Override
    public final void schedule(long j, androidx.media3.common.util.ParsableByteArray data) {
        switch (this.kind) {
            case 10:
                // Kind 10 parses SEI messages; other kinds parse caption data. Both write to the
                // holder's track outputs.
                androidx.media3.extractor.CeaUtil.consume(j, data, ((CaptionTrackHolder) this.target).trackOutputs);
                return;
            default:
                androidx.media3.extractor.CeaUtil.consumeCcData(j, data, ((CaptionTrackHolder) this.target).trackOutputs);
                return;
        }
    }

    @Override
    public final void onWaitFinished() {
        U5.a((U5) this.target);
    }

    @Override
    public final boolean a() {
        return Ue.b((String[]) this.target);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
    @Override
    public final Iterator tokenize(TexturePool texturePool, CharSequence charSequence) {
        SingleCharMatcher matcher = (SingleCharMatcher) this.target;
        return new SplitIterator(texturePool, charSequence, matcher, 0);
    }

    // Moved verbatim (s13) from MultiModeCallback, its @Override dropped: firebase-crashlytics'
    // remote-config rollouts listener registration (the deferred "firebase" remote-config
    // component's realtime handler gets the listener, then a fetch; "FirebaseCrashlytics" log
    // check), which the pom serves. Its target type, ConfigListener, stands nowhere else, and no
    // project file builds a MultiModeCallback over one.
    public final void onProviderAvailable(Provider provider5) {
        ConfigListener configListener = (ConfigListener) this.target;
        BitmapProcessor4 bitmapProcessor4 = ((ComponentProvider) provider5.get()).get("firebase").realtimeHandler;
        ((Set) bitmapProcessor4.listeners).add(configListener);
        Task task = ((ConfigFetcher) bitmapProcessor4.fetcher).fetch();
        // Completion is handled on the handler's own executor.
        task.g((Executor) bitmapProcessor4.executor, new CursorRowMapper(bitmapProcessor4, task, configListener, 7));
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
