package unnamed;

/**
 * The camera screen's touch-gesture state (CameraFragment.gestureState, reset in onDestroyView).
 * Callers only store it: no caller in the tree reads a member of it.
 */
public final class GestureState {
}
