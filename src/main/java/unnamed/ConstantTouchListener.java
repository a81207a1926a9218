/*
 * Touch listener whose answer depends only on the mode set at construction, never on the view or
 * the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch so the view does not handle it; modes 0 and 1 do this,
        // and every other mode passes the touch on.
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
