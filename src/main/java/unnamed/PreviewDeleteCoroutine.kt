package unnamed

import kotlin.coroutines.Continuation
import android.net.Uri

/**
 * Deletes a gallery image on the IO dispatcher. Mode is passed on to DeleteOperation and picks how
 * results are handled.
 */
class PreviewDeleteCoroutine(
	val viewModel: GalleryPreviewViewModel,
	val uri: Uri,
	completion: Continuation?,
	val mode: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	var label = 0

	override fun create(value: Any?, completion: Continuation): Continuation {
		// The copy keeps this instance's mode.
		return when (mode) {
			0 -> PreviewDeleteCoroutine(viewModel, uri, completion, 0)
			else -> PreviewDeleteCoroutine(viewModel, uri, completion, 1)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val scope = p1 as CoroutineHost
		val completion = p2 as Continuation
		return when (mode) {
			0 -> (create(scope, completion) as PreviewDeleteCoroutine).invokeSuspend(Unit)
			else -> (create(scope, completion) as PreviewDeleteCoroutine).invokeSuspend(Unit)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		var value = result
		when (mode) {
			0 -> {
				val events = viewModel.deleteRequest
				val suspended = SuspendMarker.COROUTINE_SUSPENDED
				val state = this.label
				// Label 0 is the first entry. Label 1 is the resume after the IO call returns.
				if (state != 0) {
					if (state != 1) {
						StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(value)
				} else {
					ResultChecks.throwOnFailure(value)
					val io = (viewModel.dispatchersLazy.value as AppDispatchers).background
					val deleteOperation = DeleteOperation(viewModel, uri, null, 0)
					// The label is set before the call, so a resume after suspension skips
					// straight to result handling.
					this.label = 1
					value = CoroutineLauncher2.withContext(io, deleteOperation, this)
					if (value === suspended) {
						return suspended
					}
				}
				val deleteResult = value as DeleteResult
				if (deleteResult is DeletedSuccessfully) {
					viewModel.onDeleted()
				} else if (deleteResult is NeedsUserAction) {
					// The pending uri is kept so the delete can run again once the user responds.
					viewModel.pendingRequest = deleteResult.pendingUri
					events.postValue(IntentSenderAction(deleteResult.request))
				} else {
					if (deleteResult !is DeleteFailed) {
						ErrorReporter.noWhenBranch()
						return null
					}
					viewModel.pendingDelete = null
					events.postValue(ToastAction(R.string.gallery_preview_delete_failed))
				}
				return Unit
			}
			else -> {
				val suspended = SuspendMarker.COROUTINE_SUSPENDED
				val state = this.label
				if (state != 0) {
					if (state != 1) {
						StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(value)
				} else {
					ResultChecks.throwOnFailure(value)
					val io = (viewModel.dispatchersLazy.value as AppDispatchers).background
					val deleteOperation = DeleteOperation(viewModel, uri, null, 1)
					this.label = 1
					value = CoroutineLauncher2.withContext(io, deleteOperation, this)
					if (value === suspended) {
						return suspended
					}
				}
				// Mode 1 treats any result other than success as a failure.
				if ((value as DeleteResult) is DeletedSuccessfully) {
					viewModel.onDeleted()
				} else {
					viewModel.pendingDelete = null
					viewModel.deleteRequest.postValue(ToastAction(R.string.gallery_preview_delete_failed))
				}
				return Unit
			}
		}
	}
}
