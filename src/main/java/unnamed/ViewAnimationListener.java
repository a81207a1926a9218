package unnamed;

import android.view.View;

/**
 * Each callback receives the view whose animation changed state.
 */
public interface ViewAnimationListener {
    /** Notifies the start of the animation. */
    void onAnimationStart(View view);
    /** Notifies the end of the animation. */
    void onAnimationEnd(View view);
    /** Notifies the cancellation of the animation. */
    void onAnimationCancel(View view);
}
