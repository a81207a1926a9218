/*
 * Estimates a colour from the mouth region of each face and keeps the result in a shared
 * ColorState. update passes the first face to this analyzer. Once a second face has appeared, it
 * also feeds a lazily created secondary analyzer, which copies the size overrides and the tracking
 * flag. applyInput records the image size, shapes and bitmap, then runs processDetection. That
 * method writes a normalised closed lip polygon, padded bounds and an openness-based coverage into
 * colorState, then averages selected pixels inside the polygon into a time-smoothed colour.
 * Snapshots are cached by microsecond timestamp, and reset clears the smoothing history in both
 * analyzers.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import android.util.LongSparseArray
import android.util.Size
import kotlinx.coroutines.withContext
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as page 0 itself; currentAnalyzer points at this instance or at the secondary one, as
 * chosen by setPage.
 */
class ColorPaletteAnalyzer(
    private val config: AnalyzerConfig,
    private val environment: ResourceHolder3,
    private var overrideWidth: Int?,
    private var overrideHeight: Int?
) : FaceMapper, PageBoundsProvider {

    /**
     * Created on first need by update or setPage and never released, so from then on update keeps
     * calling applyInput on it with face(1).
     */
    private var secondary: ColorPaletteAnalyzer? = null
    private var bitmap: Bitmap? = null
    /**
     * Scratch buffers for the crop's ARGB pixels and per-pixel luminance scores; they only grow
     * and are reused while large enough.
     */
    private var pixels: IntArray? = null
    private var pixelScores: FloatArray? = null
    /**
     * Last output colour as 0..1 RGB; null makes the next computed colour be used unblended.
     */
    private var smoothedColor: FloatArray? = null
    @JvmField
    var hasFace = false
    @JvmField
    var currentAnalyzer: ColorPaletteAnalyzer = this

    private val faceTracker = FaceTracker()
    private var trackingEnabled = true
    private val temporalFilter = RankedBitSet(1)
    /**
     * Holds at most one shape list, replaced on every applyInput; empty lists are removed before
     * use.
     */
    private val detections = ArrayList<List<Any>>()

    @JvmField
    val colorState = ColorState(FloatArray(POINT_COUNT * 2 + 2), FloatArray(4), 0f, 1f, 0f, floatArrayOf(1f, 1f, 1f), floatArrayOf(1f, 1f, 1f), 1f)
    /**
     * colorState snapshots keyed by timestamp in microseconds.
     */
    private val cache = LongSparseArray<ColorState>()

    private var previewSize: Size = Size(1, 1)
    private var analysisSize: Size = Size(1, 1)
    private val brightnessBins = IntArray(LUMA_BINS)
    private val hueBins = IntArray(HUE_BINS)

    /**
     * Timestamp of the last frame that produced a colour; Long.MIN_VALUE means none, which forces
     * a blend factor of 1.
     */
    private var lastTimestamp = Long.MIN_VALUE

    override fun getBounds(timestampUs: Long?): RectF? =
        faceTracker.getBounds(timestampUs)

    override fun update(state: FrameSnapshot) {
        faceTracker.update(state)
        applyInput(state.face(0))
        if ((state.faces as List<*>).getOrNull(1) != null || secondary != null) {
            // The secondary analyzer inherits this analyzer's overrides and tracking flag on every
            // update, so both map faces the same way.
            val page = secondary ?: ColorPaletteAnalyzer(config, environment, null, null).also { secondary = it }
            page.overrideWidth = overrideWidth
            page.overrideHeight = overrideHeight
            page.trackingEnabled = trackingEnabled
            page.applyInput(state.face(1))
        }
    }

    override fun setPage(index: Int) {
        // Index 1 selects the secondary analyzer, creating it if needed; any other index selects
        // this one.
        currentAnalyzer = if (index == 1) {
            secondary ?: ColorPaletteAnalyzer(config, environment, null, null).also { secondary = it }
        } else {
            this
        }
    }

    suspend fun analyzeFrame(bitmap: Bitmap, size: Size): Boolean {
        // Checks on environment.scheduler whether any non-empty shape list is held; previewSize is
        // replaced by the given size whatever the result.
        val detected = withContext(environment.scheduler) {
            !detections.none { it.isNotEmpty() }
        }
        previewSize = size
        return detected
    }

    /**
     * Packs the face count, two fixed true flags and the current preview dimensions together with
     * this analyzer.
     */
    fun buildMetadata(faceCount: Int): AnalysisMetadata =
        AnalysisMetadata(
            this,
            mapOf(
                "default" to faceCount,
                "is_in_save_mode" to true,
                "is_in_preview_mode" to true
            ),
            previewSize.width,
            previewSize.height
        )

    fun processDetection(timestampUs: Long, storeFrame: Boolean) {
        val snapshotCache = cache
        // Only the snapshot of the latest stored frame is kept.
        if (storeFrame) {
            snapshotCache.clear()
        }
        val currentState = colorState
        // An empty result means no face, so coverage is zeroed and the frame's snapshot is still
        // cached.
        detections.removeAll { it.isEmpty() }
        if (detections.isEmpty()) {
            currentState.coverage = 0f
            if (storeFrame) {
                snapshotCache.put(timestampUs, currentState.snapshot())
            }
            return
        }
        if (trackingEnabled) {
            // Replaces the shapes with their temporally filtered version, measured against the
            // analysis image size.
            detections[0] = temporalFilter.smoothFaces(detections[0], timestampUs, analysisSize) as List<Any>
        }
        val points = detections[0].filterIsInstance<LipsLandmark>().firstOrNull()?.innerPoints
        // Indices up to 19 are read below, so fewer than 20 inner lip points are treated like a
        // missing face.
        if (points == null || points.size < 20) {
            currentState.coverage = 0f
            if (storeFrame) {
                snapshotCache.put(timestampUs, currentState.snapshot())
            }
            return
        }
        val sourceBitmap = bitmap
        val width = max(analysisSize.width, 1).toFloat()
        val height = max(analysisSize.height, 1).toFloat()
        // Points 0 and 10 serve as the mouth corners and points 5 and 15 as the upper and lower
        // midpoints; the horizontal span is held at 1 or more so the ratio below cannot divide by
        // zero.
        val leftCorner = points[0]
        val rightCorner = points[UPPER_COUNT]
        val horizontalSpan = max(hypot(rightCorner.x - leftCorner.x, rightCorner.y - leftCorner.y), 1f)
        val upperTop = points[5]
        val lowerBottom = points[15]
        val verticalSpan = hypot(lowerBottom.x - upperTop.x, lowerBottom.y - upperTop.y)
        // Smooth the contour with a 0.15 / 0.7 / 0.15 kernel over neighbouring points
        val smoothed = ArrayList<PointF>(POINT_COUNT)
        for (index in 0 until POINT_COUNT) {
            // Indices wrap, so point 0 blends with point 19 and point 19 with point 0, keeping the
            // contour closed.
            val prev = points[(index + POINT_COUNT - 1) % POINT_COUNT]
            val current = points[index]
            val next = points[(index + 1) % POINT_COUNT]
            smoothed.add(
                PointF(
                    prev.x * 0.15f + current.x * 0.7f + next.x * 0.15f,
                    prev.y * 0.15f + current.y * 0.7f + next.y * 0.15f
                )
            )
        }
        val centerX = smoothed.sumOf { it.x.toDouble() }.toFloat() / smoothed.size
        val centerY = smoothed.sumOf { it.y.toDouble() }.toFloat() / smoothed.size
        val center = PointF(centerX, centerY)
        // Grow the contour slightly around its centroid
        val expanded = smoothed.map { point ->
            PointF(
                GlHelper.mix(point.x, center.x, 1.07f, center.x),
                GlHelper.mix(point.y, center.y, 1.07f, center.y)
            )
        }
        var minNormalizedX = Float.MAX_VALUE
        var minNormalizedY = Float.MAX_VALUE
        var maxNormalizedX = -Float.MAX_VALUE
        var maxNormalizedY = -Float.MAX_VALUE
        for ((index, point) in expanded.withIndex()) {
            // Pixel coordinates are divided by the analysis size, never less than 1, to give 0..1
            // values.
            val normalizedX = point.x / width
            val normalizedY = point.y / height
            currentState.mouth[index * 2] = normalizedX
            currentState.mouth[index * 2 + 1] = normalizedY
            minNormalizedX = min(minNormalizedX, normalizedX)
            minNormalizedY = min(minNormalizedY, normalizedY)
            maxNormalizedX = max(maxNormalizedX, normalizedX)
            maxNormalizedY = max(maxNormalizedY, normalizedY)
        }
        // Close the polygon by repeating the first point
        currentState.mouth[POINT_COUNT * 2] = currentState.mouth[0]
        currentState.mouth[POINT_COUNT * 2 + 1] = currentState.mouth[1]
        // For example, a vertical span of 40 px in a 480 px high image gives 0.11 * 40 / 480 ≈
        // 0.0092; tiny mouths are held at 0.002.
        val radius = max(RADIUS_MARGIN * verticalSpan / height, 0.002f)
        val aspect = width / height
        currentState.feather = radius
        currentState.aspect = aspect
        // Horizontal padding is divided by the width/height aspect so the margin covers the same
        // pixel distance as the vertical padding.
        currentState.bounds[0] = minNormalizedX - radius / aspect
        currentState.bounds[1] = minNormalizedY - radius
        currentState.bounds[2] = maxNormalizedX + radius / aspect
        currentState.bounds[3] = maxNormalizedY + radius
        // For example, a span ratio of 0.065 gives (0.065 - 0.04) / 0.05 = 0.5; ratios at or below
        // 0.04 give 0 and those at 0.09 or more give 1.
        val openness = ((verticalSpan / horizontalSpan - LOWER_THRESHOLD) / UPPER_THRESHOLD).coerceIn(0f, 1f)
        currentState.coverage = ViewAndTextUtils.computeScaledDifference(openness, 2f, 3f, openness * openness)
        val source = sourceBitmap
        val polygon = expanded
        if (source != null) {
            // Contour extents are rounded outward and clamped to the bitmap, with max at least min
            // + 1, so the crop is always at least 1×1 pixel.
            val minX = polygon.minOf { it.x }.let { kotlin.math.floor(it).toInt().coerceIn(0, source.width - 1) }
            val minY = polygon.minOf { it.y }.let { kotlin.math.floor(it).toInt().coerceIn(0, source.height - 1) }
            val maxX = polygon.maxOf { it.x }.let { kotlin.math.ceil(it).toInt().coerceIn(minX + 1, source.width) }
            val maxY = polygon.maxOf { it.y }.let { kotlin.math.ceil(it).toInt().coerceIn(minY + 1, source.height) }
            val cropWidth = maxX - minX
            val cropHeight = maxY - minY
            val cropSize = cropWidth * cropHeight
            // A buffer is reused only when it has room for the whole crop; otherwise a new one is
            // allocated and kept.
            val pixelBuffer = pixels?.takeIf { it.size >= cropSize } ?: IntArray(cropSize).also { pixels = it }
            val scoreBuffer = pixelScores?.takeIf { it.size >= cropSize } ?: FloatArray(cropSize).also { pixelScores = it }
            // Stride equals cropWidth, so a crop pixel's index is row * cropWidth + column,
            // matching the loops below.
            source.getPixels(pixelBuffer, 0, cropWidth, minX, minY, cropWidth, cropHeight)
            brightnessBins.fill(0)
            var insideCount = 0
            for (row in 0 until cropHeight) {
                // Sampling at pixel centres (+0.5) avoids ambiguous hits exactly on contour
                // vertices.
                val sampleY = minY + row + 0.5f
                for (column in 0 until cropWidth) {
                    val index = row * cropWidth + column
                    val sampleX = minX + column + 0.5f
                    // Even-odd ray casting test against the expanded contour
                    var previousIndex = expanded.size - 1
                    var inside = false
                    for (currentIndex in expanded.indices) {
                        val a = expanded[previousIndex]
                        val b = expanded[currentIndex]
                        previousIndex = currentIndex
                        val crosses = a.y > sampleY != (b.y > sampleY)
                        if (crosses) {
                            val intersectionX = a.x + (sampleY - a.y) * (b.x - a.x) / (b.y - a.y)
                            if (sampleX < intersectionX) {
                                inside = !inside
                            }
                        }
                    }
                    if (!inside) {
                        // The -1 marker falls below any luma cutoff, which is never negative, so
                        // outside pixels are skipped in both later passes.
                        scoreBuffer[index] = -1f
                        continue
                    }
                    val color = pixelBuffer[index]
                    val red = ((color shr 16) and 255) / 255f
                    val green = ((color shr 8) and 255) / 255f
                    val blue = (color and 255) / 255f
                    val luminance = luminance(red, green, blue)
                    scoreBuffer[index] = luminance
                    // For example, luminance 0.5 lands in bin 16, and 1.0 would give 32, which is
                    // clamped to 31.
                    val bin = (luminance * LUMA_BINS).toInt().coerceIn(0, LUMA_BINS - 1)
                    brightnessBins[bin]++
                    insideCount++
                }
            }
            // Fewer than 24 pixels inside the contour leaves the previous colour values in
            // colorState untouched.
            if (insideCount >= 24) {
                // Keep the brightest half of the pixels inside the contour
                var target = max(1, (insideCount * BRIGHTNESS_INCLUDE_RATIO).toInt())
                var threshold = 0
                // Walks down from the brightest bin until the remaining target fits. For example,
                // with 100 pixels the target is 50: bins 31 and 30 hold 10 and 20, leaving 20, and
                // bin 29 with 30 pixels sets the threshold to 29. Because all of bin 29 is kept,
                // more than half can pass, and threshold stays 0 if bin 0 is reached.
                for (bin in LUMA_BINS - 1 downTo 1) {
                    if (target <= brightnessBins[bin]) {
                        threshold = bin
                        break
                    }
                    target -= brightnessBins[bin]
                }
                // A score at or above threshold / 32 means the pixel's luminance bin is at or
                // above the threshold bin.
                val lumaCutoff = threshold.toFloat() / LUMA_BINS
                hueBins.fill(0)
                var accepted = 0
                for (index in 0 until cropSize) {
                    if (scoreBuffer[index] < lumaCutoff) continue
                    hueBins[hueBin(pixelBuffer[index])]++
                    accepted++
                }
                if (accepted >= 24) {
                    // Walks up from the lowest red-minus-green bin until at least 60% of the
                    // accepted pixels are covered; if bins 0 to 30 never reach that, bin 31 admits
                    // all of them.
                    var hueTarget = max(1, (accepted * HUE_INCLUDE_RATIO).toInt())
                    var selectedHue = HUE_BINS - 1
                    for (bin in 0 until HUE_BINS - 1) {
                        if (hueTarget <= hueBins[bin]) {
                            selectedHue = bin
                            break
                        }
                        hueTarget -= hueBins[bin]
                    }
                    var redSum = 0f
                    var greenSum = 0f
                    var blueSum = 0f
                    var included = 0
                    for (index in 0 until cropSize) {
                        if (scoreBuffer[index] < lumaCutoff) continue
                        val color = pixelBuffer[index]
                        // Only bright pixels at or below the selected hue bin are averaged, so the
                        // most red-leaning ones are left out.
                        if (hueBin(color) > selectedHue) continue
                        included++
                        blueSum += (color and 255) / 255f
                        greenSum += ((color shr 8) and 255) / 255f
                        redSum += ((color shr 16) and 255) / 255f
                    }
                    if (included >= 24) {
                        val rgb = floatArrayOf(redSum / included, greenSum / included, blueSum / included)
                        val previous = smoothedColor
                        val previousTimestamp = lastTimestamp
                        // Updated only when a colour is produced, so frames without one stretch
                        // the next gap.
                        lastTimestamp = timestampUs
                        // Exponential smoothing factor based on the elapsed time in seconds
                        val deltaTime = if (previousTimestamp == Long.MIN_VALUE) {
                            1f
                        } else {
                            val fraction = (timestampUs - previousTimestamp).toFloat() / 1_000_000f
                            if (fraction <= 0f || fraction > 0.5f) 1f else 1f - exp(-fraction / 0.35f)
                        }
                        val smoothed = if (previous == null || deltaTime >= 1f) {
                            rgb
                        } else {
                            floatArrayOf(
                                GlHelper.mix(rgb[0], previous[0], deltaTime, previous[0]),
                                GlHelper.mix(rgb[1], previous[1], deltaTime, previous[1]),
                                GlHelper.mix(rgb[2], previous[2], deltaTime, previous[2])
                            )
                        }
                        smoothedColor = smoothed
                        // For example, RGB (0.8, 0.7, 0.6) has luminance ≈ 0.714, giving gains of
                        // 0.89, 1.02 and 1.19, with blue clamped to 1.18.
                        val luminance = max(luminance(smoothed[0], smoothed[1], smoothed[2]), 0.001f)
                        currentState.enamelLuma = luminance
                        for (index in 0 until 3) {
                            currentState.referenceChroma[index] = smoothed[index] / luminance
                            currentState.neutralGains[index] = (luminance / max(smoothed[index], 0.001f)).coerceIn(0.88f, 1.18f)
                        }
                    }
                }
            }
        }
        // The snapshot is cached after every field of this frame has been written.
        if (storeFrame) {
            snapshotCache.put(timestampUs, currentState.snapshot())
        }
    }

    fun applyInput(state: FrameSnapshot) {
        val size = state.imageSize as Size
        analysisSize = size
        val width = overrideWidth
        val height = overrideHeight
        // The preview size follows the overrides only when both are set; otherwise it equals the
        // analysis image size.
        previewSize = if (width != null && height != null) {
            Size(width, height)
        } else {
            size
        }
        detections.apply {
            clear()
            add(state.shapes as List<Any>)
        }
        detections.removeAll { it.isEmpty() }
        hasFace = !detections.isEmpty()
        bitmap = state.bitmap as Bitmap?
        val timestamp = state.timestamp as Long?
        if (timestamp != null) {
            processDetection(timestamp, true)
        } else {
            processDetection((state.fallbackTimestamp as Long?) ?: (SystemClock.uptimeMillis() * 1_000L), false)
        }
    }

    /**
     * Clears the filter state, cache and colour history here and in the secondary, but leaves
     * colorState values as they are until the next frame.
     */
    fun reset() {
        secondary?.reset()
        (temporalFilter.target as HashMap<*, *>).clear()
        temporalFilter.bits = Long.MIN_VALUE
        cache.clear()
        smoothedColor = null
        lastTimestamp = Long.MIN_VALUE
    }

    companion object {
        /**
         * Index of the right mouth corner, halfway round the 20-point contour.
         */
        private const val UPPER_COUNT = 10
        private const val POINT_COUNT = 20
        private const val LUMA_BINS = 32
        private const val HUE_BINS = 32
        private const val BRIGHTNESS_INCLUDE_RATIO = 0.5f
        private const val HUE_INCLUDE_RATIO = 0.6f
        private const val RADIUS_MARGIN = 0.11f
        /**
         * Span ratios from 0.04 up to 0.09 map linearly onto openness 0..1.
         */
        private const val LOWER_THRESHOLD = 0.04f
        private const val UPPER_THRESHOLD = 0.050000004f

        // Rec. 709 relative luminance
        @JvmStatic
        fun luminance(red: Float, green: Float, blue: Float): Float =
            blue * 0.0722f + (green * 0.7152f + red * 0.2126f)

        // Bins the red-green difference relative to luminance
        @JvmStatic
        fun hueBin(color: Int): Int {
            val red = ((color shr 16) and 255) / 255f
            val green = ((color shr 8) and 255) / 255f
            val blue = (color and 255) / 255f
            val normalized = (red - green) / max(luminance(red, green, blue), 0.001f)
            // The +0.2 offset puts a normalised difference of -0.2 in bin 0, and each bin covers
            // 1/32 of a unit; values of about 0.769 or more fall into bin 31.
            return ((normalized + 0.2f) * HUE_BINS).toInt().coerceIn(0, HUE_BINS - 1)
        }
    }
}
