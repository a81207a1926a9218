package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the filter the camera view model applies, on its config dispatcher: a filter whose mask
 * is downloaded becomes the shown filter; otherwise the mask loading indicator stays on until the
 * download watchers report the mask.
 */
class FilterApplyTask(
    val viewModel: CameraViewModel,
    val filter: MaskItem2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty "none" tile has no mask to wait for.
        val ready = filter.isEmpty || viewModel.cameraRepository.isDownloaded(filter.id)
        // postValue: this runs off the main thread.
        viewModel.maskLoading.postValue(!ready)
        if (ready) {
            viewModel.currentFilterState.postValue(filter)
        }
    }
}
