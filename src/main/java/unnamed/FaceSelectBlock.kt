package unnamed

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ElreLioLambda kind 0, the save click once the view is finished); launched on the presenter.
 * The shown photo is the edit's result: an applied tool's step keeps only its preview files, so the shown photo is
 * written as the step's original (<step id>/original.jpg in the session's folder, filesDir/face-editor/<session id>),
 * and that file opens in the share screen ("openShare").
 */
class FaceSelectBlock(@JvmField val presenter: ElreLioPresenter, completion: Continuation<*>?) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { save() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun save() {
        val step = presenter.state.currentStep ?: return
        val bitmap = presenter.bitmap ?: return
        val file = File(presenter.editorParams(), step.originalPath ?: return)
        if (!file.isFile) {
            withContext(presenter.dispatchers.config) { presenter.imageStore.saveVariants(bitmap, step.stepId, arrayOf(ImageVariant.ORIGINAL)) }
        }
        presenter.viewState.shareMedia(arrayOf(ShareRequest(1, null, file.path, false)), "", false, false, null)
    }
}
