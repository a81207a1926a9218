/*
 * Builds soft alpha masks for facial regions from detected contour shapes, and keeps the
 * RenderScript state that later effect passes read. Faces come from findLargestFace and landmarks
 * from detectShapesAsync. One render method then draws shapes per group into a bitmap mask, blurs
 * it with ScriptIntrinsicBlur or the RenderScript Toolkit, and returns one effect-parameter object
 * per group. The RenderScript render methods each install a fresh BeautyScript as scriptGroup.
 * They give it the last group's mask as curve allocation and the source image as input allocation,
 * so the fields describe the most recent call until releaseAllocations frees them.
 * scalePointAround and scaleShapes are pure geometry helpers used by, or alongside, the render
 * methods.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.Float2
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicResize
import android.renderscript.Short4
import android.renderscript.Type
import android.util.Size

import com.google.android.renderscript.Toolkit
import com.google.mlkit.vision.common.InputImage

import java.io.Serializable
import java.nio.ByteBuffer

import kotlin.Pair

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps RenderScript state between calls. Each render method leaves scriptGroup, inputAllocation,
 * scratchAllocation, copiedBitmap and usually outputBitmap set for later use. releaseAllocations
 * destroys the script and allocations that remain set.
 */
class ShapeRenderer(val context: Context, val segmenter: PoseExtractor, config: ShapeConfig) {

    /**
     * Replaced by every RenderScript render method and by blendBitmaps. Only blendBitmaps and
     * releaseAllocations destroy the previous script and its curve allocation before dropping the
     * reference.
     */
    public var scriptGroup: BeautyScript? = null

    /**
     * After a RenderScript render method returns, this holds the full source image, resizedSource
     * when resize was true. It was created with usage 1, which is Allocation.USAGE_SCRIPT, and is
     * the same allocation handed to scriptGroup.setInputAllocation. Inside the loops it briefly
     * holds each group's mask instead.
     */
    public var inputAllocation:     Allocation? = null
    /**
     * Always typed like inputAllocation. Inside the loops it is the in-place target of the mask
     * kernels and the blur. Each RenderScript render method finishes by leaving it as a pixel copy
     * of the source.
     */
    public var scratchAllocation:   Allocation? = null
    /**
     * Mutable copy of the image the last render worked on. It uses the source's config, or
     * ARGB_8888 when that config is null.
     */
    public var copiedBitmap:        Bitmap? = null
    /**
     * Last group's mask. It is ALPHA_8 from renderBlurredShapes, renderSimpleShape and
     * renderCompositeShape, and ARGB_8888 from renderMaskedBlur. renderOverlayLayers,
     * renderLayeredShapes and renderNoseHighlight leave it unchanged.
     */
    public var outputBitmap:        Bitmap? = null

    // Nothing in the tree sets it; EyebrowsContrastTool.refreshView hands it to its GlFilterPass.
    @JvmField var textureCache: Any? = null

    /**
     * Together with resultCache, this list is cleared at the start of detectShapesAsync. No other
     * method in this class reads or fills either list.
     */
    public val shapeCache = ArrayList<Any>()
    public val resultCache = ArrayList<Any>()

    /**
     * The context is created on first access through getRenderScript, so construction does no
     * RenderScript work. Every allocation and script in this class uses this single context.
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
     * context.
     */
    public val renderScriptLazy: Lazy<RenderScript> = lazy { RenderScript.create(context) }

    public fun getRenderScript(): RenderScript {
        return renderScriptLazy.value
    }

    /**
     * Clears both caches, then asks the segmenter for landmarks of the given face, passing true
     * and a BitmapPointScaler bound to this bitmap. The result is cast unchecked to nested lists
     * with one inner list per shape group, the form every render method's shapes argument takes.
     */
    public suspend fun detectShapesAsync(bitmap: Bitmap, face: FaceRect): List<List<ContourShape>> {
        shapeCache.clear()
        resultCache.clear()
        return segmenter.extractLandmarks(bitmap, face, true, BitmapPointScaler(bitmap, 0)) as List<List<ContourShape>>
    }

