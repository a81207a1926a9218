/*
 * Fetches the current downloads from the owner's downloader and passes the list to a follow-up
 * action launched on the owner's dispatcher context: kind 0 uses DownloadListResultLambda, any
 * other kind SuspendActionLambda with code 3.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.download.DownloadSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadListLambda(
    private val owner: MaskPicker,
    private val kind: Int,
) {
    /**
     * The fetch runs in the caller's coroutine, and only the follow-up is launched, so invoke does
     * not wait for it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                (owner.downloader as DownloadSourceImpl).getDownloads().let { list ->
                    scope.launch(owner.dispatchers.context) { DownloadListResultLambda(owner, list).invoke(this) }
                }
            }
            else -> {
                (owner.downloader as DownloadSourceImpl).getDownloads().let { list ->
                    scope.launch(owner.dispatchers.context) { SuspendActionLambda(owner, list, 3).invoke(this) }
                }
            }
        }
    }
}
