package unnamed

import android.graphics.Bitmap

/**
 * What PoseEditor renders its photo through (written from StageContinuation 26/27):
 * [render] runs the detection on [bitmap] within [region], [scale] being source width / bitmap
 * width, and returns the detection (a SingleDetection or a SplitDetection; null: nothing found); [reset] drops
 * what a render left.
 */
interface PoseWarper {
    suspend fun render(bitmap: Bitmap, region: Any?, scale: Float): DetectionBase?
    fun reset()
}
