package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.StatusView;

public final class StatusViewLayoutListener implements View.OnLayoutChangeListener {
    public final StatusView statusView;
    public final long timestamp;

    public StatusViewLayoutListener(StatusView statusView, long j) {
        this.statusView = statusView;
        this.timestamp = j;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.getClass();
        // The listener removes itself first, so the timestamp is applied only once, on the first
        // layout change after registration.
        view.removeOnLayoutChangeListener(this);
        int statusViewConstant = StatusView.STATUS_CONSTANT;
        statusView.applyTimestamp(timestamp);
    }
}
