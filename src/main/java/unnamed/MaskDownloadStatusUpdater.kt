/*
 * Collects download updates for a single mask id and reflects them in the mask picker's view
 * model. Only the DownloadInfo in the pair's second slot is read. Each emission runs three steps
 * in order: select the option again when its download finished while it is selected, launch a
 * reload when the selected mask's download failed, then copy the mapped status into the matching
 * option and post that option's index to updatedIndex.
 */
package unnamed

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel

class MaskDownloadStatusUpdater(
    val viewModel : MaskPickerHost,
    val maskId : String
) : kotlinx.coroutines.flow.FlowCollector<Pair<Any?, DownloadInfo?>> {
    override suspend fun emit(value : Pair<Any?, DownloadInfo?>) {
        val refreshComposeState = value.second
        val info = refreshComposeState
        val f = info?.state
        // Select is called again only when the downloaded option is already the selected one, so a
        // finished download never changes which option is selected.
        if (f === DownloadState.DOWNLOADED) {
            val maskViewModel = viewModel.maskViewModel()
            val options = maskViewModel.options.current() as List<*>?
            val option = options?.firstOrNull { it is MaskOption && it.id == maskId } as? MaskOption
            if (maskViewModel.selectedOption == option && option != null) {
                maskViewModel.select(option)
            }
        }
        if (info?.state == DownloadState.DOWNLOAD_FAILED) {
            val maskViewModel = viewModel.maskViewModel()
            // A failed download starts a reload only if this mask is still the selected one, and
            // that reload runs on the view model's io dispatcher.
            if (maskViewModel.selectedOption?.id == maskId) {
                CoroutineLauncher2.launch(ViewModelScopes.of(maskViewModel), maskViewModel.dispatchers().io, null, MaskReloadAction(maskViewModel, maskId, null, 16), 2)
            }
        }
        // A null info or any state not listed here maps to WAITING_FOR_NETWORK, and waiting for
        // external storage counts as a failure.
        val mappedStatus = when (info?.state) {
            DownloadState.DOWNLOADING -> DownloadableMaskModel.Status.DOWNLOADING
            DownloadState.WAITING_FOR_EXTERNAL_STORAGE -> DownloadableMaskModel.Status.DOWNLOAD_FAIL
            DownloadState.DOWNLOADED -> DownloadableMaskModel.Status.DOWNLOADED
            DownloadState.DOWNLOAD_FAILED -> DownloadableMaskModel.Status.DOWNLOAD_FAIL
            else -> DownloadableMaskModel.Status.WAITING_FOR_NETWORK
        }
        if (refreshComposeState != null) {
            val maskViewModel = viewModel.maskViewModel()
            val options = maskViewModel.options
            val option: MaskOption? = (options.current() as List<*>?)?.firstOrNull { it is MaskOption && it.id == maskId } as? MaskOption
            if (option != null) {
                // The option is changed in place. The list read again below can still find it with
                // indexOf, which gives -1 if it is gone; -1 is also posted when that list is null.
                option.downloadable = option.downloadable?.copy(status = mappedStatus)
                val updatedOptions = options.current() as List<*>?
                maskViewModel.updatedIndex.post(updatedOptions?.indexOf(option) ?: -1)
            }
        }
    }
}
