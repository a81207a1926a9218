package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/** A face found together with its [mask] and the [bounds] the mask covers. */
class FaceMaskDetection(points: List<PointF>, val mask: Bitmap, val bounds: RectF) : FacePointsDetection(points)
