/*
 * Fetches the mask list from the downloader, then launches a coroutine on the primary dispatcher
 * in the given scope. Kind 0 launches MaskDownloadSuspendLambda, and any other kind launches
 * SuspendActionLambda2 with 12.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository

suspend fun BeautyMaskPresenter.loadList(scope: kotlinx.coroutines.CoroutineScope, kind: Int) {
    val masks = (maskDownloader as MaskDownloadRepository).getMasks()
    when (kind) {
        0 -> CoroutineLauncher2.launch(scope, this.dispatchers.primaryDispatcher, null, MaskDownloadSuspendLambda(this, masks, null), 2)
        else -> CoroutineLauncher2.launch(scope, this.dispatchers.primaryDispatcher, null, SuspendActionLambda2(this, masks, null, 12), 2)

    }
}
