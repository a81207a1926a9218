package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a recording is cancelled (kind 12): deletes its output file, "output-<id>.mp4" in
 * the app's cache directory, where recordings are written.
 */
class OutputFileTask(
    val fileName: String,
    completion: Any?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        File(BitmapUtils.appContext.cacheDir, fileName).delete()
        return Unit
    }
}
