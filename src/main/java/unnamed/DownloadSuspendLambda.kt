package unnamed

import com.norrebex.gradient.photo.beautification.core.download.DefaultDownloadManager
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 runs the download; any other mode keeps applying the latest pending
 * request each time the apply channel signals.
 */
class DownloadSuspendLambda(
    private val editor: BeautyEditor,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> return (editor.downloadManager as DefaultDownloadManager).download()
            else -> {
                editor.applyChannel.receive()
                while (true) {
                    // getAndSet(null) takes only the newest request and clears it. Several signals
                    // before one apply therefore apply it once, and later signals find null and
                    // skip.
                    val request = editor.pendingApply.getAndSet(null)
                    if (request != null) {
                        editor.applyStrength(request)
                    }
                    editor.applyChannel.receive()
                }
            }
        }
    }
}
