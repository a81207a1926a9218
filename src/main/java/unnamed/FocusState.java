package unnamed;

/**
 * The camera screen's tap-to-focus state (CameraFragment.focusState).
 * Callers only store it: no caller in the tree reads a member of it.
 */
public final class FocusState {
}
