package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the gallery preview the camera screen opened (kind 1). openGalleryPreview paused the GL
 * view and unbound the camera so the preview does not hold it; when the preview is destroyed, the
 * GL view resumes and the camera is set up again.
 */
class GalleryLifecycleObserver(
    val kind: Int,
    val fragment: CameraFragment,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (fragment.view == null) {
            return
        }
        fragment.cameraGlView?.onResume()
        fragment.initCameraProvider()
    }
}
