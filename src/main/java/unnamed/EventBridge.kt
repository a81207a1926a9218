package unnamed

/**
 * CameraFragment's event bridge (kind 14). The fragment only builds and stores it: nothing
 * in the tree registers it or reads a member of it, so it holds its arguments and does nothing else.
 */
class EventBridge(@JvmField val kind: Int, @JvmField val fragment: CameraFragment)
