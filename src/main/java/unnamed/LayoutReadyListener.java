package unnamed;

import android.view.View;

/**
 * Waits for the next layout of the view it is added to, once: kind 0 then does what
 * SubscriptionTnVideosFragment2 does at once when its root is already laid out, notifying the
 * carousel's first item with payload 1 so it takes the shared player.
 */
public final class LayoutReadyListener implements View.OnLayoutChangeListener {
    public final SubscriptionTnVideosFragment2 fragment;
    public final int kind;

    public LayoutReadyListener(SubscriptionTnVideosFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        VideoCarouselAdapter adapter = fragment.videoAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(0, 1);
        }
    }
}
