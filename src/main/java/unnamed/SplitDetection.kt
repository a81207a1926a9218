package unnamed

import android.graphics.Bitmap

/**
 * A pose detection that gives a [body] mask and a [background] mask (written from
 * StageContinuation 27; read there as DetectionBase, whose list it holds).
 */
class SplitDetection(private val items: List<*>, val body: Bitmap?, val background: Bitmap?) : DetectionBase() {
    override fun getDetections(): List<*> = items
}
