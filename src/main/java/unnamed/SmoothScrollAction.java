/*
 * Holds a pending scroll request for a RecyclerView: perform either jumps to targetPosition or
 * starts a smooth scroll by dx and dy, then clears the request.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public BaseInterpolator interpolator;
    public boolean pending;
    public int targetPosition;
    public int duration;

    public final void perform(RecyclerView recyclerView) {
        int i = this.targetPosition;
        if (i >= 0) {
            // targetPosition is reset to -1 before the jump so the same request does not run
            // twice, and a jump also drops any pending smooth scroll.
            this.targetPosition = -1;
            recyclerView.R(i);
            this.pending = false;
        } else {
            if (this.pending) {
                // An invalid duration only logs an error; pending stays true, so each later
                // perform reports again until the duration is positive.
                if (this.interpolator != null && this.duration < 1) {
                    Logger3.reportError("If you provide an interpolator, you must set a positive duration");
                    return;
                }
                if (this.duration >= 1) {
                    recyclerView.q1.c(this.dx, this.dy, this.duration, this.interpolator);
                    this.pending = false;
                } else {
                    Logger3.reportError("Scroll duration must be a positive number");
                }
            }
        }
    }
}
