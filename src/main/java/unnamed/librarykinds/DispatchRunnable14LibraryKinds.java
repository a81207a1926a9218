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
 * Kinds of unnamed.DispatchRunnable14 that are lambdas of libraries, moved here verbatim: kind 6 is media3-exoplayer's
 * ExoPlayerImpl playback-info update, kind 9 a media3-transformer (R8 names j0, j1) callback, kind 14 firebase-messaging's
 * token task (FirebaseMessaging.a), kind 25 kotlinx-coroutines-android's HandlerContext resume-after-delay runnable
 * (resumeUndispatched), kind 28 facebook-core's in-app purchase subscription query callback. No project file constructs
 * them. Left out of the build.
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
            default:
                throw new IllegalStateException("library kind " + this.type);
        }
    }
}
