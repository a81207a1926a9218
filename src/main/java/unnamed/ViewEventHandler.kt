package unnamed

/**
 * CameraFragment's view event handler (kind 0). The fragment only builds and stores it: nothing
 * in the tree registers it or reads a member of it, so it holds its arguments and does nothing else.
 */
class ViewEventHandler(@JvmField val fragment: CameraFragment, @JvmField val kind: Int)
