package unnamed

import android.graphics.Bitmap
import android.util.Size

/**
 * Written from its caller (TeethMaskRenderer.segment): stand-in for the face landmark engine the app's component
 * held as maskData (the engine stands nowhere); it finds no landmarks.
 */
object LipsLandmarkDetector {
    fun detect(bitmap: Bitmap, size: Size): List<ContourShape> = emptyList()
}
