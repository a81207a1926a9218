package unnamed;

/**
 * The screen flash a still capture may hand to the camera control (the role of CameraX's
 * ImageCapture.ScreenFlash; CameraX is not on the build's class path). Only RenderTarget's
 * optional hook takes it; nothing in the tree implements or calls it.
 */
public interface DrawState2 {
}
