package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

/**
 * Coroutine used in [VideoEditorPresenter] to save the selected video thumbnail.
 */
public class SaveThumbnailCoroutine(
    private val projectRepository: VideoProjectStore,
    private val thumbnail: Bitmap,
    private val videoPath: String,
    private val videoDuration: Long,
    private val presenter: VideoEditorPresenter,
    private val currentVideoPath: String
) : suspend (CoroutineScope) -> Any? {

    // VideoEditorLambda's form (..., completion), launched as a block.
    constructor(
        projectRepository: VideoProjectStore, thumbnail: Bitmap, videoPath: String, videoDuration: Long,
        presenter: VideoEditorPresenter, currentVideoPath: String, completion: Continuation<*>?
    ) : this(projectRepository, thumbnail, videoPath, videoDuration, presenter, currentVideoPath)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        save()
        return Unit
    }

    public suspend fun save() {
        // Null means no project meta has been written yet.
        var meta = projectRepository.readVideoProjectMeta()

        if (meta == null) {
            // The preview is saved and creation reported only when no meta exists.
            projectRepository.savePreview(thumbnail)
            meta = VideoProjectMeta(videoPath, videoDuration)
            projectRepository.writeVideoProjectMeta(meta)
            presenter.elreLioStorage.value.notifyChanged()
        } else {
            // Existing meta keeps its path; only the duration changes.
            meta = meta.copy(durationMs = videoDuration)
            projectRepository.writeVideoProjectMeta(meta)
        }

        // If the selected video is not the current one, copy it into the editor's storage.
        if (!videoPath.startsWith(currentVideoPath, false)) {
            // Copy selected video to VideoEditor dir
            val copiedVideoPath = projectRepository.copyVideoSource(presenter.context, videoPath)
            // If copy operation succeeded then update the video project meta
            // with the new video path.
            if (copiedVideoPath != null) {
                // Meta is read again and only the path is replaced; if it reads null, the copied
                // path is not recorded.
                projectRepository.readVideoProjectMeta()?.let { updatedMeta ->
                    projectRepository.writeVideoProjectMeta(
                        updatedMeta.copy(source = copiedVideoPath)
                    )
                }
            }
        }
    }
}
