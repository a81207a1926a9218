package unnamed

import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.model.state.VideoEditorStep
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import java.util.UUID

/**
 * Records an applied edit as the next step of the video editor's history
 * (VideoEditorPresenter.stateUpdater; ContinuationWorker 28 records a crop as "crop", "geometry"
 * and the crop's values). The step follows the one shown; steps after it (undone ones) are
 * dropped. The caller applies the returned history (renderState or updateState).
 */
class VideoStateUpdater(private val presenter: VideoEditorPresenter) {
    fun update(title: String, action: String, category: String, parameters: Map<*, *>): VideoEditorState {
        val old = presenter.history
        val kept = old?.steps?.take(old.currentStep + 1) ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val step = VideoEditorStep(UUID.randomUUID().toString(), title, category, action, parameters as Map<String, Any>)
        return VideoEditorState(old?.sessionId ?: presenter.sessionId, kept + step, kept.size)
    }
}
