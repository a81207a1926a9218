/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it detaches
 * itself and applies the stored timestamp to the status view.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.StatusView;

public final class StatusViewLayoutListener implements View.OnLayoutChangeListener {
    public final StatusView statusView;
    public final long timestamp;

    public StatusViewLayoutListener(StatusView statusView, long timestamp) {
        this.statusView = statusView;
        this.timestamp = timestamp;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        // Removing itself first means later layout passes do not apply the timestamp again.
        view.removeOnLayoutChangeListener(this);
        int statusViewConstant = StatusView.STATUS_CONSTANT;
        statusView.applyTimestamp(timestamp);
    }
}
