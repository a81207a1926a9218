package unnamed;

/**
 * The camera record button's listener, bound to the camera screen that owns the button. The record
 * button's tap handler (MultiViewGestureListener) reads the screen back through {@link #target}.
 * The camera screen sets its own (CameraFragment.onViewCreated): a recording starts as RecordingUiAction 4 and
 * stops through stopRecording.
 */
public abstract class CameraCaptureListener implements VideoButtonListener {
    public final Object target;

    protected CameraCaptureListener(Object target) {
        this.target = target;
    }
}