    /**
     * Suspends until the ML Kit detector's Task completes and resumes the coroutine through
     * ContinuationCallback. Cancelling the coroutine doesn't stop the Task; a late callback goes
     * to the cancelled continuation.
     */
    public suspend fun recognizeBitmap(bitmap: Bitmap): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            val callback = ContinuationCallback(cont, 5)
            // Rotation 0 tells ML Kit the bitmap is already upright. Failures reach the callback
            // as a failed Result, successes with the detector's result.
            segmenter.detector.visionDetector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener { callback(it) }
                .addOnFailureListener { callback(kotlin.Result.failure<Any?>(it)) }
        }
    }

    // Tries the full-size image, then a downscaled copy, then the fallback detector;
    // returns the largest face mapped to the image it was found on, together with all faces.
    public suspend fun findLargestFace(bitmap: Bitmap): Serializable {
        // The 256 argument goes to BitmapUtils.scaleDown. The scaled copy is made up front, even
        // when the full-size pass already finds faces, so both later fallbacks can share it.
        val scaledBitmap = BitmapUtils.scaleDown(bitmap, 256)
        var detectedOnScaled = false
        var faces = segmenter.detectPoses(bitmap)
        // Runs the same detector on the smaller copy only when the full-size image gave nothing.
        // The flag records that coordinates now refer to the scaled copy.
        if (faces.isEmpty()) {
            faces = segmenter.detectPoses(scaledBitmap)
            detectedOnScaled = true
        }
        // The ML Kit fallback also runs on the scaled copy, so the flag stays true and fitting
        // uses the scaled dimensions.
        if (faces.isEmpty()) {
            faces = segmenter.detectPosesWithMlKit(scaledBitmap)
            detectedOnScaled = true
        }
        // Picks the largest face by area. Boxes of 100x80 and 90x90 have areas 8000 and 8100, so
        // the square wins. On a tie maxByOrNull keeps the first box, and an empty list gives null.
        val largest = faces.maxByOrNull { it.height * it.width }
        // The face is fitted to the dimensions of whichever image it was detected on. A null face
        // skips fitting and leaves the first element of the result null.
        val mappedFace = if (largest != null) {
            FaceRects.fitToImage(
                largest,
                if (!detectedOnScaled) bitmap.width else scaledBitmap.width,
                if (!detectedOnScaled) bitmap.height else scaledBitmap.height
            )
        } else {
            null
        }
        // kotlin.Pair is Serializable, which satisfies the declared return type. first is the
        // fitted rectangle or null; second is the face list exactly as detected, not fitted.
        return Pair(mappedFace, faces)
    }

    /**
     * Wraps the bitmap with no mipmaps and USAGE_SCRIPT, then installs it as the current script's
     * curve allocation.
     */
    public fun setInputBitmap(bitmap: Bitmap) {
        val curveAllocation = Allocation.createFromBitmap(
            getRenderScript(), bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1
        )
        // The old curve allocation is destroyed before the new one is set, so only one is alive
        // per script.
        scriptGroup?.curveAllocation?.destroy()
        scriptGroup?.setCurveAllocation(curveAllocation)
    }

    /**
     * For each shape group, two forEachU8Second passes with white shade draw into a blank ALPHA_8
     * mask. They use the EllipseShape centre and size, then the RightEyeLandmark centre and size.
     * The mask is blurred at radius 11, run through forEachU8Third and, optionally resized to
     * size, fed through forEachU8 into a black curve target. Each group yields a ToneFaceRegion
     * whose radii and centres are in the coordinates of bitmap, or of size when resize is true.
     */
    public fun renderBlurredShapes(
        bitmap: Bitmap,
        shapes: List<List<ContourShape>>,
        resize: Boolean,
        size: Size,
        resizedSource: Bitmap?,
        resizer: (Bitmap, Int, Int) -> Bitmap
    ): ArrayList<Any> {
        val detectedShapes = ArrayList<Any>()
        // A new script on every call, with no state from earlier calls. Its offset, centre, shade
        // and strength are set again before each kernel pass.
        val script = BeautyScript(getRenderScript())
        scriptGroup = script
        for (shapeGroup in shapes) {
            val alphaBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
            // first throws NoSuchElementException when a group lacks the type. Every group must
            // therefore carry an EllipseShape, a RightEyeLandmark, a LeftBrowShape and a
            // LipsContour.
            val ellipseShape = shapeGroup.first { it is EllipseShape } as EllipseShape
            var radius = ellipseShape.size
            val ellipseCenter = ellipseShape.center
            val rightEyeShape = shapeGroup.first { it is RightEyeLandmark } as RightEyeLandmark
            val rightEyeCenter = rightEyeShape.center
            // Both brow contours are required even though only the ellipses are drawn
            shapeGroup.first { it is LeftBrowShape }
            shapeGroup.first { it is LipsContour }

            script.setOffset(PointConverter.toFloat2(ellipseCenter))
            // The vertical radius is two thirds of the horizontal one: a size of 60 gives
            // Float2(60, 40). Both stay var because the resize branch later divides them.
            var radiusY = radius / 1.5f
            script.setCenter(Float2(radius, radiusY))
            script.setShade(Short4(255, 255, 255, 255))
            script.setStrength(0f)

            // The ALPHA_8 bitmap is freshly created, so this allocation starts fully transparent.
            // The first pass reads it and writes scratchAllocation; the second pass works in place
            // on scratchAllocation, so both shapes build up in one buffer.
            inputAllocation = Allocation.createFromBitmap(getRenderScript(), alphaBitmap)
            scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
            script.forEachU8Second(inputAllocation, scratchAllocation)
            script.setOffset(PointConverter.toFloat2(rightEyeCenter))
            val eyeRadius = rightEyeShape.size
            script.setCenter(Float2(eyeRadius, eyeRadius / 1.5f))
            script.setShade(Short4(255, 255, 255, 255))
            script.setStrength(0f)
            // The eye pass repeats setShade and setStrength. Shade, strength and the centre pair
            // must be set before every forEachU8Second because the script keeps whatever was set
            // last.
            script.forEachU8Second(scratchAllocation, scratchAllocation)

            // The blur is created for U8 elements to match the one-byte ALPHA_8 mask. It reads and
            // writes scratchAllocation in place. Radius 11 lies inside ScriptIntrinsicBlur's
            // accepted range of above 0 up to 25.
            val gaussianBlur =
                ScriptIntrinsicBlur.create(getRenderScript(), Element.U8(getRenderScript()))
            gaussianBlur.setRadius(11f)
            gaussianBlur.setInput(scratchAllocation)
            gaussianBlur.forEach(scratchAllocation)
            gaussianBlur.destroy()
            script.forEachU8Third(scratchAllocation, scratchAllocation)
            // Copying back before both allocations are destroyed keeps the blurred mask;
            // alphaBitmap is its only holder afterwards.
            scratchAllocation?.copyTo(alphaBitmap)
            // Both allocations are destroyed here. scratchAllocation is reassigned on the
            // next group and again after the loop.
            inputAllocation?.destroy()
            scratchAllocation?.destroy()

            val inputForCurve: Allocation
            val outputAllocation: Allocation
            val offsetPoint: Float2
            val offsetPoint2: Float2
            // With resize, resizer scales the mask to size and a size-sized black bitmap becomes
            // the curve target. Otherwise both keep bitmap's dimensions. In both branches the
            // curve target starts black, so forEachU8 writes into a cleared buffer.
            if (resize) {
                val tempBitmap =
                    Strings2.createFilledBitmap(
                        size.width,
                        size.height,
                        Bitmap.Config.ALPHA_8,
                        Color.BLACK
                    )
                val control = Allocation.MipmapControl.MIPMAP_NONE
                inputForCurve =
                    Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                val resizedFieldBitmap = resizer(alphaBitmap, size.width, size.height)
                outputAllocation = Allocation.createFromBitmap(getRenderScript(), resizedFieldBitmap,
                    control, 1)
                // Both axes use the width ratio. For a 2000-wide bitmap and a 500-wide size the
                // factor is 4. A radius of 60 and radiusY of 40 then become 15 and 10, and a
                // centre at (800, 600) becomes (200, 150).
                val scaleFactor = bitmap.width.toFloat() / size.width
                radius /= scaleFactor
                radiusY /= scaleFactor
                offsetPoint = PointConverter.toFloat2(
                    PointF(
                        ellipseCenter.x / scaleFactor,
                        ellipseCenter.y / scaleFactor
                    )
                )
                offsetPoint2 = PointConverter.toFloat2(
                    PointF(rightEyeCenter.x / scaleFactor, rightEyeCenter.y / scaleFactor)
                )
            } else {
                val tempBitmap =
                    Strings2.createFilledBitmap(
                        bitmap.width,
                        bitmap.height,
                        Bitmap.Config.ALPHA_8,
                        Color.BLACK
                    )
                val control = Allocation.MipmapControl.MIPMAP_NONE
                inputForCurve =
                    Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                outputAllocation = Allocation.createFromBitmap(getRenderScript(), alphaBitmap,
                    control, 1)
                offsetPoint = PointConverter.toFloat2(ellipseCenter)
                offsetPoint2 = PointConverter.toFloat2(rightEyeCenter)
            }

            // The previous group's curve target is destroyed first. After the loop the script
            // holds only the last group's mask.
            script.curveAllocation?.destroy()
            script.setCurveAllocation(inputForCurve)
            // outputAllocation is only the source of this pass and is freed right after. The
            // result stays in inputForCurve, which now belongs to the script.
            script.forEachU8(outputAllocation, inputForCurve)
            outputAllocation.destroy()
            // Overwritten on every group, so it ends as the last group's mask. This mask stays at
            // bitmap's size even in the resize branch; an empty shapes list leaves the previous
            // value.
            this.outputBitmap = alphaBitmap
            // The four trailing PointF values repeat the two scaled centres. The two zero floats
            // are passed as fixed values.
            detectedShapes.add(ToneFaceRegion(radius,
                    radiusY,
                    offsetPoint,
                    offsetPoint2,
                    0.0f,
                    0.0f,
                    PointF(offsetPoint.x, offsetPoint.y),
                    PointF(offsetPoint2.x, offsetPoint2.y),
                    PointF(offsetPoint.x, offsetPoint.y),
                    PointF(offsetPoint2.x, offsetPoint2.y)
                )
            )
        }

        // Runs after the loop even when shapes is empty, so a call with no groups still sets
        // inputAllocation, the scratch copy, the script input and copiedBitmap. With resize true,
        // resizedSource must be non-null or the !! throws.
        val finalScript = getRenderScript()
        val source = if (resize) resizedSource!! else bitmap
        inputAllocation = Allocation.createFromBitmap(finalScript, source, Allocation.MipmapControl.MIPMAP_NONE, 1)
        scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
        scratchAllocation?.copyFrom(inputAllocation)
        script.setInputAllocation(inputAllocation)
        this.copiedBitmap = if (resize) {
            resizedSource!!.copy(resizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        return detectedShapes
    }

    /**
     * Matches the resizer parameter of the render methods. The output Type reuses the input's
     * element, and the returned bitmap uses original's config, or ARGB_8888 when that is null.
     */
    public fun resizeBitmap(original: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        // Создаем объект ScriptIntrinsicResize
        val resizeScript = ScriptIntrinsicResize.create(getRenderScript())

        // Инициализируем входное Allocation на основе оригинального бит-карты
        val inputAllocation = Allocation.createFromBitmap(getRenderScript(), original)

        // Создаем выходное Allocation с указанными размерами и такими же элементами, как входное Allocation
        val outputType = Type.createXY(getRenderScript(), inputAllocation.element, targetWidth, targetHeight)
        val outputAllocation = Allocation.createTyped(getRenderScript(), outputType)

        // Создаем выходную Bitmap с новыми размерами на основе оригинальной бит-карты
        val resizedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, original.config ?: Bitmap.Config.ARGB_8888)

        // Устанавливаем входное Allocation для изменения размеров
        resizeScript.setInput(inputAllocation)

        // Масштабируем изображение бикубической интерполяцией
        resizeScript.forEach_bicubic(outputAllocation)

        // Копируем результат в Bitmap
        outputAllocation.copyTo(resizedBitmap)

        // Освобождаем ресурсы
        inputAllocation.destroy()
        outputAllocation.destroy()
        resizeScript.destroy()

        return resizedBitmap
    }

    /**
     * Canvas-based variant that uses no BeautyScript. It fills two closed polygons, from the
     * EllipseShape points and the RightEyeLandmark points, each scaled around its own centre. It
     * then blurs the ALPHA_8 mask with the RenderScript Toolkit and returns a single
     * PlaceholderShape. It sets outputBitmap and copiedBitmap but leaves scriptGroup and both
     * allocations as they were.
     */
    public fun renderSimpleShape(bitmap: Bitmap, shapes: ArrayList<ContourShape>): ArrayList<Any> {
        val resultShapes = ArrayList<Any>()
        val fieldMask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)

        // Each first call needs its type to be present; a missing EllipseShape, RightEyeLandmark
        // or FaceShape throws NoSuchElementException.
        val ellip = shapes.first { it is EllipseShape } as EllipseShape
        val centerX = ellip.center
        val polyCoords = ellip.points
        val left = shapes.first { it is RightEyeLandmark } as RightEyeLandmark
        val right = left.center
        val polyCoords1 = left.points
        // A face contour is required even though it is not drawn
        shapes.first { it is FaceShape }

        // White at alpha 255 on an ALPHA_8 bitmap stores full coverage, because only the paint's
        // alpha is kept.
        val canvas = Canvas(fieldMask)
        val path = Path()
        val paint = Paint().apply {
            color = Color.WHITE
            alpha = 255
            style = Paint.Style.FILL_AND_STROKE
        }

        // The path starts at the scaled first point, visits every point including the first one
        // again, and closes at the start. With scale 0.8 the y factor is 1.0. A point 50 left of
        // and 20 above the centre therefore ends 40 left and still 20 above.
        val startPoint = scalePointAround(polyCoords[0], centerX, 0.8f)
        path.moveTo(startPoint.x, startPoint.y)
        for (point in polyCoords) {
            val sPoint = scalePointAround(point, centerX, 0.8f)
            path.lineTo(sPoint.x, sPoint.y)
        }
        path.lineTo(startPoint.x, startPoint.y)
        canvas.drawPath(path, paint)
        path.reset()

        // Same closed-polygon drawing for the second shape, scaled around its own centre, on the
        // same canvas and reset path.
        val startPoint1 = scalePointAround(polyCoords1[0], right, 0.8f)
        path.moveTo(startPoint1.x, startPoint1.y)
        for (point in polyCoords1) {
            val sPoint = scalePointAround(point, right, 0.8f)
            path.lineTo(sPoint.x, sPoint.y)
        }
        path.lineTo(startPoint1.x, startPoint1.y)
        canvas.drawPath(path, paint)
        path.reset()

        // ALPHA_8 stores one byte per pixel, so width times height bytes hold the mask. The
        // Toolkit call passes vectorSize 1 to match.
        val fieldContent = ByteArray(fieldMask.height * fieldMask.width)
        fieldMask.copyPixelsToBuffer(ByteBuffer.wrap(fieldContent))

        // Toolkit.blur returns a new array and leaves fieldContent unchanged. No radius is passed,
        // so the Toolkit's default radius applies. The result is written back into the same mask
        // bitmap.
        val fieldResult = Toolkit.blur(
            fieldContent,
            1,
            fieldMask.width,
            fieldMask.height
        )
        fieldMask.copyPixelsFromBuffer(ByteBuffer.wrap(fieldResult))

        // Unlike the other render methods, this one returns one placeholder entry and no per-shape
        // parameters.
        resultShapes.add(PlaceholderShape())
        outputBitmap = fieldMask
        bitmap.getPixels(IntArray(bitmap.height * bitmap.width), 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // copiedBitmap becomes a mutable copy of the input, with its config or ARGB_8888.
        copiedBitmap =
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        return resultShapes
    }

    /**
     * Order matters: the curve allocation is reached through scriptGroup, so it is destroyed
     * before the script and its reference are cleared. Every field is nulled, so a second call
     * does nothing. The bitmaps are only dropped, not recycled.
     */
    public fun releaseAllocations() {
        inputAllocation?.destroy()
        scratchAllocation?.destroy()
        this.scriptGroup?.curveAllocation?.destroy()
        inputAllocation = null
        scratchAllocation = null
        outputBitmap = null
        this.scriptGroup?.destroy()
        this.scriptGroup = null
        this.copiedBitmap = null
    }

    /**
     * Uses a fresh BeautyScript. The old script and its curve allocation are destroyed, overlay
     * becomes the new curve allocation, and forEachRgba reads background into output. The overlay
     * allocation stays with the new scriptGroup, so releaseAllocations is what frees it.
     */
    public fun blendBitmaps(background: Bitmap, overlay: Bitmap): Bitmap {
        // Создаем аллоцированные объекты для исходного изображения и наложения
        val foreground = Allocation.createFromBitmap(getRenderScript(), background)
        val timeAllocation = Allocation.createFromBitmap(getRenderScript(), overlay)
        // output copies background's type. The ARGB_8888 result below must match it for copyTo, so
        // background is expected to be ARGB_8888.
        val output = Allocation.createTyped(getRenderScript(), foreground.type)

        scriptGroup?.curveAllocation?.destroy()
        scriptGroup?.destroy()
        scriptGroup = BeautyScript(getRenderScript())
        scriptGroup?.setCurveAllocation(timeAllocation)
        scriptGroup?.forEachRgba(foreground, output)

        // Создаем новое изображение Bitmap для вывода
        val resultBitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        output.copyTo(resultBitmap)
        foreground.destroy()
        output.destroy()

        return resultBitmap
    }

    /**
     * For each group, white shapes go at the LeftBrowShape and LipsContour centres, sized from
     * their rectangles, with their angles as strength; forEachU8Third follows. Black shapes then
     * go at the EllipseShape and RightEyeLandmark centres, using the same two angles. The mask is
     * blurred at radius 25 and sent through forEachU8 into a black curve target. Each group yields
     * a FaceOutline; outputBitmap is not touched.
     */
    public fun renderOverlayLayers(
        bitmap: Bitmap,
        shapes: List<List<ContourShape>>,
        resize: Boolean,
        size: Size,
        resizedSource: Bitmap?,
        resizer: (Bitmap, Int, Int) -> Bitmap
    ): ArrayList<Any> {
        val detectedShapes = ArrayList<Any>()
        val script = BeautyScript(getRenderScript())
        scriptGroup = script
        for (shapeGroup in shapes) {
            val alphaBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
            // All four types must be present in every group, or first throws
            // NoSuchElementException.
            val firstPolygon = shapeGroup.first { it is LeftBrowShape } as LeftBrowShape
            val alphaValue = firstPolygon.angle
            val leftEyeCenter = firstPolygon.center
            val leftEyeHandle = firstPolygon.rectF
            val secondPolygon = shapeGroup.first { it is LipsContour } as LipsContour
            val rightEyeAlpha = secondPolygon.angle
            val rightEyeCenter = secondPolygon.center
            val rightEyeHandle = secondPolygon.rectF
            val ellipsePolygon = shapeGroup.first { it is EllipseShape } as EllipseShape
            val ellipseBottom = shapeGroup.first { it is RightEyeLandmark } as RightEyeLandmark

            inputAllocation = Allocation.createFromBitmap(getRenderScript(), alphaBitmap)
            scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)

            // The rectangle sizes drive the centre pairs. Intensity and smoothness are set once
            // per group from the LeftBrowShape rectangle and stay in force for the three later
            // passes.
            val fieldOriginX = leftEyeHandle.width()
            val fieldOriginY = leftEyeHandle.height()
            val fieldIntensity = rightEyeHandle.width()
            val fieldSmoothness = rightEyeHandle.height()
            script.setOffset(PointConverter.toFloat2(leftEyeCenter))
            // The horizontal extent is 0.9 of the rectangle width: a 100 by 40 rectangle gives
            // Float2(90, 40).
            script.setCenter(Float2(fieldOriginX * 0.9f, fieldOriginY))
            script.setShade(Short4(255, 255, 255, 255))
            script.setStrength(alphaValue)
            script.setIntensity(fieldOriginX)
            script.setSmoothness(fieldOriginY)
            script.forEachU8Second(inputAllocation, scratchAllocation)
            script.setOffset(PointConverter.toFloat2(rightEyeCenter))
            script.setCenter(Float2(fieldIntensity * 0.9f, fieldSmoothness))
            script.setStrength(rightEyeAlpha)
            script.forEachU8Second(scratchAllocation, scratchAllocation)
            // Created here but configured and run only after all four kernel passes. It uses
            // radius 25, the largest value ScriptIntrinsicBlur accepts, for a wider falloff than
            // the radius 11 in renderBlurredShapes.
            val blur =
                ScriptIntrinsicBlur.create(
                    getRenderScript(),
                    Element.U8(getRenderScript())
                )
            script.forEachU8Third(scratchAllocation, scratchAllocation)
            // The vertical extent is 1.3 times the shape height: a height of 40 gives 52. Shade
            // switches to black for these two passes and is set again before each one.
            script.setOffset(PointConverter.toFloat2(ellipsePolygon.center))
            script.setCenter(Float2(
                ellipsePolygon.size,
                ellipsePolygon.height * 1.3f
            ))
            script.setShade(Short4(0, 0, 0, 255))
            script.setStrength(alphaValue)
            script.forEachU8Second(scratchAllocation, scratchAllocation)
            script.setOffset(PointConverter.toFloat2(ellipseBottom.center))
            script.setCenter(Float2(
                ellipseBottom.size,
                ellipseBottom.height * 1.3f
            ))
            script.setShade(Short4(0, 0, 0, 255))
            script.setStrength(rightEyeAlpha)
            script.forEachU8Second(scratchAllocation, scratchAllocation)
            blur.setRadius(25f)
            blur.setInput(scratchAllocation)
            blur.forEach(scratchAllocation)
            blur.destroy()
            scratchAllocation?.copyTo(alphaBitmap)
            inputAllocation?.destroy()
            scratchAllocation?.destroy()

            val inputForCurve: Allocation
            val outputAllocation: Allocation
            val leftShadowWidth: Float
            val leftShadowHeight: Float
            val leftInnerWidth: Float
            val leftInnerHeight: Float
            val rightShadowWidth: Float
            val rightShadowHeight: Float
            val rightInnerWidth: Float
            val rightInnerHeight: Float
            val offsetPoint: Float2
            val offsetPoint2: Float2
            // Same branch structure as renderBlurredShapes: a black curve target and a mask
            // source, both either at size after resizer or at bitmap's dimensions.
            if (resize) {
                val tempBitmap =
                    Strings2.createFilledBitmap(
                        size.width,
                        size.height,
                        Bitmap.Config.ALPHA_8,
                        Color.BLACK
                    )
                val control = Allocation.MipmapControl.MIPMAP_NONE
                inputForCurve =
                    Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                val resizedFieldBitmap = resizer(alphaBitmap, size.width, size.height)
                outputAllocation =
                    Allocation.createFromBitmap(getRenderScript(), resizedFieldBitmap, control, 1)
                // One width ratio scales every value. For a 100 by 40 left rectangle and factor 2,
                // the shadow is 35 by 22 and the inner size is 25 by 22.
                val scaleFactorX = bitmap.width.toFloat() / size.width
                leftShadowWidth = leftEyeHandle.width() * 0.7f / scaleFactorX
                leftShadowHeight = leftEyeHandle.height() * 1.1f / scaleFactorX
                leftInnerWidth = leftEyeHandle.width() * 0.5f / scaleFactorX
                leftInnerHeight = leftEyeHandle.height() * 1.1f / scaleFactorX
                rightShadowWidth = rightEyeHandle.width() * 0.7f / scaleFactorX
                rightShadowHeight = rightEyeHandle.height() * 1.1f / scaleFactorX
                rightInnerWidth = rightEyeHandle.width() * 0.5f / scaleFactorX
                rightInnerHeight = rightEyeHandle.height() / scaleFactorX
                offsetPoint = PointConverter.toFloat2(
                    PointF(
                        leftEyeCenter.x / scaleFactorX,
                        leftEyeCenter.y / scaleFactorX
                    )
                )
                offsetPoint2 = PointConverter.toFloat2(
                    PointF(
                        rightEyeCenter.x / scaleFactorX,
                        rightEyeCenter.y / scaleFactorX
                    )
                )
            } else {
                val tempBitmap =
                    Strings2.createFilledBitmap(
                        bitmap.width,
                        bitmap.height,
                        Bitmap.Config.ALPHA_8,
                        Color.BLACK
                    )
                val control = Allocation.MipmapControl.MIPMAP_NONE
                inputForCurve =
                    Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                outputAllocation =
                    Allocation.createFromBitmap(getRenderScript(), alphaBitmap, control, 1)
                leftShadowWidth = leftEyeHandle.width() * 0.7f
                leftShadowHeight = leftEyeHandle.height() * 1.1f
                leftInnerWidth = leftEyeHandle.width() * 0.5f
                leftInnerHeight = leftEyeHandle.height() * 1.1f
                rightShadowWidth = rightEyeHandle.width() * 0.7f
                rightShadowHeight = rightEyeHandle.height() * 1.1f
                rightInnerWidth = rightEyeHandle.width() * 0.5f
                rightInnerHeight = rightEyeHandle.height()
                offsetPoint = PointConverter.toFloat2(leftEyeCenter)
                offsetPoint2 = PointConverter.toFloat2(rightEyeCenter)
            }
            // Same hand-off as in renderBlurredShapes. The previous curve target is destroyed,
            // this group's black target replaces it and receives the forEachU8 result, and the
            // source allocation is freed.
            script.curveAllocation?.destroy()
            script.setCurveAllocation(inputForCurve)
            script.forEachU8(outputAllocation, inputForCurve)
            outputAllocation.destroy()
            // FaceOutline takes the shadow sizes first, then the inner sizes, then the two centres
            // and two fixed zeros.
            detectedShapes.add(
                FaceOutline(
                    leftShadowWidth,
                    leftShadowHeight,
                    rightShadowWidth,
                    rightShadowHeight,
                    leftInnerWidth,
                    leftInnerHeight,
                    rightInnerWidth,
                    rightInnerHeight,
                    offsetPoint,
                    offsetPoint2,
                    0.0f,
                    0.0f
                )
            )
        }

        // Same closing step as the other RenderScript render methods. It runs even for an empty
        // shapes list and needs resizedSource when resize is true.
        val finalScript = getRenderScript()
        val source = if (resize) resizedSource!! else bitmap
        inputAllocation = Allocation.createFromBitmap(finalScript, source, Allocation.MipmapControl.MIPMAP_NONE, 1)
        scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
        scratchAllocation?.copyFrom(inputAllocation)
        script.setInputAllocation(inputAllocation)
        copiedBitmap = if (resize) {
            resizedSource!!.copy(resizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        return detectedShapes
    }

    /**
     * Uses the Canvas and the RenderScript Toolkit only. For each group it fills the closed
     * LeftBrowShape and LipsContour outlines in white on an ARGB_8888 layer, blurs the layer at
     * radius 25 and merges it into one shared pixel array. Each group yields a FaceBoundsEffect
     * carrying its FaceShape rectangle. At the end the merged pixels become outputBitmap and
     * copiedBitmap is refreshed, while scriptGroup is left alone.
     */
    public fun renderMaskedBlur(bitmap: Bitmap, shapes: List<List<ContourShape>>): ArrayList<Any> {
        val outputShapes = ArrayList<Any>()
        val width = bitmap.width  // ширина изображения
        val height = bitmap.height  // высота изображения

        val finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Массивы пикселей для обработки
        val pixelCount = width * height
        // Starts all zero, so every pixel counts as empty when the first group is merged.
        val alphaPixels = IntArray(pixelCount)
        // One buffer is reused by every group; each getPixels call overwrites all of it.
        val tempPixels = IntArray(pixelCount)

        // Обработка всех групп форм
        for (shapeGroup in shapes) {
            val alphaLayerBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val eyebrowShape = shapeGroup.first { it is LeftBrowShape } as LeftBrowShape
            val eyebrowPos = eyebrowShape.center

            val eyeShape = shapeGroup.first { it is LipsContour } as LipsContour
            val eyePos = eyeShape.center

            // A FaceShape is also required in every group, because its rectangle feeds the result.
            val faceShape = shapeGroup.first { it is FaceShape } as FaceShape

            val layerCanvas = Canvas(alphaLayerBitmap)
            val path = Path()
            val filledPaint = Paint().apply {
                color = Color.WHITE
                alpha = 255
                style = Paint.Style.FILL_AND_STROKE
            }

            // Upper contour reversed and joined with the lower one gives a closed outline
            val eyeBrowFAll = eyebrowShape.topPoints.reversed() + eyebrowShape.bottomPoints
            val eyeFullList = eyeShape.topPoints.reversed() + eyeShape.bottomPoints

            // Scale 1.0 leaves x unchanged but still stretches y by 1.2 around the centre: a point
            // 10 above the centre ends 12 above.
            val browStart = scalePointAround(eyeBrowFAll[0], eyebrowPos, 1.0f)
            path.moveTo(browStart.x, browStart.y)
            for (point in eyeBrowFAll) {
                val tempFace = scalePointAround(point, eyebrowPos, 1.0f)
                path.lineTo(tempFace.x, tempFace.y)
            }
            path.lineTo(browStart.x, browStart.y)

            // Рисуем путь на холсте
            layerCanvas.drawPath(path, filledPaint)
            path.reset()

            // The second outline is drawn on the same layer, so one blur covers both shapes of the
            // group.
            val eyeStart = scalePointAround(eyeFullList[0], eyePos, 1.0f)
            path.moveTo(eyeStart.x, eyeStart.y)
            for (faceVal in eyeFullList) {
                val tempFace = scalePointAround(faceVal, eyePos, 1.0f)
                path.lineTo(tempFace.x, tempFace.y)
            }
            path.lineTo(eyeStart.x, eyeStart.y)

            // Рисуем путь на холсте
            layerCanvas.drawPath(path, filledPaint)

            // Применяем размытие с помощью RenderScript Toolkit
            val blurredAlphaLayer = Toolkit.blur(alphaLayerBitmap, 25)

            // Получаем массив пикселей для размытого слоя
            blurredAlphaLayer.getPixels(tempPixels, 0, width, 0, 0, width, height)

            // Обработка пикселей: добавляем только там, где alpha = 0
            for (i in 0 until pixelCount) {
                // Merges only into pixels that are still transparent. The first group's blurred
                // layer is copied whole, and later groups fill only pixels left at alpha 0. Where
                // groups overlap the earlier group wins: a pixel at alpha 40 from group one keeps
                // it even if group two gives 200.
                if ((alphaPixels[i] ushr 24) == 0) {
                    alphaPixels[i] = tempPixels[i]
                }
            }

            // Uses the FaceShape rectangle as is, with no rescaling, since this method has no
            // resize option.
            outputShapes.add(FaceBoundsEffect(faceShape.faceRect))
        }

        // Frees allocations left by an earlier render; this method doesn't use them. Nulling them
        // keeps releaseAllocations from destroying them a second time.
        inputAllocation?.destroy()
        scratchAllocation?.destroy()
        inputAllocation = null
        scratchAllocation = null

        // Сохраняем результат в финальный Bitmap
        finalBitmap.setPixels(alphaPixels, 0, width, 0, 0, width, height)
        outputBitmap = finalBitmap
        copiedBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

        return outputShapes
    }

    /**
     * For each group, builds a shadow mask from the FaceShape contour. The trimmed contour is
     * widened around the lips centre and filled, then run through forEachU8Third. A half-coverage
     * quad joins the lips corners to the contour ends, and a full-coverage quad joins two nose
     * points to them. A black shape at the lips centre is added with the negated face angle as
     * strength, and the mask is blurred three times at radius 25. It then goes through forEachU8
     * into a black curve target, and each group yields a FaceShadowEffect.
     */
    public fun renderLayeredShapes(
        bitmap: Bitmap,
        shapes: List<List<ContourShape>>,
        resize: Boolean,
        size: Size,
        resizedSource: Bitmap?,
        resizer: (Bitmap, Int, Int) -> Bitmap
    ): ArrayList<Any> {
        val outputShapes = ArrayList<Any>()
        val script = BeautyScript(getRenderScript())
        scriptGroup = script
        for (shapeGroup in shapes) {
            val headLayerBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
            // Needs at least 22 contour points, because index 21 is read. The method also reads
            // lips points up to index 10, nose points up to index 4 and body point 0.
            val facePoints = (shapeGroup.first { it is FaceShape } as FaceShape).points

            val noseShape = shapeGroup.first { it is NoseLandmark } as NoseLandmark
            val noseTip = noseShape.points
            val nosePos = noseShape.tip
            val noseBridge = noseShape.top

            val shadowShape = shapeGroup.first { it is LipsLandmark } as LipsLandmark
            val shadowPos = shadowShape.center
            val shadowShapeList = shadowShape.points

            val bgShape = shapeGroup.first { it is BodyFeatures } as BodyFeatures
            val bgPos = bgShape.center

            // subList drops the first and last contour points and is a view of facePoints. Indices
            // 4 and 16 of headShape are therefore facePoints 5 and 17.
            val headShape = facePoints.subList(1, facePoints.size - 1)
            val headShapeCanvas = Canvas(headLayerBitmap)
            val path = Path()
            // On an ALPHA_8 bitmap only the paint's alpha is stored, so black at 255 writes full
            // coverage. The alpha 125 used below writes about half.
            val headShapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                alpha = 255
                style = Paint.Style.FILL_AND_STROKE
            }
            // Scale 1.4 gives 1.4 in x and 1.6 in y around the lips centre, so the fill extends
            // past the contour. A point 50 right and 100 below the centre lands 70 right and 160
            // below.
            val startPoint = scalePointAround(headShape[0], shadowPos, 1.4f)

            path.moveTo(startPoint.x, startPoint.y)
            for (i in headShape) {
                val points = scalePointAround(i, shadowPos, 1.4f)
                path.lineTo(points.x, points.y)
            }
            path.lineTo(startPoint.x, startPoint.y)
            headShapeCanvas.drawPath(path, headShapePaint)

            val control = Allocation.MipmapControl.MIPMAP_NONE
            inputAllocation = Allocation.createFromBitmap(this.getRenderScript(), headLayerBitmap, control, 1)
            scratchAllocation = Allocation.createTyped(this.getRenderScript(), inputAllocation!!.type)
            // The filled contour passes through forEachU8Third and replaces the bitmap before the
            // quads are drawn, so the quads skip that pass.
            script.forEachU8Third(inputAllocation, scratchAllocation)
            scratchAllocation?.copyTo(headLayerBitmap)

            val shadowCanvas = Canvas(headLayerBitmap)
            path.reset()
            val lipsLeft = shadowShapeList[0]
            val lipsRight = shadowShapeList[10]
            // The end taken by elementFromEnd is scaled exactly like startPoint, so both quads
            // meet the widened contour.
            val lastHeadPoint = scalePointAround(Strings2.elementFromEnd(1, headShape) as PointF, shadowPos, 1.4f)
            path.moveTo(lipsLeft.x, lipsLeft.y)
            path.lineTo(lastHeadPoint.x, lastHeadPoint.y)
            path.lineTo(startPoint.x, startPoint.y)
            path.lineTo(lipsRight.x, lipsRight.y)
            path.lineTo(lipsLeft.x, lipsLeft.y)
            headShapePaint.color = Color.BLACK
            headShapePaint.alpha = 125
            shadowCanvas.drawPath(path, headShapePaint)

            val browLeft = noseTip[2]
            val browRight = noseTip[4]

            path.reset()
            path.moveTo(browLeft.x, browLeft.y)
            path.lineTo(lastHeadPoint.x, lastHeadPoint.y)
            path.lineTo(startPoint.x, startPoint.y)
            path.lineTo(browRight.x, browRight.y)
            path.lineTo(browLeft.x, browLeft.y)
            headShapePaint.alpha = 255
            shadowCanvas.drawPath(path, headShapePaint)

            // Tilt of the face, from the contour point 11 relative to the lips middle
            val lipsMiddle = shadowShapeList[5]
            // acos of the vertical offset over the full distance gives the angle from vertical.
            // Contour point 11 at (103, 104) and lips middle at (100, 100) give 4/5, so acos 0.8
            // is about 0.64 rad. The sign stays positive because point 11 is to the right. If the
            // two points coincide, 0/0 gives NaN.
            val faceHeight = PointMath.distance(facePoints[11], lipsMiddle)
            var angleBrows = Math.acos(
                (PointMath.distance(PointF(facePoints[11].x, lipsMiddle.y), facePoints[11]) / faceHeight).toDouble()
            ).toFloat()
            if (facePoints[11].x < lipsMiddle.x) {
                angleBrows = -angleBrows
            }
            val chinDistance = PointMath.distance(facePoints[18], lipsMiddle)
            var noseBottomDistance: Float
            // Point 4's distance from the lips, relative to point 18's, picks the reference point
            // for the nose-bottom distance. Distances 30 and 80 give 0.375, below 0.5, so point 21
            // is used. Distances 50 and 80 give 0.625, so point 1 is used.
            if (PointMath.distance(facePoints[4], lipsMiddle) / chinDistance < 0.5f) {
                noseBottomDistance = PointMath.distance(nosePos, facePoints[21])
            } else {
                noseBottomDistance = PointMath.distance(nosePos, facePoints[1])
            }
            val hyp = PointMath.distance(nosePos, facePoints[11])
            // The bitmap now holds the fill and both quads, so inputAllocation is rebuilt from it.
            // scratchAllocation keeps its type and receives the next pass.
            inputAllocation?.destroy()
            inputAllocation = Allocation.createFromBitmap(getRenderScript(), headLayerBitmap, control, 1)
            val bodyRadius = PointMath.distance(bgPos, bgShape.points[0])
            script.setShade(Short4(0, 0, 0, 255))
            script.setOffset(Float2(shadowPos.x, shadowPos.y))
            val lipsRadius = shadowShape.size
            // The lips shape uses the negated tilt, with radii of lips size / 1.7 and / 4: a size
            // of 68 gives 40 by 17.
            script.setStrength(-angleBrows)
            script.setCenter(Float2(lipsRadius / 1.7f, lipsRadius / 4.0f))
            script.forEachU8Second(inputAllocation, scratchAllocation)
            val blur = ScriptIntrinsicBlur.create(getRenderScript(), Element.U8(getRenderScript()))
            blur.setRadius(25f)
            blur.setInput(scratchAllocation)
            // Three in-place passes at the radius-25 limit spread the falloff further than one
            // pass could.
            blur.forEach(scratchAllocation)
            blur.forEach(scratchAllocation)
            blur.forEach(scratchAllocation)
            blur.destroy()
            scratchAllocation?.copyTo(headLayerBitmap)
            inputAllocation?.destroy()
            scratchAllocation?.destroy()

            val sourceAllocation: Allocation
            val maskAllocation: Allocation
            val noseCenter: Float2
            val noseAnchor: Float2
            val lipsAnchor: Float2
            val contourRight: Float2
            val contourLeft: Float2
            val bodyOffset: Float2
            val bodyRadiusScaled: Float
            val bodySpan: Float
            val noseToChinRadius: Float
            val faceRadius: Float
            val faceRadiusWide: Float
            // In both branches the curve target is a black bitmap and the source is the shadow
            // mask, at size after resizer or at bitmap's dimensions.
            if (resize) {
                val tempBitmap = Strings2.createFilledBitmap(size.width, size.height, Bitmap.Config.ALPHA_8, Color.BLACK)
                maskAllocation = Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                val resizedBitmap = resizer(headLayerBitmap, size.width, size.height)
                sourceAllocation = Allocation.createFromBitmap(getRenderScript(), resizedBitmap, control, 1)
                val scaleFactoft = bitmap.width.toFloat() / size.width
                noseBottomDistance /= scaleFactoft
                noseToChinRadius = hyp * 1.4f / scaleFactoft
                noseCenter = PointConverter.toFloat2(PointF(nosePos.x / scaleFactoft, nosePos.y / scaleFactoft))
                noseAnchor = PointConverter.toFloat2(PointF(nosePos.x / scaleFactoft, nosePos.y / scaleFactoft))
                lipsAnchor = PointConverter.toFloat2(
                    PointF(shadowShapeList[5].x / scaleFactoft, shadowShapeList[5].y / scaleFactoft)
                )
                contourRight = PointConverter.toFloat2(
                    PointF(headShape[16].x / scaleFactoft, headShape[16].y / scaleFactoft)
                )
                contourLeft = PointConverter.toFloat2(
                    PointF(headShape[4].x / scaleFactoft, headShape[4].y / scaleFactoft)
                )
                // bodyOffset is bgPos pushed away from the nose top by 1.1 in x and 1.3 in y. With
                // resize it is then divided by the width ratio; the scaled point is computed twice
                // with the same result.
                bodyOffset = PointConverter.toFloat2(
                    PointF(
                        scalePointAround(bgPos, noseBridge, 1.1f).x / scaleFactoft,
                        scalePointAround(bgPos, noseBridge, 1.1f).y / scaleFactoft
                    )
                )
                bodyRadiusScaled = bodyRadius * 1.1f / scaleFactoft
                bodySpan = PointMath.distance(bgPos, noseBridge) * 0.8f / scaleFactoft
                faceRadius = faceHeight / scaleFactoft
                faceRadiusWide = faceHeight * 1.3f / scaleFactoft
            } else {
                val tempBitmap = Strings2.createFilledBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8, Color.BLACK)
                maskAllocation = Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                sourceAllocation = Allocation.createFromBitmap(getRenderScript(), headLayerBitmap, control, 1)
                noseCenter = PointConverter.toFloat2(nosePos)
                noseAnchor = PointConverter.toFloat2(nosePos)
                lipsAnchor = PointConverter.toFloat2(shadowShapeList[5])
                contourRight = PointConverter.toFloat2(headShape[16])
                contourLeft = PointConverter.toFloat2(headShape[4])
                bodyOffset = PointConverter.toFloat2(scalePointAround(bgPos, noseBridge, 1.1f))
                bodyRadiusScaled = bodyRadius * 1.1f
                bodySpan = PointMath.distance(bgPos, noseBridge) * 0.8f
                noseToChinRadius = hyp * 1.4f
                faceRadiusWide = faceHeight * 1.3f
                faceRadius = faceHeight
            }

            // After forEachU8 the mask lives in maskAllocation, now the script's curve allocation.
            // Only sourceAllocation is freed here.
            script.curveAllocation?.destroy()
            script.setCurveAllocation(maskAllocation)
            script.forEachU8(sourceAllocation, maskAllocation)
            sourceAllocation.destroy()

            outputShapes.add(FaceShadowEffect(
                    noseBottomDistance,
                    noseToChinRadius,
                    noseCenter,
                    noseAnchor,
                    lipsAnchor,
                    contourRight,
                    contourLeft,
                    faceRadius,
                    faceRadiusWide,
                    angleBrows,
                    bodyOffset,
                    bodyRadiusScaled,
                    bodySpan,
                    noseCenter,
                    noseCenter,
                    0.0f,
                    noseCenter,
                    1.0f,
                    noseCenter,
                    contourRight,
                    contourLeft,
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f,
                    noseCenter,
                    noseBottomDistance
                )
            )
        }

        // Same closing step as the other RenderScript render methods. outputBitmap is never set in
        // this method.
        val finalScript = getRenderScript()
        val source = if (resize) resizedSource!! else bitmap
        inputAllocation = Allocation.createFromBitmap(finalScript, source, Allocation.MipmapControl.MIPMAP_NONE, 1)
        scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
        scratchAllocation?.copyFrom(inputAllocation)
        script.setInputAllocation(inputAllocation)
        copiedBitmap = if (resize) {
            resizedSource!!.copy(resizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        return outputShapes
    }

    /**
     * For each group, builds a soft outer-lips mask from three widening fills and passes it
     * through forEachU8Third, then adds the inner lips fill at full coverage. A separate face mask
     * comes from the contour shrunk around the lips centre plus a nose quad. forEachU8Fourth runs
     * with the face mask as curve allocation, the result is blurred at 25 and sent through
     * forEachU8 into a black target that becomes outputBitmap. Each group yields a DetectorConfig
     * of radii, tilt and centre.
     */
    public fun renderCompositeShape(
        bitmap: Bitmap,
        shapes: List<List<ContourShape>>,
        resize: Boolean,
        size: Size,
        resizedSource: Bitmap?,
        resizer: (Bitmap, Int, Int) -> Bitmap
    ): ArrayList<Any> {
        val outputShapes = arrayListOf<Any>()
        val script = BeautyScript(getRenderScript())
        scriptGroup = script
        for (segment in shapes) {
            val maskBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
            val faceMaskBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)

            val lipsShape = segment.first { it is LipsLandmark } as LipsLandmark
            val lipsCenter = lipsShape.center
            val eyebrowPoints = lipsShape.points
            val head = segment.first { it is FaceShape } as FaceShape
            val nosePoints = (segment.first { it is NoseLandmark } as NoseLandmark).points

            // Needs at least 38 lips points. Indices 29 to 37 then 0 to 10 give 20 outer points,
            // and 11 to 28 give 18 inner ones. topPos is the plain mean of the 20 outer points.
            val outerContour = eyebrowPoints.subList(29, 38) + eyebrowPoints.subList(0, 11)
            val innerContour = eyebrowPoints.subList(11, 29)
            val topPos = PointF(
                outerContour.sumOf { it.x.toDouble() }.toFloat() / outerContour.size,
                outerContour.sumOf { it.y.toDouble() }.toFloat() / outerContour.size
            )
            val faceContour = head.points.subList(1, head.points.size - 1)

            val canvas = Canvas(maskBitmap)
            val placeholderPath = Path()
            val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                alpha = 255
                style = Paint.Style.FILL_AND_STROKE
            }

            // Three widening outlines with falling opacity give a soft edge
            val innerStart = scalePointAround(outerContour[0], topPos, 1.2f)
            // The fills go from 1.2 to 1.5 to 1.7, each painted over the last. Each ring adds
            // coverage only outside the smaller ones, which already sit at 255.
            placeholderPath.moveTo(innerStart.x, innerStart.y)
            for (point in outerContour) {
                val scaledPoint = scalePointAround(point, topPos, 1.2f)
                placeholderPath.lineTo(scaledPoint.x, scaledPoint.y)
            }
            placeholderPath.lineTo(innerStart.x, innerStart.y)
            canvas.drawPath(placeholderPath, placeholderPaint)
            placeholderPath.reset()

            val middleStart = scalePointAround(outerContour[0], topPos, 1.5f)
            placeholderPath.moveTo(middleStart.x, middleStart.y)
            for (point in outerContour) {
                val scaledPoint = scalePointAround(point, topPos, 1.5f)
                placeholderPath.lineTo(scaledPoint.x, scaledPoint.y)
            }
            placeholderPath.lineTo(middleStart.x, middleStart.y)
            placeholderPaint.alpha = 125
            canvas.drawPath(placeholderPath, placeholderPaint)
            placeholderPath.reset()

            val outerStart = scalePointAround(outerContour[0], topPos, 1.7f)
            placeholderPath.moveTo(outerStart.x, outerStart.y)
            for (point in outerContour) {
                val scaledPoint = scalePointAround(point, topPos, 1.7f)
                placeholderPath.lineTo(scaledPoint.x, scaledPoint.y)
            }
            placeholderPath.lineTo(outerStart.x, outerStart.y)
            // Alpha composites over the earlier fills. Pixels inside the 1.2 outline stay at 255.
            // The band covered only from 1.5 goes to 125, then to about 161 after this fill (70 +
            // 125 × (1 − 70/255)). The band covered only at 1.7 ends at 70.
            placeholderPaint.alpha = 70
            canvas.drawPath(placeholderPath, placeholderPaint)

            inputAllocation = Allocation.createFromBitmap(getRenderScript(), maskBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
            scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
            script.forEachU8Third(inputAllocation, scratchAllocation)
            scratchAllocation?.copyTo(maskBitmap)

            // Drawn after forEachU8Third, so the inner fill keeps full strength without that pass.
            val innerCanvas = Canvas(maskBitmap)
            placeholderPath.reset()
            placeholderPath.moveTo(innerContour[0].x, innerContour[0].y)
            for (point in innerContour) {
                placeholderPath.lineTo(point.x, point.y)
            }
            placeholderPath.lineTo(innerContour[0].x, innerContour[0].y)
            placeholderPaint.alpha = 255
            innerCanvas.drawPath(placeholderPath, placeholderPaint)
            placeholderPath.reset()

            val faceCanvas = Canvas(faceMaskBitmap)
            placeholderPaint.alpha = 255
            // Scale 0.7 shrinks x by 0.7 and y by 0.9 around the lips centre.
            val contourStart = scalePointAround(faceContour[0], lipsCenter, 0.7f)
            placeholderPath.moveTo(contourStart.x, contourStart.y)
            for (point in faceContour) {
                val scaledPoint = scalePointAround(point, lipsCenter, 0.7f)
                placeholderPath.lineTo(scaledPoint.x, scaledPoint.y)
            }
            placeholderPath.lineTo(contourStart.x, contourStart.y)
            faceCanvas.drawPath(placeholderPath, placeholderPaint)
            // inputAllocation was created before the inner fill. Copying from the bitmap again
            // brings it up to date for forEachU8Fourth.
            inputAllocation?.copyFrom(maskBitmap)

            val control = Allocation.MipmapControl.MIPMAP_NONE
            val faceAllocation = Allocation.createFromBitmap(getRenderScript(), faceMaskBitmap, control, 1)
            // Runs in place on the face mask. faceAllocation is reused below: once the nose quad
            // is drawn, the bitmap is copied back into it.
            script.forEachU8Third(faceAllocation, faceAllocation)
            faceAllocation.copyTo(faceMaskBitmap)

            val noseLeft = nosePoints[2]
            val noseRight = nosePoints[4]
            val contourEnd = scalePointAround(Strings2.elementFromEnd(1, faceContour) as PointF, lipsCenter, 0.7f)
            placeholderPath.reset()
            val bridgeCanvas = Canvas(faceMaskBitmap)
            placeholderPath.moveTo(noseLeft.x, noseLeft.y)
            placeholderPath.lineTo(contourEnd.x, contourEnd.y)
            placeholderPath.lineTo(contourStart.x, contourStart.y)
            placeholderPath.lineTo(noseRight.x, noseRight.y)
            placeholderPath.lineTo(noseLeft.x, noseLeft.y)
            placeholderPaint.alpha = 255
            bridgeCanvas.drawPath(placeholderPath, placeholderPaint)
            faceAllocation.copyFrom(faceMaskBitmap)
            // faceAllocation becomes the curve allocation for forEachU8Fourth, which takes
            // inputAllocation and scratchAllocation. The result is copied back into
            // inputAllocation so the blur below starts from it.
            script.curveAllocation?.destroy()
            script.setCurveAllocation(faceAllocation)
            script.forEachU8Fourth(inputAllocation, scratchAllocation)
            inputAllocation?.copyFrom(scratchAllocation)

            val lipsLeft = eyebrowPoints[0]
            val lipsRight = eyebrowPoints[10]
            val lipsMiddle = PointF((lipsLeft.x + lipsRight.x) / 2.0f, (lipsLeft.y + lipsRight.y) / 2.0f)
            // Here faceHeight is the distance between lips points 0 and 10. It feeds both the
            // angle and radiusX.
            val faceHeight = PointMath.distance(lipsLeft, lipsRight)
            // The horizontal half-span over half the distance gives the tilt from horizontal.
            // Points (0, 0) and (8, 6) give midpoint (4, 3), a half distance of 5 and a horizontal
            // half-span of 4, so acos 0.8 is about 0.64 rad. The angle is negated further down
            // when point 0 has the smaller y.
            var angle = Math.acos(
                (PointMath.distance(PointF(lipsLeft.x, lipsMiddle.y), lipsMiddle) / (faceHeight / 2.0f)).toDouble()
            ).toFloat()

            val blurScript = ScriptIntrinsicBlur.create(getRenderScript(), Element.U8(getRenderScript()))
            blurScript.setRadius(25f)
            // Unlike the other methods, this blur reads inputAllocation and writes
            // scratchAllocation, which is then copied into the mask.
            blurScript.setInput(inputAllocation)
            blurScript.forEach(scratchAllocation)
            blurScript.destroy()
            scratchAllocation?.copyTo(maskBitmap)
            inputAllocation?.destroy()
            scratchAllocation?.destroy()

            val fieldBitmap: Bitmap
            val curveInput: Allocation
            val tempAllocation: Allocation
            val radiusX: Float
            val radiusY: Float
            val center: Float2
            if (resize) {
                fieldBitmap = Strings2.createFilledBitmap(
                    size.width,
                    size.height,
                    Bitmap.Config.ALPHA_8,
                    Color.BLACK
                )
                curveInput = Allocation.createFromBitmap(getRenderScript(), fieldBitmap, control, 1)
                val tempFieldBitmap = resizer(maskBitmap, size.width, size.height)
                tempAllocation = Allocation.createFromBitmap(getRenderScript(), tempFieldBitmap, control, 1)

                // The width ratio again divides everything. radiusX is faceHeight / 1.5 and
                // radiusY is the distance between lips points 5 and 33. A lips width of 90 and
                // factor 2 give radiusX 30.
                val scaledRatio = bitmap.width.toFloat() / size.width
                val scaledDistance = PointMath.distance(eyebrowPoints[5], eyebrowPoints[33]) / scaledRatio
                radiusX = faceHeight / 1.5f / scaledRatio
                radiusY = scaledDistance
                center = PointConverter.toFloat2(PointF(topPos.x / scaledRatio, topPos.y / scaledRatio))
            } else {
                fieldBitmap = Strings2.createFilledBitmap(
                    bitmap.width,
                    bitmap.height,
                    Bitmap.Config.ALPHA_8,
                    Color.BLACK
                )
                curveInput = Allocation.createFromBitmap(getRenderScript(), fieldBitmap, control, 1)
                tempAllocation = Allocation.createFromBitmap(getRenderScript(), maskBitmap, control, 1)
                radiusY = PointMath.distance(eyebrowPoints[5], eyebrowPoints[33])
                radiusX = faceHeight / 1.5f
                center = PointConverter.toFloat2(topPos)
            }

            // curveInput replaces faceAllocation as curve allocation without the script destroying
            // it. faceAllocation is destroyed right after, together with the pass source.
            script.setCurveAllocation(curveInput)
            script.forEachU8(tempAllocation, curveInput)
            faceAllocation.destroy()
            tempAllocation.destroy()
            // Copying curveInput into fieldBitmap makes the black-filled bitmap the final mask.
            // With resize, outputBitmap here has size's dimensions, unlike in renderBlurredShapes.
            curveInput.copyTo(fieldBitmap)
            this.outputBitmap = fieldBitmap

            if (lipsLeft.y < lipsRight.y) {
                angle = -angle
            }
            // The same radius pair is repeated three times, and angle carries the sign set just
            // above.
            outputShapes.add(DetectorConfig(radiusX, radiusY, radiusX, radiusY, radiusX, radiusY, angle, center))
        }

        // Same closing step as the other RenderScript render methods, run even when shapes is
        // empty.
        val finalScript = getRenderScript()
        val source = if (resize) resizedSource!! else bitmap
        inputAllocation = Allocation.createFromBitmap(finalScript, source, Allocation.MipmapControl.MIPMAP_NONE, 1)
        scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
        scratchAllocation?.copyFrom(inputAllocation)
        script.setInputAllocation(inputAllocation)
        this.copiedBitmap = if (resize) {
            resizedSource!!.copy(resizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        return outputShapes
    }

    /**
     * For each group, places one white shape just short of the nose tip, sized from the
     * bridge-to-tip length. It blurs the shape at radius 11, runs forEachU8Third and pushes the
     * mask through forEachU8 into a black curve target. Each group yields a NoseHighlightEffect
     * whose radii are fractions of the nose length, with tip, bridge and highlight centres.
     * outputBitmap is not set.
     */
    public fun renderNoseHighlight(
        bitmap: Bitmap,
        shapes: List<List<ContourShape>>,
        resize: Boolean,
        size: Size,
        resizedSource: Bitmap?,
        resizer: (Bitmap, Int, Int) -> Bitmap
    ): ArrayList<Any> {
        val outputShapes = ArrayList<Any>()
        val renderScript = getRenderScript()
        val script = BeautyScript(renderScript)
        scriptGroup = script
        for (shapeGroup in shapes) {
            val alphaBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
            // Only a NoseLandmark is required per group; first throws NoSuchElementException when
            // it is missing.
            val noseShape = shapeGroup.first { it is NoseLandmark } as NoseLandmark
            val bridge = noseShape.top
            val tip = noseShape.tip
            val noseLength = PointMath.distance(tip, bridge)
            // Point one eighth of the way from the tip towards the bridge
            val tipX = tip.x
            // Three halvings toward the tip. With bridge x 0 and tip x 80 the steps are 40, then
            // 60, then 70, which is 10 short of the tip.
            val highlightX = (((bridge.x + tipX) / 2.0f + tipX) / 2.0f + tipX) / 2.0f
            val tipY = tip.y
            val highlightY = (((bridge.y + tipY) / 2.0f + tipY) / 2.0f + tipY) / 2.0f
            var highlightCenter = Float2(highlightX, highlightY)
            script.setOffset(highlightCenter)
            // A noseLength of 100 gives Float2(90, about 76.9). The same strength constant is
            // reused later as a field of NoseHighlightEffect.
            script.setCenter(Float2(0.9f * noseLength, noseLength / 1.3f))
            script.setShade(Short4(255, 255, 255, 255))
            script.setStrength(1.5707964f)

            inputAllocation = Allocation.createFromBitmap(getRenderScript(), alphaBitmap)
            scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
            script.forEachU8Second(inputAllocation, scratchAllocation)
            val blur = ScriptIntrinsicBlur.create(getRenderScript(), Element.U8(getRenderScript()))
            blur.setRadius(11f)
            blur.setInput(scratchAllocation)
            blur.forEach(scratchAllocation)
            blur.destroy()
            script.forEachU8Third(scratchAllocation, scratchAllocation)
            scratchAllocation?.copyTo(alphaBitmap)
            inputAllocation?.destroy()
            scratchAllocation?.destroy()

            val curveInput: Allocation
            val sourceAllocation: Allocation
            val radiusX: Float
            val radiusY: Float
            val innerRadius: Float
            val halfLength: Float
            val shortRadius: Float
            val tipCenter: Float2
            if (resize) {
                val tempBitmap = Strings2.createFilledBitmap(size.width, size.height, Bitmap.Config.ALPHA_8, Color.BLACK)
                val control = Allocation.MipmapControl.MIPMAP_NONE
                curveInput = Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                val resizedBitmap = resizer(alphaBitmap, size.width, size.height)
                sourceAllocation = Allocation.createFromBitmap(getRenderScript(), resizedBitmap, control, 1)
                // With factor 2 and noseLength 100, radiusX is 37.5, radiusY 31.25, innerRadius
                // 20, halfLength 25 and shortRadius 15. highlightCenter is reassigned to the
                // scaled point.
                val scaleFactor = bitmap.width.toFloat() / size.width
                radiusX = 0.75f * noseLength / scaleFactor
                radiusY = noseLength / 1.6f / scaleFactor
                highlightCenter = PointConverter.toFloat2(
                    PointF(highlightCenter.x / scaleFactor, highlightCenter.y / scaleFactor)
                )
                innerRadius = noseLength * 0.4f / scaleFactor
                tipCenter = PointConverter.toFloat2(PointF(tip.x / scaleFactor, tip.y / scaleFactor))
                halfLength = noseLength * 0.5f / scaleFactor
                shortRadius = noseLength * 0.3f / scaleFactor
            } else {
                val tempBitmap = Strings2.createFilledBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8, Color.BLACK)
                val control = Allocation.MipmapControl.MIPMAP_NONE
                curveInput = Allocation.createFromBitmap(getRenderScript(), tempBitmap, control, 1)
                sourceAllocation = Allocation.createFromBitmap(getRenderScript(), alphaBitmap, control, 1)
                radiusX = 0.75f * noseLength
                radiusY = noseLength / 1.6f
                innerRadius = noseLength * 0.4f
                tipCenter = PointConverter.toFloat2(tip)
                halfLength = noseLength * 0.5f
                shortRadius = noseLength * 0.3f
            }
            // Same hand-off as in the other render methods: the old curve target is destroyed, the
            // new one receives the forEachU8 result and only the source allocation is freed.
            script.curveAllocation?.destroy()
            script.setCurveAllocation(curveInput)
            script.forEachU8(sourceAllocation, curveInput)
            sourceAllocation.destroy()
            // bridgeCenter is built from bridge as is in both branches.
            val bridgeCenter = PointConverter.toFloat2(bridge)
            outputShapes.add(
                NoseHighlightEffect(
                    radiusX,
                    radiusY,
                    innerRadius,
                    innerRadius,
                    highlightCenter,
                    tipCenter,
                    1.5707964f,
                    radiusX,
                    halfLength,
                    shortRadius,
                    radiusY,
                    tipCenter,
                    bridgeCenter,
                    0.0f,
                    tipCenter
                )
            )
        }

        // Same closing step as the other RenderScript render methods, including for an empty
        // shapes list.
        val finalScript = getRenderScript()
        val source = if (resize) resizedSource!! else bitmap
        inputAllocation = Allocation.createFromBitmap(finalScript, source, Allocation.MipmapControl.MIPMAP_NONE, 1)
        scratchAllocation = Allocation.createTyped(getRenderScript(), inputAllocation!!.type)
        scratchAllocation?.copyFrom(inputAllocation)
        script.setInputAllocation(inputAllocation)
        copiedBitmap = if (resize) {
            resizedSource!!.copy(resizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        return outputShapes
    }

    companion object {
        /**
         * Scales a point's offset from center, with y using scale + 0.2, so shapes also stretch
         * vertically; scale 1.0 still gives 1.2 in y. For example, point (110, 90) around (100,
         * 100) at 0.8 becomes (108, 90): 10 × 0.8 = 8 in x, and −10 × 1.0 = −10 in y.
         */
        fun scalePointAround(point: PointF, center: PointF, scale: Float): PointF {
            val relativeX = point.x - center.x
            val relativeY = point.y - center.y

            val scaledX = relativeX * scale
            val scaledY = relativeY * (scale + 0.2f)

            return PointF(scaledX + center.x, scaledY + center.y)
        }

        /**
         * Multiplies every point, centre, size and rectangle of each known shape type by
         * scaleFactor and builds new shapes in the same nesting. A factor of 0.5 maps a centre at
         * (400, 300) to (200, 150). LeftBrowShape and LipsContour keep angle, width and height as
         * given, and LipsLandmark's last argument becomes an empty list.
         */
        fun scaleShapes(shapes: List<List<ContourShape>>, scaleFactor: Float): ArrayList<ArrayList<ContourShape>>? {
            return shapes.map { shapeList ->
                shapeList.map { shape ->
                    when (shape) {
                        // Обработка EllipseShape
                        is EllipseShape -> EllipseShape(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            shape.size * scaleFactor,
                            shape.height * scaleFactor
                        )
                        // Обработка RightEyeLandmark
                        is RightEyeLandmark -> RightEyeLandmark(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            shape.size * scaleFactor,
                            shape.height * scaleFactor
                        )
                        // Обработка LipsLandmark
                        is LipsLandmark -> LipsLandmark(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            shape.size * scaleFactor,
                            emptyList()
                        )
                        // Обработка FaceShape
                        is FaceShape -> FaceShape(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            PointF(shape.centerLeft.x * scaleFactor, shape.centerLeft.y * scaleFactor),
                            PointF(shape.centerRight.x * scaleFactor, shape.centerRight.y * scaleFactor),
                            RectF(
                                shape.faceRect.left * scaleFactor,
                                shape.faceRect.top * scaleFactor,
                                shape.faceRect.right * scaleFactor,
                                shape.faceRect.bottom * scaleFactor
                            )
                        )
                        // Обработка NoseLandmark
                        is NoseLandmark -> NoseLandmark(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            PointF(shape.top.x * scaleFactor, shape.top.y * scaleFactor),
                            PointF(shape.tip.x * scaleFactor, shape.tip.y * scaleFactor),
                            PointF(shape.bottom.x * scaleFactor, shape.bottom.y * scaleFactor)
                        )
                        // Обработка BodyFeatures
                        is BodyFeatures -> BodyFeatures(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            PointF(shape.centerLeft.x * scaleFactor, shape.centerLeft.y * scaleFactor),
                            PointF(shape.centerRight.x * scaleFactor, shape.centerRight.y * scaleFactor)
                        )
                        is LeftBrowShape -> LeftBrowShape(
                            shape.topPoints.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            shape.bottomPoints.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            RectF(
                                shape.rectF.left * scaleFactor,
                                shape.rectF.top * scaleFactor,
                                shape.rectF.right * scaleFactor,
                                shape.rectF.bottom * scaleFactor
                            ),
                            shape.angle,
                            shape.width,
                            shape.height
                        )
                        is LipsContour -> LipsContour(
                            shape.topPoints.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            shape.bottomPoints.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor),
                            RectF(
                                shape.rectF.left * scaleFactor,
                                shape.rectF.top * scaleFactor,
                                shape.rectF.right * scaleFactor,
                                shape.rectF.bottom * scaleFactor
                            ),
                            shape.angle,
                            shape.width,
                            shape.height
                        )
                        is OutlineShape -> OutlineShape(
                            shape.points.map { PointF(it.x * scaleFactor, it.y * scaleFactor) },
                            RectF(
                                shape.faceRect.left * scaleFactor,
                                shape.faceRect.top * scaleFactor,
                                shape.faceRect.right * scaleFactor,
                                shape.faceRect.bottom * scaleFactor
                            ),
                            PointF(shape.center.x * scaleFactor, shape.center.y * scaleFactor)
                        )
                        // Если класс не известен, выводим ошибку
                        else -> {
                            // map is inline, so this return exits scaleShapes itself. One unknown
                            // shape anywhere makes the whole call return null and discards the
                            // groups already built.
                            ErrorReporter.reportUnexpectedType()
                            return null
                        }
                    }
                }.let { ArrayList(it) } // Преобразуем список масштабированных форм в ArrayList
            }.let { ArrayList(it) } // Преобразуем итоговый список в ArrayList
        }
    }
}
