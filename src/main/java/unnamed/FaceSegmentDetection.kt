package unnamed

import android.graphics.Bitmap
import android.graphics.PointF

/** A face found together with its [segmentation] bitmap. */
class FaceSegmentDetection(points: List<PointF>, val segmentation: Bitmap) : FacePointsDetection(points)
