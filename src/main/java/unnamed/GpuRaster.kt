package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A job queued on a renderer's GL thread. Kind 4 (CameraFragmentLambda's capture kind, the one
 * built) reads the marker scene's frame back as a bitmap the size of its surface and hands it to
 * the callback. Written from that caller (decision 13).
 */
class GpuRaster(
    private val kind: Int,
    private val renderer: MarkerSceneRender,
    private val callback: (Bitmap) -> Unit
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val width = renderer.surfaceView.width
                val height = renderer.surfaceView.height
                val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
                val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                frame.copyPixelsFromBuffer(pixels)
                // GL rows run bottom-up; the bitmap's run top-down.
                val flip = Matrix()
                flip.preScale(1f, -1f)
                callback(Bitmap.createBitmap(frame, 0, 0, width, height, flip, false))
            }
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
