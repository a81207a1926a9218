package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * The view PoseEditor hands to its callback once a detection has come back (written from
 * StageContinuation 27): it shows [photo] fitted to its bounds. [hasBodyMask] says
 * whether the detection gave a body mask.
 */
@SuppressLint("ViewConstructor")
class PoseOverlay(
    val editor: PoseEditor,
    context: Context,
    val gestures: Any?,
    val screen: PoseScreen,
    val photo: Bitmap,
    val hasBodyMask: Boolean,
) : View(context) {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val fit = Matrix()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        fit.setRectToRect(
            RectF(0f, 0f, photo.width.toFloat(), photo.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        canvas.drawBitmap(photo, fit, paint)
    }
}
