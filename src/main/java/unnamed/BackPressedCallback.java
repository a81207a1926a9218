package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The system back callbacks screens add for their view lifecycle, picked by kind: 3 the gallery
 * picker, which, like its back arrow, lets the view model step back first (album contents to albums to grid) and leaves
 * the picker only when it has nothing to undo; 4 the gallery preview, which, like its close button,
 * pauses playback and leaves the screen; 2 the capture preview, which, like its close button, asks
 * before it leaves (CameraPreviewFragment.confirmLeave).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedCallback(int kind, Object owner, boolean flag) {
        // Both callers pass false here and never enable the callback later, so the flag is not
        // the enabled state: the callback is enabled from the start.
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.kind == 2) {
            ((CameraPreviewFragment) this.owner).confirmLeave();
            return;
        }
        if (this.kind == 4) {
            GalleryPreviewFragment preview = (GalleryPreviewFragment) this.owner;
            if (preview.videoPlayer != null) {
                preview.videoPlayer.setPlayWhenReady(false);
            }
            preview.getParentFragmentManager().popBackStack();
            return;
        }
        if (this.kind != 3) {
            throw new IllegalStateException("BackPressedCallback kind " + this.kind + " is not written");
        }
        GalleryPickerFragment fragment = (GalleryPickerFragment) this.owner;
        if (!fragment.getViewModel().handleBack()) {
            fragment.exitPicker();
        }
    }
}
