/*
 * Runs one of two suspend tasks chosen by caseIndex: 0 returns the masks from maskDownloader; any
 * other value applies intensity for each index received, looping forever.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository
import kotlinx.coroutines.CoroutineScope

class DownloadSuspendLambda2(private val owner: BeautyMaskPresenter, private val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> return (owner.maskDownloader as MaskDownloadRepository).getMasks()
            else -> while (true) {
                val index = owner.selectionChannel.receive()
                owner.applyIntensity(index)
            }
        }
    }
}
