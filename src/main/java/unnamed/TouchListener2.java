package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listeners chosen by kind; target is the screen. Written so far: kind 26, the realtime
 * preview's before/after button.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL, as in ViewTouchListener. */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 26: {
                // Held down, the original video shows in place of the processed one; released,
                // the processed one comes back.
                RealtimePreviewFragment fragment = (RealtimePreviewFragment) this.target;
                int action = event.getAction();
                if (action == 0) {
                    fragment.showEmptyState();
                } else if (action == 1 || action == 3) {
                    fragment.showSaving();
                }
                return true;
            }
            default:
                throw new IllegalArgumentException("TouchListener2 kind " + this.kind + " is not written");
        }
    }
}
