package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The magnifier preview of the garmerix brush (ServiceBinder.onMagnify, which keeps the job as
 * presenter.job to allow one run per 300 ms): cuts the square of side [side] at ([left], [top]),
 * as onMagnify placed it inside the bitmap, out of the presenter's working bitmap on the IO
 * dispatcher and shows it in the panel's magnifier, which onMagnify has just made visible.
 * The continuation slot of the Java call is always null and is not kept.
 */
class GarmerixPreviewLambda(
    private val presenter: GarmerixFixToolPresenter,
    private val left: IntHolder,
    private val top: IntHolder,
    private val side: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = presenter.bitmap!!
        val size = side.toInt()
        val preview = withContext(presenter.dispatchers.config) {
            Bitmap.createBitmap(source, left.value, top.value, size, size)
        }
        presenter.view.garmerixBinding.magnifierView.setImageBitmap(preview)
    }
}
