/*
 * Applies one of six region-based adjustments, picked by variant, to inputBitmap through the
 * script group held by the ShapeRenderer context. Each path scales the face contours from
 * targetWidth to the bitmap's width and asks the context to render regions. It then turns the
 * matching adjustParams entry into script variables for each region and launches a kernel limited
 * to a clamped rectangle around that region. Except in applyBlurRegions, the first region reads
 * inputAllocation and writes scratchAllocation, and later regions run in place on
 * scratchAllocation, so their effects add up. scratchAllocation is then copied into copiedBitmap,
 * which becomes result.
 */
package unnamed

import android.graphics.Bitmap
import android.renderscript.FieldPacker
import android.renderscript.Script
import android.util.Size
import com.norrebex.gradient.photo.processing.TelveLioLib

/**
 * The constructor values are read on every pass. faces holds per-face contour lists measured
 * against a width of targetWidth. adjustParams is indexed by region position, so it needs at least
 * as many entries as the context returns regions, each of the type the chosen variant casts to.
 */
class PhotoEffectLambda(
  private var context: ShapeRenderer,
  private val faces: List<Any>,
  private val targetWidth: Int,
  private val adjustParams: List<Any>,
  private val maskBitmap: Bitmap?,
  private val variant: Int
) : EffectStepBase() {

  /**
   * Swapping the context changes which script group, allocations and copiedBitmap every later pass
   * reads and writes.
   */
  override fun setEngine(context: ShapeRenderer) {
    this.context = context
  }

  private suspend fun applyShapeOverlays() {
    // A null inputBitmap leaves result untouched.
    val bitmap = inputBitmap ?: return
    // The division is in floating point: a 2000-pixel-wide bitmap with targetWidth 1000 gives
    // scale 2.0, doubling every contour coordinate. A targetWidth of 0 yields Infinity instead of
    // throwing.
    val scale = bitmap.width.toFloat() / targetWidth
    // The unchecked cast is not verified at this point, and the !! throws a NullPointerException
    // if scaleShapes returns null.
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    // With no mask, the scaled landmarks are drawn on the bitmap itself with a zero Size and no
    // extra bitmap. With a mask, the unscaled faces are passed together with the bitmap's size and
    // the bitmap itself. All five rendering passes follow this split.
    val regions = if (maskBitmap == null) {
      context.renderOverlayLayers(bitmap, landmarks, false, Size(0, 0), null, context::resizeBitmap)
    } else {
      context.renderOverlayLayers(maskBitmap, faces, true, Size(bitmap.width, bitmap.height), bitmap, context::resizeBitmap)
    }
    // With no script group no kernel runs, but result is still set to copiedBitmap below.
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<FaceOutline>).forEachIndexed { index, region ->
        val command = adjustParams[index] as BrowParams
        // The slider is mapped to a signed strength: thick 80 gives 30 / 50 * 0.6 = 0.36, and
        // thick 50 gives 0. setWarpX below receives the negated value, -0.36.
        val force = (command.thick - 50) / 50.0f * 0.6f
        // The offsets are in raw steps of 0.2 per slider unit with no division by 50: spacing 60
        // gives 2.0, and lift 60 gives 3.0.
        val spacing = (command.spacing - 50) * 0.2f
        val balance = (command.balance - 50) * 0.2f
        val lift = (command.lift - 50) * 0.3f
        // The tilt moves one degree per three slider units, converted to radians: tilt 80 gives 30
        // / 3 = 10 degrees, about 0.1745.
        val rotation = ((command.tilt - 50) / 3.0f * Math.PI / 180.0).toFloat()
        nativeLibrary.setAngle(0.0f)
        nativeLibrary.setStrength(force)
        nativeLibrary.setWarpX(-force)
        // The balance shifts the spacing between the two sides in opposite directions: spacing 2.0
        // and balance 1.0 give 3.0 here and 1.0 for secondSide.
        val firstSide = spacing + balance
        // Each setVar call is wrapped in a lock on the script group object. The setAngle,
        // setStrength and setWarp calls are made without that lock.
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(47, firstSide)
        }
        val secondSide = spacing - balance
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(48, secondSide)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(19, lift)
        }
        val firstInnerX = region.firstInnerX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(43, firstInnerX)
        }
        val firstInnerY = region.firstInnerY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(44, firstInnerY)
        }
        val firstRadiusX = region.firstRadiusX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(39, firstRadiusX)
        }
        val firstRadiusY = region.firstRadiusY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(41, firstRadiusY)
        }
        val secondInnerX = region.secondInnerX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(45, secondInnerX)
        }
        val secondInnerY = region.secondInnerY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(46, secondInnerY)
        }
        val secondRadiusX = region.secondRadiusX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(40, secondRadiusX)
        }
        val secondRadiusY = region.secondRadiusY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(42, secondRadiusY)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(16, rotation)
        }
        // Both centres are passed as the start and end points for the kernel.
        nativeLibrary.setStartPoint(region.firstCenter)
        nativeLibrary.setEndPoint(region.secondCenter)
        // The launch box covers both centres, padded by the larger of each pair of radii.
        val minX = minOf(region.firstCenter.x, region.secondCenter.x)
        val maxX = maxOf(region.firstCenter.x, region.secondCenter.x)
        val minY = minOf(region.firstCenter.y, region.secondCenter.y)
        val maxY = maxOf(region.firstCenter.y, region.secondCenter.y)
        val radiusX = maxOf(region.firstRadiusX, region.secondRadiusX)
        val radiusY = maxOf(region.firstRadiusY, region.secondRadiusY)
        if (index == 0) {
          // Example: centres at x 100 and 300 with radiusX 50 give columns 50 to 350. The start is
          // floored at 0 and the end is capped at width - 1 of copiedBitmap, and the !! throws if
          // copiedBitmap is null.
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          // The first region reads the untouched input and writes the scratch allocation.
          nativeLibrary.forEachShapeOverlay(context.inputAllocation, context.scratchAllocation, options)
        } else {
          val output = context.scratchAllocation
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          // Later regions read and write the scratch allocation, so each one builds on the regions
          // already applied.
          nativeLibrary.forEachShapeOverlay(output, output, options)
        }
      }
      // The copy happens only when the scratch allocation exists. Otherwise copiedBitmap keeps its
      // previous pixels.
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    result = context.copiedBitmap
    // Clearing inputBitmap makes a repeated call return early, before recognition runs again.
    inputBitmap = null
  }

  /**
   * Unlike the other passes, this one derives a mask and hands it to the context before the kernel
   * loop runs. Every region is then processed from the same input into the scratch allocation.
   */
  private suspend fun applyBlurRegions() {
    // A null inputBitmap makes this pass return without setting result.
    val bitmap = inputBitmap ?: return
    val mask = maskBitmap
    val scale = bitmap.width.toFloat() / targetWidth
    // Only the scaled landmarks are rendered here. maskBitmap does not change how the regions are
    // computed.
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    val regions = context.renderMaskedBlur(bitmap, landmarks)
    // A supplied mask is resized to the bitmap's dimensions. Without one, a mask is built from the
    // bitmap and the context's outputBitmap, which must be non-null. The mask uses ARGB_8888 when
    // outputBitmap reports no config.
    val preparedMask = if (mask != null) {
      context.resizeBitmap(mask, bitmap.width, bitmap.height)
    } else {
      val source = context.outputBitmap!!
      TelveLioLib.prepareMaskForBrows(bitmap, source, source.config ?: Bitmap.Config.ARGB_8888)
    }
    // This must run before the loop below reads the context's allocations, because it gives the
    // context the mask prepared above.
    context.setInputBitmap(preparedMask)
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<FaceBoundsEffect>).forEachIndexed { index, region ->
        val strength = (adjustParams[index] as IntParam).value / 50.0f + 1.0f
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(52, strength)
        }
        val input = context.inputAllocation
        val output = context.scratchAllocation
        // Both branches launch the same way from inputAllocation to scratchAllocation, so regions
        // do not chain as they do in the other passes. The box is the region's own bounds clamped
        // to the bitmap, with no radius padding.
        if (index == 0) {
          val options = Script.LaunchOptions()
            .setX(maxOf(0, region.bounds.left.toInt()), minOf(context.copiedBitmap!!.width - 1, region.bounds.right.toInt()))
            .setY(maxOf(0, region.bounds.top.toInt()), minOf(context.copiedBitmap!!.height - 1, region.bounds.bottom.toInt()))
          nativeLibrary.forEachBrows(input, output, options)
        } else {
          val options = Script.LaunchOptions()
            .setX(maxOf(0, region.bounds.left.toInt()), minOf(context.copiedBitmap!!.width - 1, region.bounds.right.toInt()))
            .setY(maxOf(0, region.bounds.top.toInt()), minOf(context.copiedBitmap!!.height - 1, region.bounds.bottom.toInt()))
          nativeLibrary.forEachBrows(input, output, options)
        }
      }
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    // inputBitmap is not cleared here, so a repeated call processes the same bitmap again.
    result = context.copiedBitmap
  }

  /**
   * This follows the same render, parameterise and launch sequence, with a single radius pair and
   * a start and end point for each region.
   */
  private suspend fun applyToneRegions() {
    val bitmap = inputBitmap ?: return
    val scale = bitmap.width.toFloat() / targetWidth
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    val regions = if (maskBitmap == null) {
      context.renderBlurredShapes(bitmap, landmarks, false, Size(0, 0), null, context::resizeBitmap)
    } else {
      context.renderBlurredShapes(maskBitmap, faces, true, Size(bitmap.width, bitmap.height), bitmap, context::resizeBitmap)
    }
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<ToneFaceRegion>).forEachIndexed { index, region ->
        val command = adjustParams[index] as EyeParams2
        // The resize, width and height sliders share a scale of 0.4: resize 70 gives 20 / 50 * 0.4
        // = 0.16, and 30 gives -0.16.
        val force = (command.resize - 50) / 50.0f * 0.4f
        val speed = (command.width - 50) / 50.0f * 0.4f
        val intensity = (command.height - 50) / 50.0f * 0.4f
        val rotation = ((command.tilt - 50) / 3.0f * Math.PI / 180.0).toFloat()
        nativeLibrary.setAngle(0.0f)
        nativeLibrary.setStrength(force)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(20, speed)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(21, intensity)
        }
        // Both warps are zeroed so values set on the shared script by another pass do not carry
        // into this kernel.
        nativeLibrary.setWarpX(0.0f)
        nativeLibrary.setWarpY(0.0f)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(16, rotation)
        }
        // The translation sliders move 0.2 per unit from 50: translateX 60 gives 2.0, and
        // translateY 40 gives -2.0.
        val shiftX = (command.translateX - 50) * 0.2f
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(14, shiftX)
        }
        val shiftY = (command.translateY - 50) * 0.2f
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(15, shiftY)
        }
        val radiusX = region.radiusX
        val radiusY = region.radiusY
        val endPoint = region.endPoint
        val startPoint = region.startPoint
        nativeLibrary.setRadiusX(radiusX)
        nativeLibrary.setRadiusY(radiusY)
        nativeLibrary.setStartPoint(startPoint)
        nativeLibrary.setEndPoint(endPoint)
        // The box spans the start and end points, padded by the region's radii. boundsRadiusX is
        // the same value as radiusX.
        val minX = minOf(startPoint.x, endPoint.x)
        val maxX = maxOf(startPoint.x, endPoint.x)
        val minY = minOf(startPoint.y, endPoint.y)
        val maxY = maxOf(startPoint.y, endPoint.y)
        val boundsRadiusX = region.radiusX
        if (index == 0) {
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - boundsRadiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + boundsRadiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachToneRegion(context.inputAllocation, context.scratchAllocation, options)
        } else {
          val output = context.scratchAllocation
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - boundsRadiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + boundsRadiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachToneRegion(output, output, options)
        }
      }
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    result = context.copiedBitmap
    inputBitmap = null
  }

  /**
   * This pass sends the most per-region state. It sets two centres and radius pairs, four anchor
   * points, feathering, an angle and six slider-derived values before each launch.
   */
  private suspend fun applyFaceEffects() {
    val bitmap = inputBitmap ?: return
    val scale = bitmap.width.toFloat() / targetWidth
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    val regions = if (maskBitmap == null) {
      context.renderLayeredShapes(bitmap, landmarks, false, Size(0, 0), null, context::resizeBitmap)
    } else {
      context.renderLayeredShapes(maskBitmap, faces, true, Size(bitmap.width, bitmap.height), bitmap, context::resizeBitmap)
    }
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<FaceShadowEffect>).forEachIndexed { index, region ->
        val command = adjustParams[index] as JawCommand
        // The region's horizontal radius is the script's radiusX and also scales both shift values
        // below.
        val effect = region.radiusX
        // Example: thin 20 gives -30 / 50 * 0.3 = -0.18.
        val force = ((command.thin - 50) / 50.0f) * 0.3f
        val speed = ((command.width - 50) / 50.0f) * 0.4f
        val intensity = ((command.height - 50) / 50.0f) * 0.4f
        // lift is passed through setWarpX, while factor, derived from shiftX, is passed through
        // setWarpY.
        val spread = ((command.lift - 50) / 50.0f) * 0.5f
        // The shifts are proportional to the region's size: shiftX 100 with radiusX 40 gives 1 *
        // 40 * 0.05 = 2.0.
        val factor = ((command.shiftX - 50) / 50.0f) * effect * 0.05f
        val shift = ((command.shiftY - 50) / 50.0f) * effect * 0.05f
        nativeLibrary.setRadiusX(effect)
        nativeLibrary.setRadiusY(region.radiusY)
        nativeLibrary.setWarpX(spread)
        nativeLibrary.setWarpY(factor)
        nativeLibrary.setCenter(region.center)
        synchronized(nativeLibrary) {
          // An 8-byte packer holds exactly two 32-bit floats, one float2 point. It is written as a
          // single float2 element with a dimension of 1.
          val packer = FieldPacker(8)
          packer.addF32(region.firstAnchor)
          nativeLibrary.setVar(22, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        synchronized(nativeLibrary) {
          val packer = FieldPacker(8)
          packer.addF32(region.secondAnchor)
          nativeLibrary.setVar(23, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        val featherX = region.featherX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(17, featherX)
        }
        val featherY = region.featherY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(18, featherY)
        }
        nativeLibrary.setAngle(region.angle)
        synchronized(nativeLibrary) {
          val packer = FieldPacker(8)
          packer.addF32(region.secondCenter)
          nativeLibrary.setVar(24, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        val secondRadiusX = region.secondRadiusX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(27, secondRadiusX)
        }
        val secondRadiusY = region.secondRadiusY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(28, secondRadiusY)
        }
        nativeLibrary.setStrength(force)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(20, speed)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(21, intensity)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(53, shift)
        }
        // The position offset is the raw slider distance from 50, with no scaling: position 65
        // gives 15.0.
        val position = (command.position - 50).toFloat()
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(29, position)
        }
        synchronized(nativeLibrary) {
          val packer = FieldPacker(8)
          packer.addF32(region.thirdAnchor)
          nativeLibrary.setVar(25, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        synchronized(nativeLibrary) {
          val packer = FieldPacker(8)
          packer.addF32(region.fourthAnchor)
          nativeLibrary.setVar(26, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        // The box spans both centres, padded by the larger horizontal and vertical radii of the
        // two shapes.
        val minX = minOf(region.center.x, region.secondCenter.x)
        val maxX = maxOf(region.center.x, region.secondCenter.x)
        val minY = minOf(region.center.y, region.secondCenter.y)
        val maxY = maxOf(region.center.y, region.secondCenter.y)
        val radiusX = maxOf(region.radiusX, region.secondRadiusX)
        val radiusY = maxOf(region.radiusY, region.secondRadiusY)
        if (index == 0) {
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachFaceEffect(context.inputAllocation, context.scratchAllocation, options)
        } else {
          val output = context.scratchAllocation
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachFaceEffect(output, output, options)
        }
      }
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    result = context.copiedBitmap
    inputBitmap = null
  }

  /**
   * This pass uses one centre with radii, inner size and feathering for each region. The launch
   * box is read back from the values just stored in the script.
   */
  private suspend fun applyPortraitEffects() {
    val bitmap = inputBitmap ?: return
    val scale = bitmap.width.toFloat() / targetWidth
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    val regions = if (maskBitmap == null) {
      context.renderCompositeShape(bitmap, landmarks, false, Size(0, 0), null, context::resizeBitmap)
    } else {
      context.renderCompositeShape(maskBitmap, faces, true, Size(bitmap.width, bitmap.height), bitmap, context::resizeBitmap)
    }
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<DetectorConfig>).forEachIndexed { index, region ->
        val command = adjustParams[index] as LipsCommand
        // The size and width sliders map to ±0.5 and the height slider to ±0.7 at the slider
        // extremes: height 100 gives 50 / 50 * 0.7 = 0.7.
        val force = (command.size - 50) / 50.0f * 0.5f
        val speed = (command.width - 50) / 50.0f * 0.5f
        val intensity = (command.height - 50) / 50.0f * 0.7f
        nativeLibrary.setStrength(force)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(20, speed)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(21, intensity)
        }
        nativeLibrary.setRadiusX(region.radiusX)
        nativeLibrary.setRadiusY(region.radiusY)
        val innerWidth = region.innerWidth
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(33, innerWidth)
        }
        val innerHeight = region.innerHeight
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(34, innerHeight)
        }
        val featherX = region.featherX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(17, featherX)
        }
        val featherY = region.featherY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(18, featherY)
        }
        // The warps and two translation variables are reset to zero so values left on the shared
        // script by another pass do not affect this kernel.
        nativeLibrary.setWarpX(0.0f)
        nativeLibrary.setWarpY(0.0f)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(14, 0.0f)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(15, 0.0f)
        }
        nativeLibrary.setAngle(region.angle)
        nativeLibrary.setCenter(region.center)
        // Launch bounds come from the centre and radii just stored in the script.
        if (index == 0) {
          val options = Script.LaunchOptions()
            .setX(
              maxOf(0, (nativeLibrary.center.x - nativeLibrary.radiusX).toInt()),
              minOf(context.copiedBitmap!!.width - 1, (nativeLibrary.center.x + nativeLibrary.radiusX).toInt())
            )
            .setY(
              maxOf(0, (nativeLibrary.center.y - nativeLibrary.radiusY).toInt()),
              minOf(context.copiedBitmap!!.height - 1, (nativeLibrary.center.y + nativeLibrary.radiusY).toInt())
            )
          // The first region reads the input allocation and later regions modify the scratch
          // allocation in place.
          nativeLibrary.forEachPortraitEffect(context.inputAllocation, context.scratchAllocation, options)
        } else {
          val output = context.scratchAllocation
          val options = Script.LaunchOptions()
            .setX(
              maxOf(0, (nativeLibrary.center.x - nativeLibrary.radiusX).toInt()),
              minOf(context.copiedBitmap!!.width - 1, (nativeLibrary.center.x + nativeLibrary.radiusX).toInt())
            )
            .setY(
              maxOf(0, (nativeLibrary.center.y - nativeLibrary.radiusY).toInt()),
              minOf(context.copiedBitmap!!.height - 1, (nativeLibrary.center.y + nativeLibrary.radiusY).toInt())
            )
          nativeLibrary.forEachPortraitEffect(output, output, options)
        }
      }
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    result = context.copiedBitmap
    inputBitmap = null
  }

  /**
   * This pass renders highlight regions and sets two centres plus inner and outer sizes. It pads
   * its launch box using the inner size only.
   */
  private suspend fun applyEyeOutlines() {
    val bitmap = inputBitmap ?: return
    val scale = bitmap.width.toFloat() / targetWidth
    val landmarks = ShapeRenderer.scaleShapes(faces as List<List<ContourShape>>, scale)!!
    val regions = if (maskBitmap == null) {
      context.renderNoseHighlight(bitmap, landmarks, false, Size(0, 0), null, context::resizeBitmap)
    } else {
      context.renderNoseHighlight(maskBitmap, faces, true, Size(bitmap.width, bitmap.height), bitmap, context::resizeBitmap)
    }
    val nativeLibrary = context.scriptGroup
    if (nativeLibrary != null) {
      (regions as List<NoseHighlightEffect>).forEachIndexed { index, region ->
        val command = adjustParams[index] as NoseCommand
        // Example: size 75 gives 25 / 50 * 0.5 = 0.25.
        val force = (command.size - 50) / 50.0f * 0.5f
        val size = (command.width - 50) / 50.0f * 0.4f
        val depth = (command.narrowly - 50) / 50.0f * 0.3f
        // tone is only normalised, not scaled: tone 100 gives 1.0 and tone 0 gives -1.0.
        val tone = (command.tone - 50) / 50.0f
        nativeLibrary.setAngle(0.0f)
        nativeLibrary.setStrength(force)
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(30, size)
        }
        // The vertical shift moves 0.4 per slider unit: shiftY 60 gives 4.0.
        val shiftY = (command.shiftY - 50) * 0.4f
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(15, shiftY)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(31, depth)
        }
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(32, tone)
        }
        nativeLibrary.setRadiusX(region.radiusX)
        nativeLibrary.setRadiusY(region.radiusY)
        val featherX = region.featherX
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(17, featherX)
        }
        val featherY = region.featherY
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(18, featherY)
        }
        nativeLibrary.setWarpX(0.0f)
        nativeLibrary.setWarpY(0.0f)
        nativeLibrary.setCenter(region.center)
        synchronized(nativeLibrary) {
          val packer = FieldPacker(8)
          packer.addF32(region.secondCenter)
          nativeLibrary.setVar(51, packer, nativeLibrary.float2Element, intArrayOf(1))
        }
        // Only the horizontal translation variable is zeroed here. The vertical one was set from
        // shiftY above.
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(14, 0.0f)
        }
        val innerWidth = region.innerWidth
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(33, innerWidth)
        }
        val innerHeight = region.innerHeight
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(34, innerHeight)
        }
        val outerWidth = region.outerWidth
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(35, outerWidth)
        }
        val outerHeight = region.outerHeight
        synchronized(nativeLibrary) {
          nativeLibrary.setVar(36, outerHeight)
        }
        val minX = minOf(region.center.x, region.secondCenter.x)
        val maxX = maxOf(region.center.x, region.secondCenter.x)
        val minY = minOf(region.center.y, region.secondCenter.y)
        val maxY = maxOf(region.center.y, region.secondCenter.y)
        // The padding is the larger of each radius and the matching inner size. The outer sizes
        // are passed to the script but do not widen the box.
        val radiusX = maxOf(region.radiusX, region.innerWidth)
        val radiusY = maxOf(region.radiusY, region.innerHeight)
        if (index == 0) {
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachEyeOutline(context.inputAllocation, context.scratchAllocation, options)
        } else {
          val output = context.scratchAllocation
          val options = Script.LaunchOptions()
            .setX(maxOf(0, (minX - radiusX).toInt()), minOf(context.copiedBitmap!!.width - 1, (maxX + radiusX).toInt()))
            .setY(maxOf(0, (minY - radiusY).toInt()), minOf(context.copiedBitmap!!.height - 1, (maxY + radiusY).toInt()))
          nativeLibrary.forEachEyeOutline(output, output, options)
        }
      }
      val output = context.scratchAllocation
      output?.copyTo(context.copiedBitmap)
    }
    result = context.copiedBitmap
    inputBitmap = null
  }

  // Slider values in adjustParams are centred on 50.
  override suspend fun runPipeline() {
    // Variants 0 to 4 select their own passes. Any other value, including a negative one, runs
    // applyEyeOutlines.
    when (variant) {
      0 -> applyBlurRegions()
      1 -> applyShapeOverlays()
      2 -> applyToneRegions()
      3 -> applyFaceEffects()
      4 -> applyPortraitEffects()
      else -> applyEyeOutlines()
    }
  }
}
