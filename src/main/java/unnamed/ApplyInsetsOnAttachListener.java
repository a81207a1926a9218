/*
 * Asks the view for a fresh window-insets pass when it first attaches to a window, then removes
 * itself so later attaches do nothing.
 */
package unnamed;

import android.view.View;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
