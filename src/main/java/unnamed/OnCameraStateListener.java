package unnamed;

import android.view.Surface;

/**
 * Callbacks of the camera screen's masks panel and recorder (CameraFragment implements them).
 */
public interface OnCameraStateListener {
    void onMaskTitleDismissed(boolean flag);

    void onMaskLoadingStarted();

    void onMaskPanelHidden();

    void onRecorderSurfaceCreated(Surface surface);
}
