package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import kotlin.coroutines.Continuation

/** Written from its caller (EditorLaunchCoroutine 0, a restart on a new photo, run on the background dispatcher). */
class SourceImageTask(
    private val presenter: ElreLioPresenter,
    private val path: String,
    private val photo: FacePhotoContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** The photo at path becomes the source; its face box and count are taken as the face chooser's result takes them (ResultHandlerTask). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            presenter.sourcePhoto = BitmapScaler2.decodeBitmap(presenter.bitmapLoader, path, Bitmap.Config.ARGB_8888)
            presenter.selectedPhoto = photo.boundingBox
            presenter.faceCount = photo.facesCount
        } as Function1<Any?, Any?>).invoke(continuation)
}
