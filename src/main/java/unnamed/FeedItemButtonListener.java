package unnamed;

import android.view.View;

/**
 * FeedFragment2's header taps (SuspendBranchLambda kind 23), chosen by kind, as FeedButtonListener
 * serves CameraScreen's twin header: 1 the camera button (camera permission, then the camera).
 * Only kind 1 is built with it: kinds 0 (live camera button) and 2 have no FeedFragment2 member of
 * their meaning, and their lines still name FeedButtonListener.
 */
public final class FeedItemButtonListener implements View.OnClickListener {
    public final FeedFragment2 fragment;
    public final int kind;

    public FeedItemButtonListener(FeedFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onRequestCamera();
    }
}
