package unnamed;

import androidx.media3.common.util.Util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.Reason;

/**
 * Runs one of many small actions, chosen by kind, on target. target must have the type that the
 * kind's branch casts to, or run throws ClassCastException.
 */
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Always kind 15.
     */
    public TaskRunner2(SyvaVexToolPanel syvaVexToolPanel) {
        this.kind = 15;
        BlendType blendType = BlendType.NORMAL;
        this.target = syvaVexToolPanel;
    }

    @Override
    public final void run() {
        // Stays true unless the current thread is on neither messenger's looper.
        boolean z = true;
        switch (this.kind) {
            case 0:
                FullyDrawnDelayedRunner fullyDrawnDelayedRunner = (FullyDrawnDelayedRunner) this.target;
                // The pending action runs at most once. It is cleared only after run returns, so a
                // throw leaves it pending.
                if (fullyDrawnDelayedRunner.pendingAction != null) {
                    fullyDrawnDelayedRunner.pendingAction.run();
                    fullyDrawnDelayedRunner.pendingAction = null;
                    return;
                }
                return;
            case 1:
                ViewRefresher.refresh((ViewRefresher) this.target);
                return;
            case 2:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
                analyticsLogger.logEvent(analyticsLogger.getCurrentState(), 1028, new ErrorReporter(29));
                analyticsLogger.flusher.flush();
                return;
            case 3:
                Policy policy = (Policy) this.target;
                // Refreshes only once lastCheckMillis reaches 300000 (five minutes, counted in
                // milliseconds), then restarts the count at 0.
                if (policy.lastCheckMillis >= 300000) {
                    ((Settings) policy.holder.value).refreshRequired = true;
                    policy.lastCheckMillis = 0L;
                    return;
                }
                return;
            case 4:
                Function0 function0 = (Function0) ((ValueHolder2) this.target).value;
                // Does nothing when no function is held.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 5:
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) this.target;
                androidx.fragment.app.y.J(2);
                // Size is read once, so ops appended during the loop do not run in this pass.
                int size = gVar.c.size();
                for (int i = 0; i < size; i++) {
                    BackStackOp backStackOp = (BackStackOp) gVar.c.get(i);
                    backStackOp.operation.execute(gVar);
                }
                return;
            case 6:
                ((Closer) this.target).close();
                return;
            case 7:
                Renderer2 renderer2 = (Renderer2) this.target;
                renderer2.released = true;
                renderer2.flushQueue();
                return;
            case 8:
                ((ChannelController) this.target).setEnabled(false);
                return;
            case 9:
                SpatialController spatialController = (SpatialController) this.target;
                // Message 10 is sent only when all of these hold: enabled, API 32 or later,
                // immersive audio supported, and a session open. Otherwise nothing happens.
                if (spatialController.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    SpatializerSupport spatializerSupport = spatialController.spatializer;
                    if (spatializerSupport != null && spatializerSupport.immersiveAudio) {
                        AudioSession audioSession = spatialController.session;
                        if (audioSession != null) {
                            audioSession.messenger.obtainMessage(10, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((ToolsController) this.target).panel.hide();
                return;
            case 11:
                ((EventSink) this.target).onComplete();
                return;
            case 12:
                ((VideoRenderer) this.target).listener.onEnded();
                return;
            case 13:
                RecyclerAdapter recyclerAdapter = ((FeedDemoWidget) this.target).adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 14:
                ((PresenterHolder) this.target).renderState();
                return;
            case 15:
                SyvaVexToolPanel syvaVexToolPanel = (SyvaVexToolPanel) this.target;
                BlendType blendType = BlendType.SCREEN;
                // With no current sticker, only the redraw happens.
                OverlayItem currentSticker = syvaVexToolPanel.getBinding().stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.blendMode = blendType;
                }
                syvaVexToolPanel.getBinding().stickerView.invalidate();
                return;
            case 16:
                ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate) this.target;
                boolean isPopupShowing = exposedDropdownEndIconDelegate.autoCompleteTextView.isPopupShowing();
                exposedDropdownEndIconDelegate.setDropdownOpen(isPopupShowing);
                // Whether the popup is showing also becomes the recent-touch flag.
                exposedDropdownEndIconDelegate.wasTouchedRecently = isPopupShowing;
                return;
            case 17:
                DeferredRunner deferredRunner = (DeferredRunner) this.target;
                // ready is set before run is called.
                deferredRunner.ready = true;
                deferredRunner.run();
                return;
            case 18:
                ResourceMap resourceMap = (ResourceMap) ((DownloadRequest) this.target).quaternaryRef;
                if (resourceMap != null) {
                    // Every value is released; a null map releases nothing.
                    Iterator it = resourceMap.values().iterator();
                    while (it.hasNext()) {
                        ((Releasable) it.next()).release();
                    }
                    return;
                }
                return;
            case 19:
                Player player = (Player) this.target;
                SessionIdHolder sessionIdHolder = player.sessionIdHolder;
                Context context = player.context;
                String str = Util.DEVICE_DEBUG_INFO;
                int generateAudioSessionId = AudioSessions.get(context).generateAudioSessionId();
                // A result of -1 is stored as 0.
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                sessionIdHolder.getClass();
                Looper myLooper = Looper.myLooper();
                // Reads the id kept for the current thread's looper. On neither looper, checkState
                // fails.
                Object obj = myLooper == ((HandlerMessenger) sessionIdHolder.primaryMessenger).handler.getLooper() ? sessionIdHolder.primarySessionId : sessionIdHolder.secondarySessionId;
                if (myLooper != ((HandlerMessenger) sessionIdHolder.primaryMessenger).handler.getLooper()) {
                    if (myLooper != ((HandlerMessenger) sessionIdHolder.secondaryMessenger).handler.getLooper()) {
                        z = false;
                    }
                    Preconditions2.checkState(z);
                }
                // Only a changed id is stored and announced.
                if (((Integer) obj).intValue() != generateAudioSessionId) {
                    Integer sessionId = Integer.valueOf(generateAudioSessionId);
                    sessionIdHolder.secondarySessionId = sessionId;
                    SessionUpdate sessionUpdate = new SessionUpdate(sessionIdHolder, sessionId, 0);
                    HandlerMessenger handlerMessenger = (HandlerMessenger) sessionIdHolder.primaryMessenger;
                    // The update is posted only while the primary looper's thread is alive.
                    if (handlerMessenger.handler.getLooper().getThread().isAlive()) {
                        handlerMessenger.post(sessionUpdate);
                    }
                    HandlerMessenger handlerMessenger2 = player.playbackController.messenger;
                    PooledMessage obtainMessage = handlerMessenger2.obtainMessage(40, generateAudioSessionId, 0);
                    Handler handler = handlerMessenger2.handler;
                    Message message = obtainMessage.message;
                    Objects.requireNonNull(message);
                    // Put at the front of the queue, so message 40 is handled before anything
                    // already queued.
                    handler.sendMessageAtFrontOfQueue(message);
                    // Recycled only after its message has been sent.
                    obtainMessage.recycle();
                    return;
                }
                return;
            case 20:
                AnalyticsLogger analyticsLogger3 = ((AudioSession) this.target).logger;
                analyticsLogger3.logEvent(analyticsLogger3.getCurrentState(), 1034, new ErrorReporter(19));
                return;
            case 21:
                MessageDelivery messageDelivery = (MessageDelivery) this.target;
                try {
                    if (false) {
                        throw (AudioAttributes2) null;
                    }
                    synchronized (messageDelivery) {
                    }
                    try {
                        messageDelivery.target.deliver(messageDelivery.message, messageDelivery.extra);
                    } finally {
                        // Released even when deliver throws.
                        messageDelivery.release(true);
                    }
                } catch (AudioAttributes2 e) {
                    AppLog.logException("Unexpected error delivering message on external thread.", e);
                    ErrorReporter2.report(e);
                }
                return;
            case 22:
                FeedCallbackHolder feedCallbackHolder = (FeedCallbackHolder) this.target;
                ((Dispatcher) feedCallbackHolder.dispatcher).dispatch(new ViewAction(feedCallbackHolder, 5), true);
                return;
            case 23:
                DalroRiaFragment2 dalroRiaFragment2 = (DalroRiaFragment2) this.target;
                DalroRiaPresenter corePresenter = dalroRiaFragment2.getPresenter();
                // Re-renders the presenter's current state.
                corePresenter.getViewState().render(corePresenter.state);
                return;
            case 24:
                com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter photoPresenter = ((DalroRiaFragment) this.target)
                        .getPresenter();
                photoPresenter.getViewState().render(photoPresenter.state);
                return;
            case 25:
                ((MultiTaskRunner) this.target).invoke();
                return;
            case 26:
                ((ElreLioAction) this.target).invoke(true);
                return;
            case 27:
                ((ElreLioLambda) this.target).invoke();
                return;
            case 28:
                EventDispatcher.dispatchAll((EventDispatcher) this.target);
                return;
            default:
                // Kind 29 and any other unlisted kind end up here.
                FetchGroupInfo downloadDispatcher = (FetchGroupInfo) this.target;
                synchronized (downloadDispatcher.listeners) {
                    Iterator it2 = downloadDispatcher.listeners.iterator();
                    if (it2.hasNext()) {
                        if (it2.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
        }
    }

    /**
     * Always kind 10.
     */
    public TaskRunner2(ToolsController toolsController, RenderTarget2 renderTarget2) {
        this.kind = 10;
        this.target = toolsController;
    }

    /**
     * Any kind; target must match that kind's branch.
     */
    public TaskRunner2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TaskRunner2(AudioSession audioSession, int i) {
        this.kind = 20;
        this.target = audioSession;
    }

    public TaskRunner2(AudioSession audioSession, MessageDelivery messageDelivery) {
        this.kind = 21;
        this.target = messageDelivery;
    }

    /**
     * Kind 29, handled by the default branch.
     */
    public TaskRunner2(FetchGroupInfo downloadDispatcher, List list, Reason downloadUpdateType, DownloadInfo dispatchRequest) {
        this.kind = 29;
        this.target = downloadDispatcher;
    }
}
