/*
 * Builds face contour groups for an image and turns an accepted group into a blurred lip mask plus
 * an ellipse-style detector config. process asks the injected ShapeRenderer for shapes inside the
 * target rectangle and retries over the whole image when none come back. processBitmap then paints
 * several lip and face polygons onto separate ARGB_8888 bitmaps, inverts and merges them, and
 * blurs the result. It stores the blurred mask in contourDetector.outputBitmap before reading it
 * back into the result, so this instance and the renderer share that field.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.renderscript.Float2
import com.google.android.renderscript.Toolkit
import kotlin.math.acos
import kotlin.reflect.KClass

class ContourMaskProcessor(private val contourDetector: ShapeRenderer,
                           processingMode: Int) : BitmapProcessor3, BitmapProcessor2 {
    /**
     * Mode FEATURE_FOR_AVATAR (1) advertises only the three shapes processBitmap looks up; every
     * other mode adds five more.
     */
    private val supportedContours: Set<KClass<*>> = when (processingMode) {
        FEATURE_FOR_AVATAR -> setOf(
                LipsLandmark::class,
                FaceShape::class,
                NoseLandmark::class
        )
        else -> setOf(
                LeftBrowShape::class,
                LipsContour::class,
                LipsLandmark::class,
                FaceShape::class,
                NoseLandmark::class,
                EllipseShape::class,
                RightEyeLandmark::class,
                CheeksLandmark::class
        )
    }

    override fun getDescriptor(): DetectorType {
        return DetectorType.ML_KIT_CONTOURS
    }

    /**
     * getSupportedFormats returns this same set.
     */
    override fun getSupportedKeys(): Set<KClass<*>> = supportedContours

    override suspend fun process(source: Bitmap, target: FaceRect): ShapeGroup? {
        val bounds = FaceRects.fitToImage(target, source.width, source.height)
        var contours = contourDetector.detectShapes(source, bounds)
        //blindly provide fallback contours
        if (contours.isEmpty()) {
            val left = 0.0f
            val top = 0.0f
            val right = source.width.toFloat()
            val bottom = source.height.toFloat()
            contours = contourDetector.detectShapes(source, FaceRect(left, top, right, bottom))
        }
        // Yields null when even the full-image retry returns no shapes.
        return contours.takeIf { it.any() }?.let {
            ShapeGroup(null, it)
        }
    }

    override fun getSupportedFormats(): Set<KClass<*>> = supportedContours

    override suspend fun processBitmap(
            bitmap: Bitmap,
            acceptedContours: ShapeGroup,
            contourSelectionRate: Float
    ): DetectionResult? {
        val localContours = acceptedContours.shapes
        val bm = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val faceSrc = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Each first lookup throws NoSuchElementException if the group lacks that shape type, so
        // the group must hold LipsLandmark, FaceShape and NoseLandmark.
        val lipsContour = localContours.first { shape -> shape is LipsLandmark } as LipsLandmark
        val overlappedLips = lipsContour.points
        val lipsCenter = lipsContour.center
        val faceContour = localContours.first { shape -> shape is FaceShape } as FaceShape
        val faceContourPoints = faceContour.points
        val nose = localContours.first { shape -> shape is NoseLandmark } as NoseLandmark
        val leftEye = nose.points
        // The lip list needs at least 38 points. Indices 0..10 and 29..37 give the 20-point outer
        // outline, and 11..28 give the 18-point inner outline.
        val lipsSrcPoints = overlappedLips.subList(0, 11) + overlappedLips.subList(29, 38)
        val lipsSrcPointsC = overlappedLips.subList(11, 29)
        // Centroid of the outer outline, summed in Double and then averaged.
        val lipsSrcCenterPoint = PointF(
                lipsSrcPoints.sumOf { it.x.toDouble() }.toFloat() / lipsSrcPoints.size,
                lipsSrcPoints.sumOf { it.y.toDouble() }.toFloat() / lipsSrcPoints.size)
        // Drops the first and last face contour points.
        val faceContourPC = faceContourPoints.subList(1, faceContourPoints.size - 1)

        // 0xFF000000, opaque black; only the alpha of these drawings matters after the colour
        // matrix.
        val black = (255 shl 24)
        val canvas = Canvas(bm)
        val path = Path()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = black
        paint.alpha = 255
        paint.style = Paint.Style.FILL_AND_STROKE

        // Three outer-lip polygons, scaled 1.2, 1.5 and 1.7 around the outer centroid, are drawn
        // smallest first at alpha 255, 125 and 70. Overlaps composite, so the core stays 255, the
        // 1.2–1.5 ring ends near 161 (70 + 125·185/255), and the outermost ring is 70.
        var middlePoint = ShapeRenderer.scalePointAround(lipsSrcPoints[0], lipsSrcCenterPoint, 1.2f)
        path.moveTo(middlePoint.x, middlePoint.y)
        for (point in lipsSrcPoints) {
            val scalePoint = ShapeRenderer.scalePointAround(point, lipsSrcCenterPoint, 1.2f)
            path.lineTo(scalePoint.x, scalePoint.y)
        }
        path.lineTo(middlePoint.x, middlePoint.y)
        canvas.drawPath(path, paint)
        path.reset()

        middlePoint = ShapeRenderer.scalePointAround(lipsSrcPoints[0], lipsSrcCenterPoint, 1.5f)
        path.moveTo(middlePoint.x, middlePoint.y)
        for (point in lipsSrcPoints) {
            val scalePoint = ShapeRenderer.scalePointAround(point, lipsSrcCenterPoint, 1.5f)
            path.lineTo(scalePoint.x, scalePoint.y)
        }
        path.lineTo(middlePoint.x, middlePoint.y)
        paint.alpha = 125
        canvas.drawPath(path, paint)
        path.reset()

        middlePoint = ShapeRenderer.scalePointAround(lipsSrcPoints[0], lipsSrcCenterPoint, 1.7f)
        path.moveTo(middlePoint.x, middlePoint.y)
        for (point in lipsSrcPoints) {
            val scalePoint = ShapeRenderer.scalePointAround(point, lipsSrcCenterPoint, 1.7f)
            path.lineTo(scalePoint.x, scalePoint.y)
        }
        path.lineTo(middlePoint.x, middlePoint.y)
        // After inversion these become roughly 0, 94 and 185, with 255 outside the polygons.
        paint.alpha = 70
        canvas.drawPath(path, paint)

        // keeps only the alpha channel, inverted: alpha' = 255 - alpha
        val m = ColorMatrix()
        m.set(floatArrayOf(
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, -1f, 255f))

        val paintTrans = Paint()
        paintTrans.colorFilter = ColorMatrixColorFilter(m)

        val bm2 = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvasTrans = Canvas(bm2)
        // bm2 now holds the inverted lip falloff.
        canvasTrans.drawBitmap(bm, 0f, 0f, paintTrans)

        // The copy is made mutable so a Canvas can draw on it. Filling the inner-lip polygon at
        // full alpha makes the mouth opening opaque again.
        val bm3 = bm2.copy(Bitmap.Config.ARGB_8888, true)
        val canvas2 = Canvas(bm3)
        path.reset()
        path.moveTo(lipsSrcPointsC[0].x, lipsSrcPointsC[0].y)
        for (p in lipsSrcPointsC) {
            path.lineTo(p.x, p.y)
        }
        path.lineTo(lipsSrcPointsC[0].x, lipsSrcPointsC[0].y)
        paint.alpha = 255
        canvas2.drawPath(path, paint)
        path.reset()

        val canvas3 = Canvas(faceSrc)
        paint.alpha = 255
        // The face outline is shrunk to 0.7 around the lip center and filled opaque on faceSrc.
        val x = ShapeRenderer.scalePointAround(faceContourPC[0], lipsCenter, .7f)

        path.moveTo(x.x, x.y)
        for (p in faceContourPC) {
            val pScaled = ShapeRenderer.scalePointAround(p, lipsCenter, .7f)
            path.lineTo(pScaled.x, pScaled.y)
        }
        path.lineTo(x.x, x.y)
        canvas3.drawPath(path, paint)

        // bm2 is cleared and reused, so the inverted face shape is opaque outside the shrunken
        // face and transparent inside it.
        bm2.eraseColor(0)
        canvasTrans.setBitmap(bm2)
        canvasTrans.drawBitmap(faceSrc, 0f, 0f, paintTrans)

        // Falls back to ARGB_8888 when the bitmap reports no config.
        val srcFaceCrop = bm2.copy(bm2.config ?: Bitmap.Config.ARGB_8888, true)
        val cleftEye = leftEye[2]
        val crightEye = leftEye[4]
        // The quadrilateral runs through nose points 2 and 4, this scaled face point and the first
        // scaled face point, and is filled opaque on top of the inverted face.
        val trL1 = ShapeRenderer.scalePointAround(Strings2.elementFromEnd(1, faceContourPC) as PointF, lipsCenter, .7f)
        path.reset()
        val canvas4 = Canvas(srcFaceCrop)
        path.moveTo(cleftEye.x, cleftEye.y)
        path.lineTo(trL1.x, trL1.y)
        path.lineTo(x.x, x.y)
        path.lineTo(crightEye.x, crightEye.y)
        path.lineTo(cleftEye.x, cleftEye.y)
        paint.alpha = 255
        canvas4.drawPath(path, paint)

        val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        canvas4.setBitmap(mask)
        // Both layers are drawn source-over. The mask is transparent only where both the lip layer
        // and the face layer are transparent.
        canvas4.drawBitmap(bm3, 0f, 0f, null)
        canvas4.drawBitmap(srcFaceCrop, 0f, 0f, null)

        val toolkit = Toolkit
        // blur returns a new bitmap, so mask can be recycled afterwards; 25 is the largest radius
        // the toolkit accepts.
        val blurredMask = toolkit.blur(mask, 25)
        bm3.recycle()
        srcFaceCrop.recycle()
        mask.recycle()
        // The returned DetectionResult reads the mask back from outputBitmap.
        contourDetector.outputBitmap = blurredMask

        // The detector config is derived from the expanded shapes, not from acceptedContours.
        val features = ContourDetector.expandShapes(localContours, contourSelectionRate)
        // the detector config is taken from the expanded contours
        val expandedLips = (features.first { shape -> shape is LipsLandmark } as LipsLandmark).points
        features.first { shape -> shape is FaceShape }
        features.first { shape -> shape is NoseLandmark }
        // Lip points 0 and 10 are treated as the mouth corners.
        val contoura = expandedLips[0]
        val contourb = expandedLips[10]
        val center = (contoura.x + contourb.x) / 2 to (contoura.y + contourb.y) / 2
        val diam = PointMath.distance(contoura, contourb)
        val contourPointA = PointF(contoura.x, center.second)
        // roll is |dx| / distance, the cosine of the corner line's tilt. For corners (0,0) and
        // (3,4): center (1.5,2), diam 5, roll 1.5/2.5 = 0.6, angle acos(0.6) ≈ 0.927 rad. acos
        // gives 0..π/2, so the sign is taken from the corner heights below.
        val roll = PointMath.distance(contourPointA, PointF(center.first, center.second)) / (diam / 2)
        val angle = acos(roll)
        val expandedOuterLips = expandedLips.subList(0, 11) + expandedLips.subList(29, 38)
        val expandedCenterPoint = PointF(
                expandedOuterLips.sumOf { it.x.toDouble() }.toFloat() / expandedOuterLips.size,
                expandedOuterLips.sumOf { it.y.toDouble() }.toFloat() / expandedOuterLips.size)
        // For diam 5 this gives xDiam ≈ 3.33. yDiam is the distance between lip points 5 and 33.
        val xDiam = diam / 1.5f
        val yDiam = PointMath.distance(expandedLips[5], expandedLips[33])
        // The same x/y pair fills all three axis slots. The rotation is negated when the first
        // corner is higher on screen (smaller y), so the example above yields −0.927.
        val detectorConfig = DetectorConfig(xDiam , yDiam, xDiam, yDiam, xDiam, yDiam,
                rotationAngle = if (contoura.y < contourb.y) -angle else angle,
                center = Float2(expandedCenterPoint.x, expandedCenterPoint.y)
                )
        return DetectionResult(detectorConfig, features, contourDetector.outputBitmap as Bitmap?)
    }

    /**
     * Holds no resources of its own, so there is nothing to free.
     */
    override fun release() {}

    companion object {
        private const val FEATURE_FOR_AVATAR = 1
    }
}
