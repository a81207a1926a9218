package unnamed

import android.graphics.Bitmap
import com.norrebex.core.ui.dalroria.DalroRiaPresenter
import com.norrebex.gradient.photo.android.core.domain.PhotoContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Written from its caller (CallbackDispatcher4 4, the face chooser's load after the permission result), the step
// StageContinuation 19 shows: load the chosen photo, detect its faces, then end the spinner CallbackDispatcher4 4
// started (DalroRiaFragment2.showProgress) and show both.
class FaceLoadJob(private val presenter: DalroRiaPresenter, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        val path = (presenter.currentContent as PhotoContainer).photoUrl
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            BitmapLoader2.`loadBitmap$default`(presenter.imageSource, path, null, null, false, { loaded: Any? -> cont.resume(loaded as Bitmap?) }, 14)
        }
        if (bitmap != null) {
            val faces = presenter.detectFaces(bitmap)
            presenter.viewState.hideProgress()
            presenter.viewState.showBitmap(bitmap, faces)
        } else {
            presenter.viewState.hideProgress()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
