package unnamed

import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

/**
 * Records an applied edit as the next step of the video editor's history
 * (VideoEditorPresenter.stateUpdater; ContinuationWorker 28 records a crop as "crop", "geometry"
 * and the crop's values) through the history's project form (VideoEditorPresenter.historyManager,
 * EditorHistoryManager.addStep), which saves it as the project's project.json. The step follows the
 * one shown (undo and redo move only the presenter's history: the form takes it first); steps after
 * it (undone ones) are dropped. The caller applies the returned history (renderState or updateState).
 */
class VideoStateUpdater(private val presenter: VideoEditorPresenter) {
    fun update(title: String, action: String, category: String, parameters: Map<*, *>): VideoEditorState {
        val manager = presenter.historyManager
        manager.applyState(presenter.history)
        @Suppress("UNCHECKED_CAST")
        return EditorHistoryManager.addStep(manager, "", title, category, action, parameters as Map<String, Any>, false, 0x21)
    }
}
