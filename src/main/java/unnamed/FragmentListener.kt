package unnamed

/**
 * CameraFragment's view listener (kind 2). The fragment only builds and stores it: nothing
 * in the tree registers it or reads a member of it, so it holds its arguments and does nothing else.
 */
class FragmentListener(@JvmField val fragment: CameraFragment, @JvmField val kind: Int)
