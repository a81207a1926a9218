package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a recording is cancelled (kind 12): deletes its output file, "output-<id>.mp4" in
 * the app's cache directory, where recordings are written.
 */
class OutputFileTask(
    val fileName: String,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(BitmapUtils.appContext.cacheDir, fileName).delete()
    }
}
