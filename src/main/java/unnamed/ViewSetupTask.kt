package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once the camera view's binding is built (kind 27): restores what onSaveInstanceState
 * wrote, lays the teleprompter out for the restored mode, then tells the view model the view is
 * ready (it starts the preview once its data is ready too).
 */
class ViewSetupTask(
    val fragment: CameraFragment,
    val savedInstanceState: Bundle?,
    completion: Any?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val state = savedInstanceState
        if (state != null) {
            fragment.isRestored = true
            fragment.scrollPosition = state.getInt("scroll_position", fragment.scrollPosition)
            fragment.mode = CaptureMode.values()[state.getInt("camera_mode", fragment.mode.ordinal)]
            fragment.teleprompterOpen = state.getBoolean("teleprompter_open", fragment.teleprompterOpen)
            fragment.teleprompterText = state.getString("teleprompter_text", fragment.teleprompterText)
            fragment.teleprompterTextSize = state.getInt("teleprompter_text_size", fragment.teleprompterTextSize)
            fragment.teleprompterSpeed = state.getFloat("teleprompter_speed", fragment.teleprompterSpeed)
        }
        fragment.updateTeleprompterLayout()
        val viewModel = fragment.getCameraViewModel()
        viewModel.isViewReady = true
        viewModel.tryStartPreview()
        return Unit
    }
}
