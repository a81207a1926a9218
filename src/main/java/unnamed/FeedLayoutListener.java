package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Written from its caller (BackgroundTask kind 8, the feed screen's widgets): kind 0 waits for the
 * feed container's next layout, then fades the placeholder shimmer out the way kind 8 does at once
 * when the container is already laid out. It runs once, like OneShotLayoutListener2.
 */
public final class FeedLayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public FeedLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        CameraScreen screen = (CameraScreen) this.target;
        ViewAnimations.fadeOut((ShimmerFrameLayout) screen.viewHolder.shimmerLayout, 0.0f,
                screen.getResources().getInteger(android.R.integer.config_mediumAnimTime), null,
                new IndexedAction(13, screen), 11);
    }
}
