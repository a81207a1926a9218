package unnamed

import android.graphics.Bitmap

/**
 * The height tool's finished photo as PreviewShownResult's transformation (BeautyEditor.renderResult):
 * width x height is the edited size, and process answers the rendered bitmap.
 */
class ResizedPhotoResult(val width: Int, val height: Int) : BaseFilter2() {
    var bitmap: Bitmap? = null

    override suspend fun process() {
        result = bitmap
    }

    override fun describe(): String = "ResizedPhotoResult(${width}x$height)"

    override fun setInput(value: Any?) {
        bitmap = value as Bitmap?
    }
}
