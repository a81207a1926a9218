package unnamed

import android.graphics.Bitmap

/**
 * Runs the presenter's processor on the bitmap, over the tool's face rect
 * for index 0 or over the whole bitmap otherwise.
 */
class BitmapRenderCoroutine(
    private val presenter: HairStudioPresenter,
    private val bitmap: Bitmap,
    private val index: Int
) {

    suspend fun render(): Bitmap? {
        val extraHolder = presenter.extraHolder

        // Index 0 processes only the face rect from the tool info; any other index covers the
        // whole bitmap, e.g. 1080x1920 gives (0, 0, 1080, 1920).
        val context1 = when (index) {
            0 -> {
                GeometryUtil.computeFaceRect(
                    toolInfo = presenter.toolInfo,
                    bitmapWidth = bitmap.width,
                    bitmapHeight = bitmap.height
                )
            }
            else -> {
                FaceRect(
                    left = bitmap.width * 0.0f,
                    top = bitmap.height * 0.0f,
                    right = bitmap.width * 1.0f,
                    bottom = bitmap.height * 1.0f
                )
            }
        }

        return extraHolder.process(context = context1, bitmap = bitmap)
    }
}
