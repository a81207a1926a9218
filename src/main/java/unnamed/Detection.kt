package unnamed

import android.graphics.RectF

/** One face found by the BlazeFace detector: its score, box and six keypoints (x, y pairs). */
class Detection(val score: Float, val box: RectF, val keypoints: FloatArray)
