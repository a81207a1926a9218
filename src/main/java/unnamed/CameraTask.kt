package unnamed

import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The camera screen's lifecycle tasks, chosen by kind: 2 sets the camera up once permission is
 * there (onResume, unless permission is denied), 5 resumes the GL preview that onPause paused,
 * 6 tells the view model the screen is back (the resume job onPause cancels), 11 winds an active
 * recording down (onStop, on the background dispatcher).
 */
class CameraTask(
    val fragment: CameraFragment,
    completion: Any?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        when (kind) {
            2 -> {
                val granted = PermissionsHelper.hasPermissions(fragment, Permission.CAMERA) &&
                    PermissionsHelper.hasPermissions(fragment, Permission.RECORD_AUDIO)
                fragment.permissionsGranted = granted
                fragment.binding?.noCameraAccessView?.visibility = if (granted) View.GONE else View.VISIBLE
                // isCameraInitialized is cleared when the view is destroyed or the settings screen
                // was opened, so the camera is set up again then.
                if (granted && !fragment.isCameraInitialized) {
                    fragment.isCameraInitialized = true
                    fragment.initCameraProvider()
                }
            }
            5 -> fragment.cameraGlView?.onResume()
            6 -> fragment.getCameraViewModel().onResume()
            else -> {
                // The same stop on the GL thread as tap().
                val view = fragment.cameraGlView
                if (view != null) {
                    view.queueEvent(TaskRunnable4(28, CompletableDeferred<Boolean>(), view))
                }
                fragment.isRecording = false
            }
        }
        return Unit
    }
}
