package unnamed;

/**
 * The camera screen's task holder (CameraFragment.tasks).
 * Callers only store it: no caller in the tree reads a member of it.
 */
public final class TaskBag {
}
