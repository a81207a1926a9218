package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Deletes a gallery image on the IO dispatcher. Mode picks how results are handled.
 */
class PreviewDeleteCoroutine(
	val viewModel: GalleryPreviewViewModel,
	val uri: Uri,
	completion: Continuation<*>?,
	val mode: Int
) : Function2<Any?, Any?, Any?> {
	/* Built as a suspend lambda (TaggedClickListener kind 22, MediaPickerFragment launch it): runs invoke() in the launching coroutine. */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

	suspend fun invoke() {
		when (mode) {
			0 -> {
				val events = viewModel.deleteRequest
				val ioDispatcher = (viewModel.dispatchers.value as ResourceHolder3).config
				val deleteResult = withContext(ioDispatcher) { viewModel.delete(uri) }
				if (deleteResult is DeleteSucceeded) {
					viewModel.commitPendingRemoval()
				} else if (deleteResult is NeedsSystemConfirmation) {
					// The retry flag is kept so the delete can run again once the user responds.
					viewModel.isDeleting = deleteResult.grantsAccessOnly
					events.postValue(IntentSenderAction(deleteResult.request))
				} else {
					if (deleteResult !is DeleteFailed) {
						ErrorReporter.noWhenBranch()
						return
					}
					viewModel.pendingRemovalId = null
					events.postValue(ToastAction(R.string.gallery_preview_delete_failed))
				}
			}
			else -> {
				val ioDispatcher = (viewModel.dispatchers.value as ResourceHolder3).config
				// Mode 1 treats any result other than success as a failure.
				if (withContext(ioDispatcher) { viewModel.delete(uri) } is DeleteSucceeded) {
					viewModel.commitPendingRemoval()
				} else {
					viewModel.pendingRemovalId = null
					viewModel.deleteRequest.postValue(ToastAction(R.string.gallery_preview_delete_failed))
				}
			}
		}
	}
}
