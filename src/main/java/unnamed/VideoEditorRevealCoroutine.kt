/*
 * Reveals the video editor in one of two ways, chosen by mode.
 */
package unnamed

import androidx.core.view.isVisible
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import kotlinx.coroutines.delay

suspend fun VideoEditorFragment.revealVideoEditor(mode: Int, fragment: VideoEditorFragment) {
    when (mode) {
        0 -> {
            // Mode 0 waits 400 ms. If a video URI is set, it shows the processing overlay fully
            // opaque and loads the video. With no URI it simply ends.
            delay(400)

            fragment.videoUri?.let { uri ->
                fragment.skipBind = true

                fragment.binding.processingOverlay.isVisible = true
                fragment.binding.processingOverlay.alpha = 1f

                fragment.loadVideo(uri) {
                }

                return
            }
        }

        else -> {
            // Any other mode shows the controls and toolbar first, waits 500 ms, then fades in the
            // splash view.
            fragment.binding.editorControls.isVisible = true
            fragment.binding.editorToolbar.isVisible = true

            delay(500)

            fragment.binding.splashView.fadeIn(endAction = EditorRevealAction(fragment, 17))
        }
    }
}
