package unnamed;

/**
 * The type of CameraViewModel.captureSession. Nothing in the tree sets or reads that field, so the
 * class has no members.
 */
public final class CaptureSession {
}
