package unnamed

/** Written from its caller RecordingUiAction 0 (CameraFragment.cameraControls): shows or hides the camera controls, then runs onDone. */
interface CameraControls {
    fun setControlsVisible(visible: Boolean, onDone: () -> Any?)
}
