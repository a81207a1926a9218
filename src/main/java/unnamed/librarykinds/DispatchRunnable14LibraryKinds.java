package unnamed.librarykinds;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoFrameProcessingException;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.revenuecat.purchases.common.Dispatcher;
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator;
import com.tonyodev.fetch2.downloader.DownloadManagerImpl;
import com.tonyodev.fetch2.downloader.FileDownloader;
import com.tonyodev.fetch2.helper.FileDownloaderDelegate;
import com.tonyodev.fetch2.helper.PriorityBackoffResetCallback;
import com.tonyodev.fetch2core.FetchCoreUtils;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchRunnable14 that are lambdas of libraries, moved here verbatim: kind 0 is firebase-perf's
 * DeviceCacheManager.setContext executor lambda (opens "FirebasePerfSharedPrefs" once), kinds 4 and 5 camera-core's
 * surface processor (DefaultSurfaceProcessor/DualSurfaceProcessor) onInputSurface and onOutputSurface GL-executor lambdas
 * (input SurfaceTexture on the renderer's texture, provideSurface, frame listener; getSurface, registerOutputSurface,
 * outputSurfaces.put), kinds 10-13 media3-effect's FinalShaderProgramWrapper listener-executor lambdas
 * (10: onError(from(InterruptedException)), 11: onError(from(GlException)), 12: onError(e), 13: onOutputSizeChanged; 11 and 12
 * are built only by DispatchRunnable4LibraryKinds kind 3), kind 6 is media3-exoplayer's
 * ExoPlayerImpl playback-info update, kind 9 a media3-transformer (R8 names j0, j1) callback, kind 14 firebase-messaging's
 * token task (FirebaseMessaging.a), kind 25 kotlinx-coroutines-android's HandlerContext resume-after-delay runnable
 * (resumeUndispatched), kind 28 facebook-core's in-app purchase subscription query callback. Also moved: kind 1 is
 * lifecycle-runtime's DispatchQueue.dispatchAndEnqueue lambda (enqueue: offer, else "cannot enqueue any more runnables", then
 * drain), built only by SerializingDispatcher (left out, built by no file: PausingDispatcher's dispatch over that queue); kind 2
 * runs RevenueCat's Dispatcher runnable (com.revenuecat.purchases.common.Dispatcher.a), built by no file. Also moved:
 * kind 27 is play-services-tasks' Tasks.call runnable (setResult(callable.call()), else setException), and the default is
 * datatransport's JobInfoSchedulerService.onStartJob upload callback (jobFinished(params, false)); built by no file. No
 * project file constructs them. Left out of the build.
 */
public final class DispatchRunnable14LibraryKinds implements Runnable {

    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable14LibraryKinds(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PerfPrefsCache prefsCache = (PerfPrefsCache) this.receiver;
                Context context = (Context) this.argument;
                // Opens the preferences only once. A null context leaves the field unset, so a
                // later call can still fill it.
                if (prefsCache.sharedPreferences == null && context != null) {
                    prefsCache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 1:
                Subscription subscription = (Subscription) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // scheduleNext runs only when the runnable was accepted. A refused runnable is
                // logged and dropped.
                if (((ArrayDeque) subscription.queue).offer(runnable)) {
                    subscription.scheduleNext();
                    return;
                } else {
                    Logger2.logError("cannot enqueue any more runnables");
                    return;
                }
            case 2:
                Runnable queuedRunnable = (Runnable) this.receiver;
                Dispatcher.a(queuedRunnable, (Dispatcher) this.argument);
                return;
            case 4:
                CameraFrameProcessor processor = (CameraFrameProcessor) this.receiver;
                RendererState rendererState = (RendererState) this.argument;
                // The count goes up before the state and thread checks, so it also rises when a
                // check throws.
                processor.inputSurfaceCount++;
                GlFrameRenderer frameRenderer = processor.glRenderer;
                boolean secondary = rendererState.secondary;
                Size size = rendererState.resolution;
                // The renderer must be initialized and this must run on its GL thread. Otherwise
                // checkState or checkThread fails before any texture is created.
                GlChecks.checkState((AtomicBoolean) frameRenderer.initialized, true);
                GlChecks.checkThread((Thread) frameRenderer.glThread);
                int textureId = secondary ? frameRenderer.secondaryTextureId : frameRenderer.inputTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                // The buffer size follows the requested resolution so producers write frames of
                // that size.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface inputSurface = new Surface(texture);
                rendererState.provideSurface(inputSurface, processor.glExecutor, new SurfaceReleaseCallback(processor, texture, inputSurface));
                // Only the primary texture gets a frame-available listener on glHandler. The
                // secondary texture is stored without one.
                if (secondary) {
                    processor.secondaryTexture = texture;
                    return;
                } else {
                    processor.inputTexture = texture;
                    texture.setOnFrameAvailableListener(processor, processor.glHandler);
                    return;
                }
            case 5:
                CameraFrameProcessor outputProcessor = (CameraFrameProcessor) this.receiver;
                SurfaceOutputTarget outputTarget = (SurfaceOutputTarget) this.argument;
                Surface outputSurface = outputTarget.getSurface(outputProcessor.glExecutor, new SurfaceConsumer(2, outputProcessor, outputTarget));
                // The surface is registered with the renderer before it is recorded in
                // outputSurfaces.
                outputProcessor.glRenderer.registerOutputSurface(outputSurface);
                outputProcessor.outputSurfaces.put(outputTarget, outputSurface);
                return;
            case 6:
                PlaybackEngine engine = (PlaybackEngine) this.receiver;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // Each update pays off its share of outstanding operations. The state is applied
                // only when the count reaches exactly zero.
                engine.pendingOperationAcks -= update.operationAcks;
                // A discontinuity flagged by an earlier update is kept until the count reaches
                // zero. A later update's reason overwrites an earlier one.
                if (update.positionDiscontinuity) {
                    engine.pendingDiscontinuityReason = update.discontinuityReason;
                    engine.pendingDiscontinuity = true;
                }
                if (engine.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackSnapshot) update.playbackInfo).timeline;
                    // Going from a non-empty to an empty timeline resets the masking window to -1
                    // and the position to 0.
                    if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingWindowIndex = -1;
                        engine.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        // The concatenated timeline must have exactly one child per source holder.
                        // Child i is assigned to holder i.
                        PlaybackChecks.checkState(timelines.size() == engine.sourceHolders.size());
                        int holderIndex = 0;
                        while (holderIndex < timelines.size()) {
                            ((HolderSnapshot) engine.sourceHolders.get(holderIndex)).timeline = (Timeline) timelines.get(holderIndex);
                            holderIndex++;
                        }
                    }
                    int windowIndex;
                    long positionMs;
                    boolean reportDiscontinuity = false;
                    if (engine.pendingDiscontinuity) {
                        boolean bothEmpty = ((PlaybackSnapshot) update.playbackInfo).timeline.isEmpty() && engine.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = ((PlaybackSnapshot) update.playbackInfo).periodId.matches(engine.playbackInfo.periodId);
                        boolean samePosition = ((PlaybackSnapshot) update.playbackInfo).discontinuityPositionUs == engine.playbackInfo.positionUs;
                        boolean changed = true;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period and position are unchanged.
                        if (bothEmpty || (samePeriod && samePosition)) {
                            changed = false;
                        }
                        if (changed) {
                            int currentWindowIndex = engine.currentWindowIndex();
                            // For an empty timeline or an ad period the position is passed as
                            // given. Otherwise the period's offset in its window is added:
                            // 2_000_000 + 500_000 gives 2_500_000.
                            if (timeline.isEmpty() || ((PlaybackSnapshot) update.playbackInfo).periodId.isAd()) {
                                positionMs = ((PlaybackSnapshot) update.playbackInfo).discontinuityPositionUs;
                            } else {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) update.playbackInfo;
                                PeriodId periodId = snapshot.periodId;
                                long discontinuityPositionUs = snapshot.discontinuityPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = engine.period;
                                timeline.getPeriodByUid(periodUid, period);
                                positionMs = discontinuityPositionUs + period.positionInWindowUs;
                            }
                            windowIndex = currentWindowIndex;
                            reportDiscontinuity = true;
                        } else {
                            // Long.MIN_VALUE + 1 with window index -1 is passed whenever no
                            // discontinuity is reported.
                            windowIndex = -1;
                            positionMs = -9223372036854775807L;
                        }
                    } else {
                        windowIndex = -1;
                        positionMs = -9223372036854775807L;
                    }
                    // The flag is cleared whether or not a discontinuity was reported.
                    engine.pendingDiscontinuity = false;
                    engine.updatePlaybackInfo((PlaybackSnapshot) update.playbackInfo, 1, reportDiscontinuity, engine.pendingDiscontinuityReason, positionMs, windowIndex, false);
                    return;
                }
                return;
            case 9:
                androidx.media3.transformer.j0 transformerTask = (androidx.media3.transformer.j0) this.receiver;
                androidx.media3.transformer.j1 transformerResult = (androidx.media3.transformer.j1) this.argument;
                transformerTask.b.e(-1, new ListenerEvent(12, transformerTask, transformerResult));
                return;
            case 10:
                SetupTask interruptedTask = (SetupTask) this.receiver;
                InterruptedException interruptedException = (InterruptedException) this.argument;
                // The exception is wrapped as an event whose time is Long.MIN_VALUE + 1, as in the
                // next case.
                interruptedTask.listener.onEvent(VideoFrameProcessingException.from(interruptedException, -9223372036854775807L));
                return;
            case 11:
                SetupTask failedTask = (SetupTask) this.receiver;
                SetupException setupException = (SetupException) this.argument;
                failedTask.listener.onEvent(VideoFrameProcessingException.from(setupException, -9223372036854775807L));
                return;
            case 12:
                SetupTask eventTask = (SetupTask) this.receiver;
                VideoFrameProcessingException event = (VideoFrameProcessingException) this.argument;
                eventTask.listener.onEvent(event);
                return;
            case 13:
                SetupTask resizedTask = (SetupTask) this.receiver;
                androidx.media3.common.util.Size newSize = (androidx.media3.common.util.Size) this.argument;
                resizedTask.listener.onSizeChanged(newSize.getWidth(), newSize.getHeight());
                return;
            case 14:
                FirebaseMessaging messaging = (FirebaseMessaging) this.receiver;
                com.google.android.gms.tasks.TaskCompletionSource tokenCallback = (com.google.android.gms.tasks.TaskCompletionSource) this.argument;
                // Success and failure both go to the callback, so no exception leaves run().
                try {
                    tokenCallback.setResult(messaging.a());
                    return;
                } catch (Exception e) {
                    tokenCallback.setException(e);
                    return;
                }
            case 25:
                ((CancellableContinuationImpl) this.receiver).resumeUndispatched((CoroutineContext3) this.argument, Unit.INSTANCE);
                return;
            case 28:
                ResultCallback4 resultCallback = (ResultCallback4) this.receiver;
                BillingType billingType = (BillingType) this.argument;
                // Skipped entirely once SubscriptionStore is marked as crashing. Any throwable is
                // handed to CrashShieldHandler instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SubscriptionStore.class)) {
                    try {
                        resultCallback.onResult(new PurchaseQueryResult(billingType));
                        return;
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, SubscriptionStore.class);
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                ValueLoader valueLoader = (ValueLoader) this.receiver;
                com.google.android.gms.tasks.TaskCompletionSource loadCallback = (com.google.android.gms.tasks.TaskCompletionSource) this.argument;
                try {
                    loadCallback.setResult(valueLoader.load());
                    return;
                } catch (Exception e2) {
                    loadCallback.setException(e2);
                    return;
                }
            default:
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerFlag = JobInfoSchedulerService.a;
                // false tells the scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
