/*
 * Saves a new duration, trim and crop into the stored video project metadata, then signals the
 * presenter's observed store so its listeners refresh.
 */
package unnamed

import com.norrebex.gradient.photo.projects.model.VideoProjectCrop
import com.norrebex.gradient.photo.projects.model.VideoProjectTrim
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

class ApplyTrimCropAction(
    private val storage: VideoProjectStore,
    private val presenter: VideoEditorPresenter,
    private val duration: Long,
    private val trim: VideoProjectTrim,
    private val crop: VideoProjectCrop
) {

    suspend fun execute() {
        val projectMeta = storage.readVideoProjectMeta()

        // With no metadata stored nothing is written, yet the notification below still fires.
        if (projectMeta != null) {
            storage.writeVideoProjectMeta(projectMeta.copy(
                durationMs = duration,
                trim = trim,
                crop = crop
            ))
        }

        presenter.elreLioStorage.value.notifyChanged()
    }

}
