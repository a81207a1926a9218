/*
 * Derives a mode value for a capture session and queues requests that run as coroutines on the
 * given scope. Each enqueueRequest call adds a CompletableDeferred to waiters and takes the next
 * sequence number under lock. resolveMode and currentMode compute the mode from stateA, pending
 * and cachedMode. reset restores the defaults and queues a fresh request, and failWaiters
 * completes every queued deferred with an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

public final class CxcpConnection implements PacketSink, ControlListener {
    public final CameraProperties host;
    public final FlashModeCoordinator policy;
    public final MainThreadScope scope;
    public final Object lock;
    public final ArrayList waiters;
    public int stateA = 2;
    public int stateB = 1;
    public long sequence;
    public boolean pending;
    public Integer cachedMode;
    public CaptureSessionController currentHandle;

    public CxcpConnection(CameraProperties cameraProperties, FlashModeCoordinator flashModeCoordinator, MainThreadScope backgroundScope) {
        // getClass works as a null check here: a null argument throws NullPointerException. The
        // policy argument is not checked.
        cameraProperties.getClass();
        backgroundScope.getClass();
        this.host = cameraProperties;
        this.policy = flashModeCoordinator;
        this.scope = backgroundScope;
        this.lock = new Object();
        this.waiters = new ArrayList();
    }

    @Override
    public final void onStatesChanged(LinkedHashSet state) {
        Set state2 = ListUtils.toSet(state);
        CoroutineLauncher2.launch(this.scope.coroutineScope, null, null, new SuspendTaskLambda(null, state2, this, 15), 3);
    }

    @Override
    public final void accept(CaptureSessionController handle) {
        this.currentHandle = handle;
        this.enqueueRequest();
    }

    public final void failWaiters(Exception cause) {
        List channels;
        // Waiters are copied and cleared under the lock, then completed outside it, so completion
        // handlers never run while the lock is held, and waiters added meanwhile are not failed.
        synchronized (this.lock) {
            channels = ListUtils.toList(this.waiters);
            this.waiters.clear();
        }
        Iterator it = channels.iterator();

        while (it.hasNext()) {
            ((CompletableDeferred) it.next()).completeExceptionally(cause);
        }
    }

    /**
     * A cached mode wins. Otherwise state 0 asks the policy, 1 gives 3, and any other value gives
     * 1; for example, the default stateA of 2 with no cache yields 1. When pending is set, 5
     * replaces that result only if the stream config reports 5 as supported.
     */
    public final int resolveMode(int state, boolean pending, Integer cached) {
        int mode;
        if (cached != null) {
            mode = cached.intValue();
        } else if (state == 0) {
            mode = this.policy.defaultMode();
        } else if (state != 1) {
            mode = 1;
        } else {
            mode = 3;
        }

        if (pending) {
            StreamConfig cfg = this.host.streamConfig;
            cfg.getClass();
            if (ViewUtils2.pickSupportedMode(cfg, 5) == 5) {
                LogUtil.log(3, "CXCP");
                mode = 5;
            }
        }

        LogUtil.log(3, "CXCP");
        return mode;
    }

    public final int currentMode() {
        synchronized (this.lock) {
            CameraProperties cfg = this.host;
            StreamConfig cfg2 = cfg.streamConfig;
            int mode = this.resolveMode(this.stateA, this.pending, this.cachedMode);
            return ViewUtils2.pickSupportedMode(cfg2, mode);
        }
    }

    /**
     * Registering the deferred and incrementing the sequence happen under one lock, so each
     * request gets its own increasing number, which the launched task receives along with this
     * object.
     */
    public final CompletableDeferred enqueueRequest() {
        CompletableDeferred channel = CompletableDeferredKt.CompletableDeferred((Job) null);
        SerializableLong state = new SerializableLong();

        synchronized (this.lock) {
            this.waiters.add(channel);
            state.value = ++this.sequence;
        }

        CoroutineLauncher2.launch(
                this.scope.coroutineScope,
                null, null,
                new SuspendTaskLambda(null, this, state, 16),
                3
        );

        return channel;
    }

    @Override
    public final void reset() {
        // These are the same values as the field initializers; sequence, waiters and currentHandle
        // are kept.
        synchronized (this.lock) {
            pending = false;
            cachedMode = null;
            stateA = 2;
            stateB = 1;
        }

        enqueueRequest();
    }
}
