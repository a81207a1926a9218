/*
 * Holds suspend bodies that drive UI flows. selectFlash updates the presenter's flash selection
 * and refreshes the list, pauses, then configures the slider from the saved per-flash alpha. It
 * then shows a panel, runs the selection update on the presenter's config dispatcher, and starts
 * hiding the panel again. showGalleryItem wraps a gallery result and launches a preview job.
 * handleVideoResult tracks the screen, pauses, and loads frames only for an OK result that carries
 * photo data.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Coroutine bodies for flash selection, gallery results and video editor results.
 */
class FragmentActionCoroutine {

    suspend fun selectFlash(
        presenter: FlashesPresenter,
        newFlash: FilterSelection
    ) {
        // Reselecting the current flash does nothing, so the adapter, slider and history are left
        // untouched.
        if (presenter.selectedFlashKey == newFlash.key) return

        // Update selection
        presenter.selectedFlashKey = newFlash.key
        presenter.activeFlash = newFlash

        val newView = presenter.view

        // Update adapter
        val rv = newView.binding.recyclerView
        (rv.adapter as? FlashAdapter)?.selectedItem = newFlash
        (rv.adapter as? FlashAdapter)?.notifyDataSetChanged()

        delay(300L)

        // Get saved flash alpha
        val savedFlashAlpha = presenter.flashIndexMap[newFlash.key] ?: 80
        val newTitle = presenter.context.getString(StringResourceIds.label_tool_flashes)

        // The slider runs from 0 to 100 and starts at this flash's stored value in flashIndexMap,
        // or 80 if it has none yet; the value text shows the same number.
        val sp = newView.binding.sliderPanel
        sp.slider.setAlphaThumb(153)
        sp.slider.setMin(0)
        sp.slider.setMax(100)
        sp.slider.setProgress(savedFlashAlpha)
        sp.title.setText(newTitle)
        sp.valueText.setText(savedFlashAlpha.toString())

        sp.slider.setOnProgressChangeListener(SliderProgressListener(newView, newTitle))

        ViewAnimations.fadeIn(newView.binding.fadeTarget, 0f, 0L, FadeInCallback(newView, 1), null, 23)
        (newView.binding.overlayPanel.container as FrameLayout).alpha = 1f
        (newView.binding.overlayPanel.container as FrameLayout).visibility = View.VISIBLE

        // Track flash change
        val previousFlash = presenter.selectedFlashKey
        // While a key is set, the first pending item's key is pushed onto the undo stack and the
        // redo stack is cleared. pendingItems must be non-empty here, or the indexing throws.
        if (previousFlash != null) {
            presenter.undoStack.add(presenter.pendingItems[0].key)
            presenter.redoStack.clear()
        }

        // Suspends until the continuation handed to AnimationEndResume is resumed, so the update
        // below waits for that.
        suspendCoroutine<Unit> { cont ->
            LamaEraserPanel.animateVisibility(newView, true, AnimationEndResume(0, cont))
        }

        // The panel is hidden only after the style job finishes on the background pool (dispatchers' IO).
        withContext(presenter.dispatcherProvider.config) {
            flashSelectionUpdate(presenter, newFlash, savedFlashAlpha)
        }

        LamaEraserPanel.animateVisibility(newView, false, ResetCallback(19, presenter))
    }

    suspend fun showGalleryItem(fragment: FaceGalleryFragment, intent: Intent?, count: Int, index: Int) {
        val eventChannel = ActivityResultData(count, index, fragment.requireContext(), intent)
        val presenter = fragment.presenter
        // presenter.presenterScope is passed as the scope for the PreviewFrame job built from the
        // wrapped result.
        CoroutineLauncher2.launch(presenter.presenterScope, null, null, PreviewFrame(eventChannel, presenter, null, 3), 3)
    }

    suspend fun handleVideoResult(fragment: VideoEditorFragment, result: Intent?, timestamp: Int) {
        AnalyticsTracker.trackScreen(fragment.screen())
        delay(300L)

        val data = result?.extras?.getSerializable("data") as? FacePhotoContainer
        // timestamp is compared with Activity.RESULT_OK, so it carries the result code. Frames
        // load only when the code is OK and the extras hold a FacePhotoContainer under "data".
        if (timestamp == Activity.RESULT_OK && data != null) {
            // Frames load in the fragment lifecycle's coroutine scope, which is cancelled when
            // that lifecycle is destroyed.
            fragment.lifecycle.coroutineScope.launch {
                LoadFramesCoroutine(data, fragment, null, 0).invoke(this)
            }
        }
    }
}
