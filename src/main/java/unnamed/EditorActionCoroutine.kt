package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.io.FileNotFoundException
import kotlinx.coroutines.delay

/**
 * Emits the index to the view model's index events
 */
suspend fun CameraViewModel.logSuspendedPreview(index: Int) {
    indexEvents.emit(index)
}

/**
 * Waits for the item loaded for the index and returns it
 */
suspend fun AsyncItemSource.awaitItem(index: Int) = cache().loadAsync(index).await()

/**
 * Waits half a second, then selects the index in the tools panel
 */
suspend fun ElreLioFragment.delayAndShowIndex(index: Int) {
    // The half-second wait runs before the tab is selected; with no tools panel nothing is
    // selected.
    delay(500L)
    toolsPanel?.let { it.tabs.select(index) }
}

/**
 * Applies the index to the controller's target
 */
suspend fun IndexController.applySelectedIndex(index: Int) {
    target.applyIndex(index)
}

/**
 * Waits until the session is ready, then scrolls to the offset of the index
 */
suspend fun ChatSession.selectAndRestoreEditorIndex(index: Int) {
    awaitReady()
    scrollTo(0.0f, offsetOf(index), true)
}

/**
 * Shows the main menu tools and applies the saved or a freshly created editor state
 */
suspend fun VideoEditorPresenter.restoreEditorState() {
    val items = toolsRepository().tools()
    for (item in items) {
        // A null tool throws IllegalStateException here, before any tools are shown.
        checkNotNull(item)
    }

    viewState.showTools(items, ScreenId.MAIN_MENU)

    val selectedToolIndex = findSelectedTool(items)

    val path = videoPath
    // A video path with a restored state applies the saved state. With a path but no restored
    // state, a new state is created instead. With no path, no state is applied.
    if (path != null && restoredState != null) {
        applyState(savedState, VideoEditorCallback(this, 4))
    } else if (path != null) {
        // Create a new state to initialize history
        val stateId = Identifiers.newId()
        // If creating the state fails with FileNotFoundException, it is reported as not enough
        // space and the method returns early, so isInitialized stays false.
        val imageState = try {
            stateFactory.create(stateId, "init", null) as VideoEditorState
        } catch (exception: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            viewState.showError(
                context.getString(StringIds.error_not_enough_space)
            )
            AnalyticsTracker2.notifyError(errorListener)
            return
        }
        applyState(imageState, VideoEditorCallback(this, 5))
    }

    if (mode == EditorMode2.OPEN_FEATURE) {
        // -1 means no tool was found as selected, so nothing is selected.
        if (selectedToolIndex != -1) {
            viewState.selectTool(selectedToolIndex)
        }
    }

    // Reached only when no early return happened.
    isInitialized = true
}
