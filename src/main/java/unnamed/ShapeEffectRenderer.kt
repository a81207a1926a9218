/*
 * Builds a soft-edged alpha mask from face landmarks and the numeric parameters for an effect that
 * uses it. The constructor's kind selects one of two branches of processBitmap. Kind 0 reads four
 * shape types: it cuts two rotated oval holes into an opaque black layer, paints two more black
 * ovals, and blurs the result. Any other kind cuts one oval near the NoseLandmark instead. Each
 * branch stores the blurred mask in context.processedBitmap, then measures the shapes returned by
 * BitmapProcessor4.refineShapes and wraps the measurements, the refined list and the mask in a
 * result object.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.renderscript.Float2
import com.google.android.renderscript.Toolkit
import kotlin.math.acos
import kotlin.reflect.KClass

/**
 * context receives the blurred mask as a side effect of every processBitmap call. kind is fixed
 * for the instance's lifetime and decides both the branch taken and the reported supported types.
 */
class ShapeEffectRenderer(
    @JvmField val context: BitmapProcessor4,
    @JvmField val kind: Int
) : BitmapProcessor2 {
    /**
     * Kind 0 reports the four shapes that the kind-0 branch reads. Every other kind reports only
     * NoseLandmark.
     */
    @JvmField
    val supportedTypes: Set<KClass<*>> = when (kind) {
        0 -> setOf(
            EllipseShape::class,
            RightEyeLandmark::class,
            LeftBrowShape::class,
            LipsContour::class
        )
        else -> setOf(NoseLandmark::class)
    }

    /**
     * src supplies only the width and height of the mask bitmaps; its pixels are never read.
     * density is used only when refining the shapes. Kind 0 returns a FaceEffectResult, and every
     * other kind returns an EyeEffectResult.
     */
    override suspend fun processBitmap(src: Bitmap, group: ShapeGroup, density: Float): Any {
        return when (kind) {
            0 -> {
                val items = group.shapes
                // A new ARGB_8888 bitmap starts fully transparent, so after drawing, only the
                // ovals carry alpha.
                val faceMask = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                // first throws NoSuchElementException if the group lacks one of these types. This
                // branch needs all four types listed in supportedTypes for kind 0.
                val sourceWidth = items.first { it is LeftBrowShape } as LeftBrowShape
                val list2 = items.first { it is LipsContour } as LipsContour
                val eyeShape = items.first { it is EllipseShape } as EllipseShape
                val shape2 = items.first { it is RightEyeLandmark } as RightEyeLandmark
                // topPoints of both the brow and the lip shape must hold at least five entries,
                // because indices 0 and 4 are read.
                val leftPoints: List<PointF> = sourceWidth.topPoints
                val leftCenter: PointF = sourceWidth.center
                val leftRect: RectF = sourceWidth.rectF
                val mouthPoints: List<PointF> = list2.topPoints
                val mouthCenter: PointF = list2.center
                val mouthRect: RectF = list2.rectF
                val rightCenter: PointF = eyeShape.center
                val rightEyePoint: PointF = shape2.center
                val leftWidth: Float = sourceWidth.width
                val leftHeight: Float = sourceWidth.height
                val mouthWidth: Float = list2.width
                val mouthHeight: Float = list2.height

                val point0: PointF = leftPoints[0]
                val point4: PointF = leftPoints[4]
                val pointF5 = PointF(
                    (point0.x + point4.x) / 2.0f,
                    (point0.y + point4.y) / 2.0f
                )
                // Half the distance from point0 to point4, which is the hypotenuse from point0 to
                // the midpoint pointF5.
                val hypotenuse1: Float =
                    PointMath.distance(point0, point4) / 2.0f
                // Adjacent side over hypotenuse: PointF(point0.x, pointF5.y) to pointF5 is the
                // horizontal leg, so acos gives the segment's tilt in 0..π/2. Example:
                // point0=(0,0), point4=(4,4) gives midpoint (2,2), hypotenuse 2.83, leg 2, and
                // acos(0.707)=π/4. Coincident points divide 0 by 0 and produce NaN.
                var theta1 = acos(
                    PointMath.distance(PointF(point0.x, pointF5.y), pointF5) / hypotenuse1
                )
                // acos cannot give a sign, so the sign comes from the y order. In the example, 0<4
                // gives -π/4, which the rotate below turns into +45 degrees.
                if (point0.y < point4.y) {
                    theta1 = -theta1
                }

                val point5: PointF = mouthPoints[0]
                val point6: PointF = mouthPoints[4]
                val pointF11 = PointF(
                    (point5.x + point6.x) / 2.0f,
                    (point5.y + point6.y) / 2.0f
                )
                val hypotenuse2: Float =
                    PointMath.distance(point5, point6) / 2.0f
                // The same tilt derivation as theta1, applied to mouthPoints[0] and [4]. noseWidth
                // holds that angle.
                var noseWidth = acos(
                    PointMath.distance(PointF(point5.x, pointF11.y), pointF11) / hypotenuse2
                )
                if (point5.y < point6.y) {
                    noseWidth = -noseWidth
                }

                val canvas = Canvas(faceMask)
                canvas.save()
                // Degrees are the negated radians times 180/π, and the rotation pivots on the
                // shape's center. Example: theta1=-π/4 gives a 45-degree rotation, so the oval
                // lines up with the point0-point4 segment.
                canvas.rotate(
                    (-theta1 * 180.0f / Math.PI).toFloat(),
                    leftCenter.x,
                    leftCenter.y
                )
                val paintBlack = Paint()
                paintBlack.setColor(Color.BLACK)
                // Half-extents are 0.8×width and 1.2×height around the center. Example: width 50,
                // height 20 gives an 80×48 oval.
                canvas.drawOval(
                    leftCenter.x - leftWidth * 0.8f,
                    leftCenter.y - leftHeight * 1.2f,
                    leftCenter.x + leftWidth * 0.8f,
                    leftCenter.y + leftHeight * 1.2f,
                    paintBlack
                )
                // Restoring resets the matrix, so the second rotation pivots on mouthCenter
                // without inheriting this one.
                canvas.restore()

                canvas.save()
                canvas.rotate(
                    (-noseWidth * 180.0f / Math.PI).toFloat(),
                    mouthCenter.x,
                    mouthCenter.y
                )
                val legCanvas = Paint()
                legCanvas.setColor(Color.BLACK)
                canvas.drawOval(
                    mouthCenter.x - mouthWidth * 0.8f,
                    mouthCenter.y - mouthHeight * 1.2f,
                    mouthCenter.x + mouthWidth * 0.8f,
                    mouthCenter.y + mouthHeight * 1.2f,
                    legCanvas
                )
                canvas.restore()
                // Inverts alpha: the drawn ovals become transparent, everything else opaque black
                val colorMatrix = ColorMatrix()
                // The 4×5 matrix has rows R, G, B and A. Only the alpha row has entries, -1 on A
                // and 255 as offset, so each pixel becomes black with alpha 255−A. Example: a
                // blurry edge alpha of 128 becomes 127.
                colorMatrix.set(
                    floatArrayOf(
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        -1.0f,
                        255.0f
                    )
                )
                val colorFilter = ColorMatrixColorFilter(colorMatrix)
                val paint2 = Paint()
                paint2.setColorFilter(colorFilter)
                // Drawing faceMask through paint2 writes the inverted copy, leaving faceMask
                // itself unchanged.
                val bitmap =
                    Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawBitmap(faceMask, 0.0f, 0.0f, paint2)
                val mutableBitmap =
                    bitmap.copy(Bitmap.Config.ARGB_8888, true)
                // These ovals are painted after the inversion, so they become opaque black areas
                // rather than holes.
                val canvasEyeMask = Canvas(mutableBitmap)
                canvasEyeMask.save()
                // The oval around rightCenter uses theta1, the brow tilt, and the oval around
                // rightEyePoint below uses noseWidth, the lip tilt.
                canvasEyeMask.rotate(
                    (-theta1 * 180.0f / Math.PI).toFloat(),
                    rightCenter.x,
                    rightCenter.y
                )
                // Half-width is the shape's size and half-height is 1.25× its height, unlike the
                // 0.8/1.2 factors of the two holes.
                canvasEyeMask.drawOval(
                    rightCenter.x - eyeShape.size,
                    rightCenter.y - eyeShape.height * 1.25f,
                    rightCenter.x + eyeShape.size,
                    rightCenter.y + eyeShape.height * 1.25f,
                    Paint().apply {
                        color = Color.BLACK
                    }
                )
                canvasEyeMask.restore()
                canvasEyeMask.save()
                canvasEyeMask.rotate(
                    (-noseWidth * 180.0f / Math.PI).toFloat(),
                    rightEyePoint.x,
                    rightEyePoint.y
                )
                canvasEyeMask.drawOval(
                    rightEyePoint.x - shape2.size,
                    rightEyePoint.y - shape2.height * 1.25f,
                    rightEyePoint.x + shape2.size,
                    rightEyePoint.y + shape2.height * 1.25f,
                    Paint().apply {
                        color = Color.BLACK
                    }
                )
                canvasEyeMask.restore()

                // The RenderScript Toolkit blur takes a radius from 1 to 25, so 25 is the
                // strongest it allows. It returns a new bitmap, which lets the source be recycled
                // below.
                val scaledMask = Toolkit.blur(mutableBitmap, 25)
                // Example: a 100×40 leftRect gives 70, 44, 50 and 44. The mouth values use the
                // same 0.7/1.1/0.5/1.1 factors on mouthRect.
                val halfWidth = leftRect.width() * 0.7f
                val halfHeight = leftRect.height() * 1.1f
                val halfWidth2 = leftRect.width() * 0.5f
                val halfHeight2 = leftRect.height() * 1.1f
                val size = mouthRect.width() * 0.7f
                val height = mouthRect.height() * 1.1f
                val width2 = mouthRect.width() * 0.5f
                val height2 = mouthRect.height() * 1.1f
                val float2Ref1: Float2 = PointConverter.toFloat2(leftCenter)
                val float2Ref2: Float2 = PointConverter.toFloat2(mouthCenter)
                // The blurred output is a separate bitmap, so recycling the copy leaves scaledMask
                // intact.
                mutableBitmap.recycle()
                // Written here so that the cast at the end of the branch reads back this same
                // mask.
                context.processedBitmap = scaledMask
                FaceOutline(
                    halfWidth,
                    halfHeight,
                    size,
                    height,
                    halfWidth2,
                    halfHeight2,
                    width2,
                    height2,
                    float2Ref1,
                    float2Ref2,
                    theta1,
                    noseWidth
                )
                // The outline returned to the caller is computed from the refined shapes
                val list =
                    BitmapProcessor4.refineShapes(
                        group.shapes,
                        density
                    )
                // first throws NoSuchElementException if refineShapes drops either type from the
                // list.
                val shape3 = list.first { it is LeftBrowShape } as LeftBrowShape
                val browShape = list.first { it is LipsContour } as LipsContour
                // These lines repeat the tilt derivation on the refined brow points, with the same
                // five-point requirement and the same NaN on coincident points.
                val browPoint1: PointF = shape3.topPoints[0]
                val browPoint2: PointF = shape3.topPoints[4]
                val pointF14 = PointF(
                    (browPoint1.x + browPoint2.x) / 2.0f,
                    (browPoint1.y + browPoint2.y) / 2.0f
                )
                val distance2: Float =
                    PointMath.distance(browPoint1, browPoint2) / 2.0f
                val atan3 = acos(
                    PointMath.distance(PointF(browPoint1.x, pointF14.y), pointF14) / distance2
                )
                // The sign rule matches theta1: negative when the first point sits higher on
                // screen, that is, has the smaller y.
                val gestureAngle = if (browPoint1.y < browPoint2.y) -atan3 else atan3
                val lipPoint1: PointF =
                    browShape.topPoints[0]
                val lipFloat2: PointF =
                    browShape.topPoints[4]
                val pointF16 = PointF(
                    (lipPoint1.x + lipFloat2.x) / 2.0f,
                    (lipPoint1.y + lipFloat2.y) / 2.0f
                )
                val distance3: Float =
                    PointMath.distance(lipPoint1, lipFloat2) / 2.0f
                // This is the lip tilt from the refined lip points, derived like noseWidth.
                val lipAcos = acos(
                    PointMath.distance(PointF(lipPoint1.x, pointF16.y), pointF16) / distance3
                )
                val lipAngle = if (lipPoint1.y < lipFloat2.y) -lipAcos else lipAcos
                // The sizes reuse the 0.7 and 0.5 width factors and the 1.1 height factor of the
                // refined rectangles, so they track the masked areas.
                val leftRectCanvas: RectF = shape3.rectF
                val float = leftRectCanvas.width() * 0.7f
                val float2 =
                    leftRectCanvas.height() * 1.1f
                val float3 =
                    leftRectCanvas.width() * 0.5f
                val float4 =
                    leftRectCanvas.height() * 1.1f
                val scaledPath = browShape.rectF
                val float5 = scaledPath.width() * 0.7f
                val float6 = scaledPath.height() * 1.1f
                val float8 =
                    scaledPath.width() * 0.5f
                val float9 =
                    scaledPath.height() * 1.1f
                val float10 =
                    PointConverter.toFloat2(shape3.center)
                val float11 =
                    PointConverter.toFloat2(browShape.center)
                // The argument order matches the earlier FaceOutline call: brow 0.7/1.1, lips
                // 0.7/1.1, brow 0.5/1.1, lips 0.5/1.1, then the two centers and the two angles.
                val faceOutline = FaceOutline(
                    float, float2, float5, float6, float3, float4,
                    float8, float9, float10, float11, gestureAngle, lipAngle
                )
                // The cast succeeds because processedBitmap was just set to scaledMask in this
                // call.
                FaceEffectResult(faceOutline, list, context.processedBitmap as Bitmap)
            }

            else -> {
                val items = group.shapes
                val faceMask = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                // first throws NoSuchElementException if the group has no NoseLandmark.
                val noseLandmark = items.first { it is NoseLandmark } as NoseLandmark
                val noseCenter: PointF = noseLandmark.center
                val noseTip: PointF = noseLandmark.top
                // This center-to-top length scales every size in this branch.
                val distance1: Float = PointMath.distance(noseCenter, noseTip)
                // Halving toward center three times places the point an eighth of the way from
                // center to top. Example: center (0,0) and top (0,80) give (0,10).
                val float2Ref1 = Float2(
                    (((noseTip.x + noseCenter.x) / 2.0f + noseCenter.x) / 2.0f + noseCenter.x) / 2.0f,
                    (((noseTip.y + noseCenter.y) / 2.0f + noseCenter.y) / 2.0f + noseCenter.y) / 2.0f
                )
                // Two halvings place the point a quarter of the way from center to top. In the
                // same example it is (0,20).
                val float2Ref2 = Float2(
                    ((noseTip.x + noseCenter.x) / 2.0f + noseCenter.x) / 2.0f,
                    ((noseTip.y + noseCenter.y) / 2.0f + noseCenter.y) / 2.0f
                )
                val pointF3 = PointF(
                    (noseTip.x + noseCenter.x) / 2.0f,
                    (noseTip.y + noseCenter.y) / 2.0f
                )
                val hypotenuse1: Float =
                    PointMath.distance(noseTip, noseCenter) / 2.0f
                // The horizontal leg over the half-length, minus π/2, gives zero for a vertical
                // segment and -π/2 for a horizontal one. Example: center (0,0) and top (80,80)
                // give acos(0.707)-π/2 = -π/4.
                var theta1 = (acos(
                    PointMath.distance(PointF(noseTip.x, pointF3.y), pointF3) / hypotenuse1
                ) - Math.PI / 2).toFloat()
                // The sign follows the x order here, unlike the y test of the kind-0 branch.
                if (noseTip.x < noseCenter.x) {
                    theta1 = -theta1
                }

                val canvas = Canvas(faceMask)
                canvas.save()
                canvas.rotate(
                    (-theta1 * 180.0f / Math.PI).toFloat(),
                    float2Ref1.x,
                    float2Ref1.y
                )
                val paintBlack = Paint()
                paintBlack.setColor(Color.BLACK)
                // The oval centers on the eighth-way point, with half-width 0.9·d and half-height
                // d/1.3. Example: d=80 gives half-extents 72 and about 61.5.
                canvas.drawOval(
                    float2Ref1.x - 0.9f * distance1,
                    float2Ref1.y - distance1 / 1.3f,
                    float2Ref1.x + 0.9f * distance1,
                    float2Ref1.y + distance1 / 1.3f,
                    paintBlack
                )
                canvas.restore()
                // Inverts alpha: the drawn oval becomes transparent, everything else opaque black
                val colorMatrix = ColorMatrix()
                colorMatrix.set(
                    floatArrayOf(
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        -1.0f,
                        255.0f
                    )
                )
                val colorFilter = ColorMatrixColorFilter(colorMatrix)
                val paint2 = Paint()
                paint2.setColorFilter(colorFilter)
                val bitmap =
                    Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawBitmap(faceMask, 0.0f, 0.0f, paint2)
                val mutableBitmap =
                    bitmap.copy(Bitmap.Config.ARGB_8888, true)

                // Same blur and recycle order as the kind-0 branch: blur into a new bitmap first,
                // then free the copy.
                val scaledMask = Toolkit.blur(mutableBitmap, 25)
                val halfSize = distance1 * 0.4f
                // The landmark's tip is read separately from top, which is the point used for
                // every distance.
                val float4Ref2: Float2 = PointConverter.toFloat2(noseLandmark.tip)
                mutableBitmap.recycle()
                context.processedBitmap = scaledMask
                val float2Ref3: Float2 = PointConverter.toFloat2(noseTip)
                // points must hold at least one entry here, and the refined list's points at least
                // two, since index 1 is read below.
                val point4: List<PointF> = noseLandmark.points
                val float2Ref4: Float2 =
                    PointConverter.toFloat2(point4[0])
                NoseHighlightEffect(
                    distance1 * 0.85f,
                    distance1 / 1.3f,
                    halfSize,
                    halfSize,
                    float2Ref1,
                    float4Ref2,
                    theta1,
                    distance1 * 0.75f,
                    distance1 * 0.5f,
                    distance1 * 0.3f,
                    distance1 / 1.6f,
                    float2Ref2,
                    float2Ref3,
                    0.0f,
                    float2Ref4
                )
                // The outline returned to the caller is computed from the refined shapes
                val list =
                    BitmapProcessor4.refineShapes(
                        group.shapes,
                        density
                    )
                // first throws if the refined list has no NoseLandmark.
                val fourthShape = list.first { it is NoseLandmark } as NoseLandmark
                val nosePoints: List<PointF> = fourthShape.points
                val noseCenter2: PointF = fourthShape.center
                val noseTop2: PointF = fourthShape.top
                val distance2: Float =
                    PointMath.distance(noseCenter2, noseTop2)
                // The same eighth-way and quarter-way construction as float2Ref1 and float2Ref2,
                // applied to the refined landmark.
                val referenceFloat2 = Float2(
                    (((noseTop2.x + noseCenter2.x) / 2.0f + noseCenter2.x) / 2.0f + noseCenter2.x) / 2.0f,
                    (((noseTop2.y + noseCenter2.y) / 2.0f + noseCenter2.y) / 2.0f + noseCenter2.y) / 2.0f
                )
                val referenceFloat3 = Float2(
                    ((noseTop2.x + noseCenter2.x) / 2.0f + noseCenter2.x) / 2.0f,
                    ((noseTop2.y + noseCenter2.y) / 2.0f + noseCenter2.y) / 2.0f
                )
                // This point lies a quarter of the way from top back toward referenceFloat2.
                // Example: top (0,80) and referenceFloat2 (0,10) give (0,62.5).
                val referenceFloat8 = Float2(
                    ((referenceFloat2.x + noseTop2.x) / 2.0f + noseTop2.x) / 2.0f,
                    ((referenceFloat2.y + noseTop2.y) / 2.0f + noseTop2.y) / 2.0f
                )
                // This is the midpoint between referenceFloat2 and the second landmark point.
                val referenceFloat9 = Float2(
                    (referenceFloat2.x + nosePoints[1].x) / 2.0f,
                    (referenceFloat2.y + nosePoints[1].y) / 2.0f
                )
                val pointF5 = PointF(
                    (noseTop2.x + noseCenter2.x) / 2.0f,
                    (noseTop2.y + noseCenter2.y) / 2.0f
                )
                val hypotenuse2: Float =
                    PointMath.distance(noseTop2, noseCenter2) / 2.0f
                // The angle follows the same acos-minus-π/2 rule and x-order sign as theta1.
                val noseAcos = (acos(
                    PointMath.distance(PointF(noseTop2.x, pointF5.y), pointF5) / hypotenuse2
                ) - Math.PI / 2).toFloat()
                val noseAngle = if (noseTop2.x < noseCenter2.x) -noseAcos else noseAcos
                // This value is passed on as its own angle argument, next to noseAngle.
                val yAxisAngle = PointMath.angleFromYAxis(noseTop2, noseCenter2)
                val eyeWidth = distance2 * 0.75f
                val eyeHeight = distance2 / 1.6f
                val halfSize2 = distance2 * 0.4f
                val float4Ref5 =
                    PointConverter.toFloat2(noseCenter2)
                // From the refined length, eyeWidth is 0.75·d and eyeHeight is d/1.6. Both appear
                // twice, and the quarter-size values 0.4·d fill the third and fourth slots.
                val eyeOutline = NoseHighlightEffect(
                    eyeWidth,
                    eyeHeight,
                    halfSize2,
                    halfSize2,
                    referenceFloat2,
                    float4Ref5,
                    noseAngle,
                    eyeWidth,
                    distance2 * 0.5f,
                    distance2 * 0.3f,
                    eyeHeight,
                    referenceFloat3,
                    referenceFloat8,
                    yAxisAngle,
                    referenceFloat9
                )
                // The mask in the result is the one stored in context during this call.
                EyeEffectResult(eyeOutline, list, context.processedBitmap as Bitmap)
            }
        }
    }

    /**
     * This returns the set fixed at construction: four types for kind 0, and only NoseLandmark for
     * every other kind.
     */
    override fun getSupportedFormats(): Set<KClass<*>> {
        return supportedTypes
    }
}
