package unnamed;

import android.view.View;

/**
 * CameraScreen's header buttons (BackgroundTask kind 8), chosen by kind, as FeedFragment's
 * FeedClickListener serves its twin header: 0 the live camera button (as a live widget's tap), 1 the
 * camera button (camera permission, then the camera), 2 the gallery button (the face gallery).
 */
public final class FeedButtonListener implements View.OnClickListener {
    public final CameraScreen screen;
    public final int kind;

    public FeedButtonListener(CameraScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                screen.onLiveClicked(null);
                return;
            case 1:
                screen.onRequestCamera();
                return;
            default:
                screen.openFaceGallery();
                return;
        }
    }
}
