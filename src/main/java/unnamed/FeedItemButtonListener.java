package unnamed;

import android.view.View;

/**
 * FeedFragment2's header taps (SuspendBranchLambda kind 23), chosen by kind, as FeedButtonListener
 * serves CameraScreen's twin header: 0 the live camera button (as a live widget's tap), 1 the camera
 * button (camera permission, then the camera), 2 the scroll container's slot (the face gallery:
 * hideEmptyState holds CameraScreen.openFaceGallery's body).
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
        FeedFragment2 fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.onLiveClicked(null);
                return;
            case 1:
                fragment.onRequestCamera();
                return;
            default:
                fragment.hideEmptyState();
                return;
        }
    }
}
