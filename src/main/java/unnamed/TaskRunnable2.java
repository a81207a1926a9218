/*
 * Runs one of four deferred jobs chosen by kind, with the three object slots and the flag holding
 * that job's inputs. Kind 0 sets up a media metrics session for a player. Kind 1 swaps the first
 * shader pass in a GL view's pipeline and redraws. Kind 2 hands its inputs to
 * PostPendingTransactionsHelper, and any other kind sends a report through the owner's handler.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.util.Log;

import com.revenuecat.purchases.PostPendingTransactionsHelper;
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * General constructor for the kinds without a typed constructor. Callers must put values of
     * the types that run casts to into the slots for that kind, or run throws ClassCastException.
     */
    public TaskRunnable2(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public TaskRunnable2(Context context, boolean registerListener, Player player, PlayerSessionId sessionId) {
        this.kind = 0;
        this.first = context;
        this.flag = registerListener;
        this.second = player;
        this.third = sessionId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                boolean registerListener = this.flag;
                Player player = (Player) this.second;
                PlayerSessionId sessionId = (PlayerSessionId) this.third;
                MetricsSession metricsSession = MetricsSession.create(context);
                // Without a metrics session the job only logs a warning: no listener is added and
                // the session slot is left unchanged.
                if (metricsSession == null) {
                    AppLog.logWarning("MediaMetricsService unavailable.");
                } else {
                    if (registerListener) {
                        AnalyticsLogger analyticsLogger = player.analyticsLogger;
                        Objects.requireNonNull(analyticsLogger);
                        analyticsLogger.listeners.add(metricsSession);
                    }
                    LogSessionId logSessionId = metricsSession.getSessionId();
                    // The id is written while holding the sessionId lock, so the write does not
                    // interleave with other code synchronized on the same object.
                    synchronized (sessionId) {
                        PlayerSessionId.SessionSlot sessionSlot = sessionId.sessionSlot;
                        Objects.requireNonNull(sessionSlot);
                        sessionSlot.setLogSessionId(logSessionId);
                    }
                    return;
                }
                return;
            }
            case 1: {
                GLGroupSurfaceView gLGroupSurfaceView = (GLGroupSurfaceView) this.first;
                GlShaderPass glShaderPass = (GlShaderPass) this.second;
                GlShaderPass glShaderPass2 = (GlShaderPass) this.third;
                boolean useFirst = this.flag;
                GlSurfaceRenderer glSurfaceRenderer = gLGroupSurfaceView.renderer;
                if (glSurfaceRenderer != null) {
                    // Checked before the flag is read, so a null first pass throws even when the
                    // second pass would be used.
                    Objects.requireNonNull(glShaderPass);
                    RenderPipeline renderPipeline = glSurfaceRenderer.renderer;
                    if (renderPipeline != null) {
                        ArrayList arrayList = renderPipeline.passes;
                        // Only slot 0 of passes is replaced, with a Pair whose second part is
                        // null. The pipeline must already hold at least one pass, or set throws
                        // IndexOutOfBoundsException.
                        if (useFirst) {
                            arrayList.set(0, new Pair(glShaderPass, null));
                        } else {
                            arrayList.set(0, new Pair(glShaderPass2, null));
                        }
                    }
                }
                // Runs even when the renderer or pipeline is missing, so a redraw is requested
                // either way.
                gLGroupSurfaceView.requestRender();
                return;
            }
            case 2: {
                PostPendingTransactionsHelper.a((PostPendingTransactionsHelper) this.first, (String) this.second, this.flag, (Function1) this.third);
                return;
            }
            default: {
                CrashHandlerOwner owner = (CrashHandlerOwner) this.first;
                ReportContext reportContext = (ReportContext) this.second;
                ReportPayload payload = (ReportPayload) this.third;
                boolean flag = this.flag;
                Log.isLoggable("FirebaseCrashlytics", 3);
                owner.handler.report(reportContext, payload.data, flag);
                return;
            }
        }
    }

    public TaskRunnable2(PostPendingTransactionsHelper helper, String value, boolean flag, Function1 callback) {
        this.kind = 2;
        this.first = helper;
        this.second = value;
        this.flag = flag;
        this.third = callback;
    }
}
