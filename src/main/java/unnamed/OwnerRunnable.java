/*
 * Deferred task for an OwnerView, picked by kind: 0 drains the out-of-frame queue, 1 delivers a
 * pending hover-exit event, and any other kind invalidates the view tree from the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class OwnerRunnable implements Runnable {

    public final int kind;
    public final OwnerView owner;

    public OwnerRunnable(OwnerView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        OwnerView androidComposeView = this.owner;
        boolean z = false;
        switch (i) {
            case 0:
                PendingQueue3 utils = androidComposeView.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes items from the end until the queue is empty, so an item added while
                    // draining also runs in this pass; the trace section closes even if one
                    // throws.
                    while (!utils.isEmpty()) {
                        ((Function0) utils.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                // The pending flag is cleared before either branch below runs.
                androidComposeView.hoverExitPending = false;
                MotionEvent motionEvent = androidComposeView.pendingHoverEvent;
                // getClass() acts as a null check: a missing pending event throws here.
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event is only logged, not
                // dispatched.
                if (motionEvent.getActionMasked() == 10) {
                    z = true;
                }
                if (z) {
                    androidComposeView.dispatchHoverExit(motionEvent);
                    return;
                } else {
                    Logger3.error("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            // Case 2 and the default perform the same invalidation.
            case 2:
                OwnerView.invalidateTree(androidComposeView.getRoot());
                return;
            default:
                OwnerView.invalidateTree(androidComposeView.getRoot());
                return;
        }
    }
}
