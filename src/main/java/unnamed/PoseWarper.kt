package unnamed

import android.graphics.Bitmap

/**
 * What PoseEditor renders its photo through (written from StageContinuation 26/27, decision 13):
 * [render] runs the detection on [bitmap] within [region], [scale] being source width / bitmap
 * width, and returns what kind 27 reads as the detection (null: nothing found); [reset] drops
 * what a render left.
 */
interface PoseWarper {
    suspend fun render(bitmap: Bitmap, region: Any?, scale: Float): Any?
    fun reset()
}
