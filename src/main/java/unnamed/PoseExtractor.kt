/*
 * Turns a bitmap into face boxes and then into grouped facial contour shapes. detectPoses and
 * detectPosesWithMlKit each return an array of FaceRect: the first goes through
 * CoroutineUtils.detect, and the second turns an ML Kit Task callback into a suspending call.
 * extractLandmarks takes one such FaceRect, asks the same detector for its points, and slices the
 * indexed point list into eight shapes. All three work through the injected detector, which is the
 * only property the class keeps.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import kotlin.math.abs
import kotlin.math.asin
import kotlinx.coroutines.suspendCancellableCoroutine

class PoseExtractor(toolRepository: Dispatcher2, val detector: ComputeDispatcher) {

    /**
     * Passes the detector and bitmap to CoroutineUtils.detect, casts the result to an array and
     * then each element to FaceRect; an element of another type throws ClassCastException rather
     * than being skipped.
     */
    suspend fun detectPoses(bitmap: Bitmap): Array<FaceRect> {
        val result = ArrayList<FaceRect>()
        result.addAll((CoroutineUtils.detect(
            detector,
            bitmap,
            2
        ) as Array<*>).map { it as FaceRect })
        return result.toTypedArray()
    }

    /**
     * Suspend function that runs the ML Kit detector on a bitmap.
     *
     * @param bitmap The input bitmap.
     * @return An array of detected FaceRect objects.
     */
    suspend fun detectPosesWithMlKit(bitmap: Bitmap): Array<FaceRect> {
        val result = ArrayList<FaceRect>()
        result.addAll(suspendCancellableCoroutine<Array<*>> { continuation ->
            val callback = ContinuationCallback(continuation, 7)
            // InputImage.fromBitmap with a rotation of 0 treats the bitmap as already upright.
            val task: Task<List<Face>> = detector.visionDetector.process(InputImage.fromBitmap(bitmap, 0))
            // Each face's box is given as fractions of the bitmap, as detectPoses gives them.
            val handler = { faces: List<Face> -> callback(CoroutineUtils.faceRects(faces, bitmap)) }
            // Success hands the face list to the converter, and failure wraps the task's exception
            // in a failed Result, so both outcomes reach the caller through the one callback.
            task.addOnSuccessListener { handler(it) }
                .addOnFailureListener { callback(kotlin.Result.failure<Any?>(it)) }
        }.map { it as FaceRect })
        return result.toTypedArray()
    }

    /**
     * Suspend function to extract landmarks from a bitmap.
     *
     * @param bitmap The input bitmap.
     * @param face The detected face to extract landmarks for.
     * @param normalized Whether points are divided by the bitmap size.
     * @param transform A function to transform each point.
     * @return A list of ContourShape objects, empty when fewer than 131 points are found.
     */
    suspend fun extractLandmarks(
        bitmap: Bitmap,
        face: FaceRect,
        normalized: Boolean,
        transform: (PointF) -> PointF
    ): List<ContourShape> {
        // The continuation is handed to ResumeListener, so this call returns only once that
        // listener resumes it with the points array; toList gives indexed access for the slicing
        // below.
        val points = suspendCancellableCoroutine<Array<*>> { continuation ->
            detector.detect(
                bitmap,
                face,
                ResumeListener(
                    continuation,
                    0
                )
            )
        }.toList()

        // Each point is cast to PointF, optionally divided by the bitmap size (x 320 on a 640-wide
        // bitmap becomes 0.5), then passed through transform; all later indexing uses these
        // transformed points.
        val squareTransform = MutableList(points.size) { index ->
            val v = points[index] as PointF
            transform(
                if (normalized) PointF(v.x / bitmap.width, v.y / bitmap.height)
                else v
            )
        }

        // The highest index read below is 130 and the last slice ends at 131, so 131 points is the
        // fewest that avoids IndexOutOfBoundsException; extra points only widen the bounding rect.
        if (squareTransform.isEmpty() || squareTransform.size < 131) {
            return emptyList()
        }

        // Bounding box of every transformed point, used as the FaceShape bounds; the !! cannot
        // fail because the list is non-empty here.
        val squareTransformRect = RectF(
            squareTransform.minByOrNull { it.x }!!.x,
            squareTransform.minByOrNull { it.y }!!.y,
            squareTransform.maxByOrNull { it.x }!!.x,
            squareTransform.maxByOrNull { it.y }!!.y
        )

        // Brows use indices 36-55 as four runs of five: left top 36-40, left bottom 41-45, right
        // top 46-50, right bottom 51-55; top and bottom runs are paired by position in the column
        // scan below.
        val leftEyebrowTop = squareTransform.subList(36, 41)
        val leftEyebrowBottom = squareTransform.subList(41, 46)
        val rightEyebrowTop = ListUtils.toList(squareTransform.subList(46, 51))
        val rightEyebrowBottom = ListUtils.toList(squareTransform.subList(51, 56))

        val leftEyebrowCenter = ListUtils.concat(
            leftEyebrowBottom,
            leftEyebrowTop
        )
        // The brow centre is the plain mean of the combined bottom and top points, summed in
        // Double.
        val leftEyebrowCenterX = leftEyebrowCenter.sumOf { it.x.toDouble() } / leftEyebrowCenter.size
        val leftEyebrowCenterY = leftEyebrowCenter.sumOf { it.y.toDouble() } / leftEyebrowCenter.size

        val rightEyebrowCenter = ListUtils.concat(
            rightEyebrowBottom,
            rightEyebrowTop
        )
        val rightEyebrowCenterX = rightEyebrowCenter.sumOf { it.x.toDouble() } / rightEyebrowCenter.size
        val rightEyebrowCenterY = rightEyebrowCenter.sumOf { it.y.toDouble() } / rightEyebrowCenter.size

        // The leftmost and rightmost combined points act as the brow's endpoints for both its rect
        // and its tilt.
        val leftEyebrowLeft = leftEyebrowCenter.minByOrNull { it.x }!!
        val leftEyebrowRight = leftEyebrowCenter.maxByOrNull { it.x }!!
        val rightEyebrowLeft = rightEyebrowCenter.minByOrNull { it.x }!!
        val rightEyebrowRight = rightEyebrowCenter.maxByOrNull { it.x }!!

        val leftEyebrowRect = RectF(
            leftEyebrowLeft.x, leftEyebrowCenter.minByOrNull { it.y }!!.y,
            leftEyebrowRight.x, leftEyebrowCenter.maxByOrNull { it.y }!!.y
        )
        val rightEyebrowRect = RectF(
            rightEyebrowLeft.x, rightEyebrowCenter.minByOrNull { it.y }!!.y,
            rightEyebrowRight.x, rightEyebrowCenter.maxByOrNull { it.y }!!.y
        )

        val leftEyebrowVertical = abs(leftEyebrowLeft.y - leftEyebrowRight.y).toDouble()
        val leftEyebrowHorizontal = PointMath.distance(leftEyebrowLeft, leftEyebrowRight)
        val rightEyebrowVertical = abs(rightEyebrowLeft.y - rightEyebrowRight.y).toDouble()
        val rightEyebrowHorizontal = PointMath.distance(
            rightEyebrowLeft,
            rightEyebrowRight
        )

        // Tilt in radians is asin of the endpoints' height gap over their distance; because the
        // gap is an absolute value, the angle lies in 0..π/2 and carries no direction. A gap of 1
        // over a distance of 2 gives asin(0.5) ≈ 0.524. A zero distance, or a ratio above 1,
        // yields NaN.
        val leftEyebrowAngle = asin(leftEyebrowVertical / leftEyebrowHorizontal)
        val rightEyebrowAngle = asin(rightEyebrowVertical / rightEyebrowHorizontal)

        // Picks the column 0..4 where the paired top and bottom points are farthest apart, taking
        // the first index on ties; that distance is then recomputed below and passed to the shape
        // as the brow's thickness.
        val leftEyebrowSampleIndex = (0..4).maxBy {
            PointMath.distance(
                leftEyebrowTop[it],
                leftEyebrowBottom[it]
            )
        }
        val rightEyebrowSampleIndex = (0..4).maxBy {
            PointMath.distance(
                rightEyebrowTop[it],
                rightEyebrowBottom[it]
            )
        }

        val leftEyebrowDistance = PointMath.distance(
            leftEyebrowTop[leftEyebrowSampleIndex],
            leftEyebrowBottom[leftEyebrowSampleIndex]
        )
        val rightEyebrowDistance = PointMath.distance(
            rightEyebrowTop[rightEyebrowSampleIndex],
            rightEyebrowBottom[rightEyebrowSampleIndex]
        )

        PointMath.distance(leftEyebrowTop[4], leftEyebrowBottom[4])
        PointMath.distance(rightEyebrowTop[4], rightEyebrowBottom[4])

        // Width spans the first and last bottom points, not the extreme-x points used for the
        // angle.
        val leftEyebrowWidth = PointMath.distance(
            leftEyebrowBottom[0],
            leftEyebrowBottom[4]
        )
        val rightEyebrowWidth = PointMath.distance(
            rightEyebrowBottom[0],
            rightEyebrowBottom[4]
        )

        // Assembles eight shapes in a fixed order from fixed index ranges: 56-71, 72-87, 88-125,
        // 7-29, 126-130, then 0-4 joined with 32-35, then each brow. Each centre is the mean of
        // its range. FaceShape's sub-ranges count from its region start at 7, so subList(11, 20)
        // averages points 18-26 and subList(3, 12) averages points 10-18. The right-brow values go
        // into LipsContour. Indices 5, 6, 30 and 31 feed only the bounding rect.
        val landmarks = ArrayUtils.asList(
            *arrayOf<ContourShape>(
                squareTransform.subList(56, 72).let { region ->
                    EllipseShape(
                        region,
                        PointF(
                            (region.sumOf { it.x.toDouble() } / region.size).toFloat(),
                            (region.sumOf { it.y.toDouble() } / region.size).toFloat()
                        ),
                        PointMath.distance(squareTransform[56], squareTransform[64]),
                        PointMath.distance(squareTransform[61], squareTransform[68])
                    )
                },
                squareTransform.subList(72, 88).let { region ->
                    RightEyeLandmark(
                        region,
                        PointF(
                            (region.sumOf { it.x.toDouble() } / region.size).toFloat(),
                            (region.sumOf { it.y.toDouble() } / region.size).toFloat()
                        ),
                        PointMath.distance(squareTransform[72], squareTransform[80]),
                        PointMath.distance(squareTransform[75], squareTransform[84])
                    )
                },
                squareTransform.subList(88, 126).let { region ->
                    LipsLandmark(
                        region,
                        PointF(
                            (region.sumOf { it.x.toDouble() } / region.size).toFloat(),
                            (region.sumOf { it.y.toDouble() } / region.size).toFloat()
                        ),
                        PointMath.distance(squareTransform[88], squareTransform[98]),
                        emptyList()
                    )
                },
                squareTransform.subList(7, 30).let { region ->
                    FaceShape(
                        region,
                        squareTransform[18],
                        PointF(
                            (region.subList(11, 20).sumOf { it.x.toDouble() } / region.subList(11, 20).size).toFloat(),
                            (region.subList(11, 20).sumOf { it.y.toDouble() } / region.subList(11, 20).size).toFloat()
                        ),
                        PointF(
                            (region.subList(3, 12).sumOf { it.x.toDouble() } / region.subList(3, 12).size).toFloat(),
                            (region.subList(3, 12).sumOf { it.y.toDouble() } / region.subList(3, 12).size).toFloat()
                        ),
                        squareTransformRect
                    )
                },
                squareTransform.subList(126, 131).let { region ->
                    NoseLandmark(
                        region,
                        PointF(
                            (region.sumOf { it.x.toDouble() } / region.size).toFloat(),
                            (region.sumOf { it.y.toDouble() } / region.size).toFloat()
                        ),
                        squareTransform[126],
                        squareTransform[128],
                        squareTransform[130]
                    )
                },
                BodyFeatures(
                    ListUtils.concat(
                        squareTransform.subList(0, 5),
                        squareTransform.subList(32, 36)
                    ),
                    squareTransform[0],
                    squareTransform[32],
                    squareTransform[4]
                ),
                LeftBrowShape(
                    leftEyebrowTop,
                    leftEyebrowBottom,
                    PointF(leftEyebrowCenterX.toFloat(), leftEyebrowCenterY.toFloat()),
                    leftEyebrowRect,
                    leftEyebrowAngle.toFloat(),
                    leftEyebrowWidth,
                    leftEyebrowDistance
                ),
                LipsContour(
                    rightEyebrowTop,
                    rightEyebrowBottom,
                    PointF(rightEyebrowCenterX.toFloat(), rightEyebrowCenterY.toFloat()),
                    rightEyebrowRect,
                    rightEyebrowAngle.toFloat(),
                    rightEyebrowWidth,
                    rightEyebrowDistance
                )
            )
        )

        return landmarks
    }
}
