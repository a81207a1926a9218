/*
 * Routes touch events to a gesture detector chosen by kind and returns whether the detector
 * consumed the event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object localEffectView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return ((NotificationImageAnimator)localEffectView).gestureHandler.detector.onTouchEvent(motionEvent);
            default:
                // The && short-circuits: while the Checkable view is unchecked the detector never
                // sees the event and the touch is not consumed. A view that is not Checkable
                // throws ClassCastException.
                return ((Checkable)view).isChecked() && ((GestureDetector)localEffectView).onTouchEvent(motionEvent);
        }
    }

    public SwitchTouchListener(int n, Object object) {
        kind = n;
        localEffectView = object;
    }
}
