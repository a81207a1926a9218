package unnamed;

import android.view.View;

/**
 * The feed header's buttons (FeedFragment.showDemoPhotos), chosen by kind: 0 the live camera button
 * (as a live widget's tap), 1 the camera button (camera permission, then the camera), 2 the add
 * button (all media in the gallery picker), 3 the add-video button (videos only), 4 the try button
 * under the header video (as the try-video widget's tap).
 */
public final class FeedClickListener implements View.OnClickListener {
    public final FeedFragment fragment;
    public final int kind;

    public FeedClickListener(FeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.onLiveClicked(null);
                return;
            case 1:
                fragment.onRequestCamera();
                return;
            case 2:
                fragment.resetAndOpenGallery();
                return;
            case 3:
                fragment.onSeeAllVideos();
                return;
            default:
                fragment.onTryVideoClicked(null);
                return;
        }
    }
}
