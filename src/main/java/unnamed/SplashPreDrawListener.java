/*
 * Holds back drawing of a view until the activity's view model reports that it is ready.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.norrebex.persona.ui.MainActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public final View view;

    public SplashPreDrawListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        Boolean b = this.activity.getViewModel().getValue().getReady().getValue();
        // A null ready value counts as not ready. Returning false cancels this frame's draw, so
        // the check runs again on the next frame.
        if (!(b != null ? b.booleanValue() : false)) {
            return false;
        }
        // Once ready, the listener removes itself so later frames draw without this check.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
