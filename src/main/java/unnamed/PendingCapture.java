package unnamed;

/**
 * A capture waiting to be handled (CameraFragment.pendingCapture).
 * Callers only store it: no caller in the tree reads a member of it.
 */
public final class PendingCapture {
}
