package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once from the camera view model's constructor, in its own (main) scope: waits for
 * initJob (the unfinished mask_downloads rows of an earlier run cleared), then marks the data
 * ready and lets tryStartPreview start the preview if the view is ready too.
 */
class ViewModelStartTask(
    val viewModel: CameraViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initJob.join()
        viewModel.isDataReady = true
        viewModel.tryStartPreview()
    }
}
