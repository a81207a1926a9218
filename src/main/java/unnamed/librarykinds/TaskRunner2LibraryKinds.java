package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.media3.common.util.Util;
import java.util.Objects;

/**
 * Moved verbatim from unnamed.TaskRunner2: kinds 0 (androidx.activity FullyDrawnReporter), 2, 19, 20, 21 (media3 ExoPlayer analytics, audio session id, player message delivery), 5 (androidx.fragment), 7 (camera-core) and 16 (material dropdown end icon) are lambdas of those libraries; 0 and 16 are built only by library copies (FullyDrawnDelayedRunner, ExposedDropdownEndIconDelegate).
 * Kind 12 (media3 DefaultVideoSink end-of-stream listener call) is built only by VideoRenderer, its copy.
 * Kind 1 (androidx.activity ComponentActivity back-press action, ViewRefresher.refresh on the activity) is built only by LazyFactory2, a copy of ComponentActivity's lazy dispatcher factories (NavigationEventSource, getNavigationEventDispatcher) that no file builds.
 * No project file constructs these kinds; left out of the build as a library copy.
 */
final class TaskRunner2LibraryKinds implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner2LibraryKinds(AudioSession audioSession, int i) {
        this.kind = 20;
        this.target = audioSession;
    }

    public TaskRunner2LibraryKinds(AudioSession audioSession, MessageDelivery messageDelivery) {
        this.kind = 21;
        this.target = messageDelivery;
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
            case 7:
                Renderer2 renderer2 = (Renderer2) this.target;
                renderer2.released = true;
                renderer2.flushQueue();
                return;
            case 12:
                ((VideoRenderer) this.target).listener.onEnded();
                return;
            case 16:
                ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate) this.target;
                boolean isPopupShowing = exposedDropdownEndIconDelegate.autoCompleteTextView.isPopupShowing();
                exposedDropdownEndIconDelegate.setDropdownOpen(isPopupShowing);
                // Whether the popup is showing also becomes the recent-touch flag.
                exposedDropdownEndIconDelegate.wasTouchedRecently = isPopupShowing;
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
        }
    }
}
