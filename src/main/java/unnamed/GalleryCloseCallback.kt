package unnamed

import androidx.fragment.app.FragmentManager

/**
 * The gallery preview's result callback, set by the camera screen when it opens the preview
 * (kind 2): the preview answered, so it is closed, popping the back stack entry the camera added
 * for it in containerId.
 */
class GalleryCloseCallback(
    val containerId: Int,
    val kind: Int,
    val fragment: CameraFragment,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val manager = fragment.parentFragmentManager
        if (manager.findFragmentById(containerId) is GalleryPreviewFragment) {
            manager.popBackStack("GalleryPreviewFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
