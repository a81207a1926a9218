package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta
import java.io.File

/**
 * One video project's files under filesDir/video-editor/<projectId>: its meta (video_project.json),
 * its preview (preview.jpg) and a copy of its source video, the files the saved-projects list
 * reads (FilterRenderLambda). Written from its callers: SaveThumbnailCoroutine, ApplyTrimCropAction
 * and LoadFramesCoroutine kind 8.
 */
class VideoProjectStore(
    context: Context,
    projectId: String,
    private val parser: JsonParser3
) {

    val directory = File(File(context.filesDir, "video-editor"), projectId)
    private val metaFile = File(directory, "video_project.json")

    /** Null while no meta has been written. */
    fun readVideoProjectMeta(): VideoProjectMeta? {
        if (!metaFile.isFile) return null
        return parser.fromJson(VideoProjectMeta::class.java, metaFile.readText())
    }

    fun writeVideoProjectMeta(meta: VideoProjectMeta) {
        directory.mkdirs()
        metaFile.writeText(parser.toJson(VideoProjectMeta::class.java, meta))
    }

    fun savePreview(bitmap: Bitmap) {
        directory.mkdirs()
        File(directory, "preview.jpg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * Copies the video at path (a file path or a content uri) into the project as source.mp4 and
     * returns its name inside the project ("source.mp4", which the projects list resolves against the project directory), or null when it can't be read.
     */
    fun copyVideoSource(context: Context, path: String): String? {
        val uri = if (Uri.parse(path).scheme != null) Uri.parse(path) else Uri.fromFile(File(path))
        val target = File(directory, "source.mp4")
        return try {
            directory.mkdirs()
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.name
        } catch (e: Exception) {
            AppLogger.instance.error("VideoProjectStore", e)
            null
        }
    }
}
