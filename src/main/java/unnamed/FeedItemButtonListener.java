package unnamed;

import android.view.View;

/**
 * FeedFragment2's header taps (SuspendBranchLambda kind 23), chosen by kind, as FeedButtonListener
 * serves CameraScreen's twin header: 1 the camera button (camera permission, then the camera).
 * Kinds 0 (live camera button) and 2 have no FeedFragment2 member of their meaning and are not written.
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
        if (this.kind != 1) {
            throw new IllegalStateException("FeedItemButtonListener kind " + this.kind + " is not written");
        }
        this.fragment.onRequestCamera();
    }
}
