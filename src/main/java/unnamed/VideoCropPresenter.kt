/*
 * Drives a video crop tool by keeping the current geometry (rotation, mirroring, normalized crop
 * and chosen ratio) in cropState, seeded from the incoming map, and turning it into screen
 * rectangles for the preview and the crop view. attachView must run first, because it creates the
 * lateinit view holder that every later call reads. refreshView then waits for layout, measures
 * the area above the footer once and caches it in cropRect. Ratio picks, rotation, mirroring and
 * reset each replace cropState and, once the area is known, redraw through applyCropRect, while a
 * finished drag only stores the crop. createRenderState reports usage and hands back a copy of the
 * state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

class VideoCropPresenter(
    private val context: Context,
    toolViewHolder: VideoToolItem,
    private val preview: MediaPreviewView,
    strings: StringResources,
    clock: CropScope,
    prefsStore: PrefsStore,
    private val config: ResourceHolder3,
    dataSource: Map<String, Any?>?,
    private val amp: AnalyticsTracker2,
    private val analytics: AnalyticsTracker3,
) : ToolPresenter(
    preview,
    toolViewHolder,
), CoroutineScope {

    private lateinit var cropViewHolder: VideoEditorTool
    /**
     * Starts from the geometry stored in dataSource. When the map is null or fromMap yields null,
     * it uses the same default geometry that resetCrop installs.
     */
    private var cropState = VideoGeometry.fromMap(dataSource) ?: VideoGeometry(null, null, 12)
    /**
     * Item handed to VideoEditorTool in attachView. It carries one ProgressEvent on a 0..100 scale
     * whose value starts at 100.
     */
    private val toolItem = strings.getString(StringResources2.label_tool_beauty).let { title ->
        ProgressInfo(
            type = ToolType.BEAUTY,
            title = title,
            icon = DrawableRes2.ic_face_beauty,
        ).apply {
            add(
                ProgressEvent(
                    min = 0,
                    defaultValue = 0,
                    max = 100,
                    value = 100,
                ),
            )
        }
    }
    /**
     * Set by refreshView and read by createRenderState, which reports the elapsed milliseconds.
     */
    private var startTimeMillis: Long = 0
    /**
     * Screen area above the footer, measured once by restoreCropRect. While it is null,
     * showCropState only refreshes the ratio list.
     */
    private var cropRect: Rect? = null
    /**
     * Whether onFilterChanged has run before. Once it has, the next call reports a filter switch.
     */
    private var filterApplied = false
    /**
     * Frame size comes from the map's video_width and video_height. A missing, non-numeric or
     * non-positive value becomes 1, so the ratio divisions never divide by zero; a map with only
     * video_width 1920 gives Size(1920, 1). Callers turn it through rotateSize before use.
     */
    private val frameSize = run {
        Size(
            (dataSource?.get("video_width") as? Number)?.toInt()?.takeIf { it > 0 } ?: 1,
            (dataSource?.get("video_height") as? Number)?.toInt()?.takeIf { it > 0 } ?: 1,
        )
    }
    /**
     * Screen short-to-long side ratio, computed on first use by the ratio list or the SCREEN
     * option and reused afterwards.
     */
    private val ratioLazy = lazy { getScreenAspectRatio() }
    /**
     * Set once createRenderState has produced a result.
     */
    private var hasPendingSave = false

    companion object {
        /**
         * Divides the largest window's short side by its long side, so the result is at most 1 in
         * either orientation; 1080 by 2400 gives 0.45. The max(1, …) keeps a zero-sized report
         * from dividing by zero. API 30 and later read maximumWindowMetrics, and older versions
         * read the display's real metrics.
         */
        private fun VideoCropPresenter.getScreenAspectRatio(): Float {
            val wm = context.getSystemService(WindowManager::class.java)!!
            val (w, h) =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = wm.maximumWindowMetrics
                    metrics.bounds.run { width() to height() }
                } else {
                    val dm = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getRealMetrics(dm)
                    dm.widthPixels to dm.heightPixels
                }
            return w.coerceAtMost(h).toFloat() / max(1, maxOf(w, h))
        }
    }

    /**
     * Must run before any other method here, because it creates the holder that requireViewHolder
     * returns. Playback is paused first, and the holder is then handed to bm.
     */
    override fun attachView(bm: (Any?) -> Unit) {
        preview.pauseVideo(true)
        cropViewHolder = VideoEditorTool(context, preview, this, toolItem)
        bm(requireViewHolder())
    }

    /**
     * Restarts the timer for the applied event and shows the controls once the root has a valid
     * layout. It then switches the preview to play-and-trim, marks the current ratio in the list
     * and places the crop view.
     */
    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        checkNotNull(requireViewHolder())
        requireViewHolder().apply {
            val root = requireCropBinding().root
            // A root that was never laid out, or that is waiting for a new pass, has no reliable
            // size yet, so the controls appear after the next layout instead.
            if (!root.isLaidOut || root.isLayoutRequested) {
                root.doOnNextLayout { showStep2() }
            } else {
                showStep2()
            }
        }
        preview.showCaption("")
        preview.switchMode(PlayMode.PLAY_AND_TRIM)
        updateRatioItems()
        restoreCropRect()
        requireViewHolder().hideProgress()
    }

    override fun createState(): ToolState = throw NullPointerException()

    /**
     * Throws if attachView has not run yet, since cropViewHolder is lateinit.
     */
    private fun requireViewHolder() = cropViewHolder

    /**
     * Returns width over height for an option, or null when it has no fixed value. ORIGINAL uses
     * the rotated frame, so a 1920 by 1080 video turned a quarter gives 1080 / 1920 = 0.5625.
     * Other options need positive sides, so 16:9 gives 1.777….
     */
    private fun getRatioValue(ratio: AspectRatioOption): Float? =
        when (ratio) {
            AspectRatioOption.ORIGINAL -> {
                val frame = cropState.rotateSize(frameSize)
                frame.width / frame.height.toFloat()
            }

            AspectRatioOption.CUSTOM -> null
            AspectRatioOption.SCREEN -> ratioLazy.value

            else ->
                if (ratio.width > 0 && ratio.height > 0) {
                    ratio.width / ratio.height.toFloat()
                } else {
                    null
                }
        }

    /**
     * Replaces the crop with the largest rectangle of the stored ratio that fits the rotated
     * frame, in 0..1 frame coordinates, centred on the old crop's centre. No ratio, or one without
     * a value such as CUSTOM, leaves the geometry unchanged, and ORIGINAL takes the whole frame.
     */
    private fun VideoGeometry.fitCropToRatio(): VideoGeometry {
        val ratio = ratio ?: return this
        val currentCrop = crop
        if (ratio == AspectRatioOption.ORIGINAL) {
            return VideoGeometry.copy(this, 0, false, RectF(VideoGeometry.DEFAULT_CROP), null, 11)
        }
        val ratioValue = getRatioValue(ratio) ?: return this
        val frame = rotateSize(frameSize)
        val imageRatio = frame.width / frame.height.toFloat()
        val cx = currentCrop.centerX()
        val cy = currentCrop.centerY()
        val cropW: Float
        val cropH: Float
        // A target wider than the frame keeps the full width and shortens the height; otherwise
        // the height stays full. For a 1920 by 1080 frame and a 1:1 target, cropW = 1 / 1.777… =
        // 0.5625 and cropH = 1, which is 1080 by 1080 pixels.
        if (ratioValue > imageRatio) {
            cropW = 1f
            cropH = imageRatio / ratioValue
        } else {
            cropW = ratioValue / imageRatio
            cropH = 1f
        }
        // Clamping moves the box without resizing it, so it stays inside the frame. A centre at
        // 0.5 gives left = 0.5 − 0.28125 = 0.21875, and a centre at 0.9 is clamped to 1 − 0.5625 =
        // 0.4375.
        val left = (cx - cropW / 2f).coerceIn(0f, 1f - cropW)
        val top = (cy - cropH / 2f).coerceIn(0f, 1f - cropH)
        return VideoGeometry.copy(this, 0, false, RectF(left, top, left + cropW, top + cropH), null, 11)
    }

    /**
     * The applied event carries the milliseconds since refreshView set startTimeMillis.
     */
    override suspend fun createRenderState(): CropResult {
        amp.track(
            InstrumentAppliedEvent(
                EditorType.VIDEO,
                System.currentTimeMillis() - startTimeMillis,
                false,
                -1,
                PaidTools.tierOf(session as VideoToolItem),
                -1,
                false,
                false,
                true, null, 1536,
            ),
        )
        hasPendingSave = true
        // The result is whatever fromMap reads back from cropState's map, or a default
        // geometry if that yields null.
        val result = VideoGeometry.fromMap(cropState.toMap()) ?: VideoGeometry(null, null, 12)
        return CropResult(result)
    }

    /**
     * Uses the cached area when one exists. Otherwise it waits until both the root and the footer
     * (cropsContainer) are laid out, then measures, caches and applies the area.
     */
    private fun restoreCropRect() {
        cropRect?.let {
            applyCropRect(it)
            return
        }

        val viewHolder = requireViewHolder()
        val onAreaMeasured: (Rect) -> Unit = { area ->
            cropRect = area
            applyCropRect(area)
        }
        // Measures the on-screen area of the root above the footer once layout has settled
        val measureArea = {
            viewHolder.requireCropBinding().root.post {
                // Because this runs from post, the measurement happens on a later message, after
                // the layout callback that scheduled it has returned.
                val root = viewHolder.requireCropBinding().root
                val location = IntArray(2)
                root.getLocationOnScreen(location)
                // The area is the root's screen rectangle with the footer's height cut from its
                // bottom. A root at (0, 200) sized 1080 by 1800 with a 400 pixel footer gives
                // Rect(0, 200, 1080, 1600).
                onAreaMeasured(
                    Rect(
                        location[0],
                        location[1],
                        location[0] + root.width,
                        location[1] + root.height - viewHolder.requireCropBinding().cropsContainer.height,
                    ),
                )
            }
        }
        val root = viewHolder.requireCropBinding().root
        if (root.isLaidOut && !root.isLayoutRequested) {
            val footer = viewHolder.requireCropBinding().cropsContainer
            if (footer.isLaidOut && !footer.isLayoutRequested) {
                measureArea()
                return
            }
            footer.doOnNextLayout { measureArea() }
            return
        }
        // The footer is only checked after the root has settled, and doOnLayout runs at once if
        // the footer is already laid out.
        root.doOnNextLayout {
            viewHolder.requireCropBinding().cropsContainer.doOnLayout { measureArea() }
        }
    }

    /**
     * A second or later call counts as a filter switch, so a cancel event goes out before the new
     * try. The tried event flags whether this is the first filter since the presenter was created.
     */
    fun onFilterChanged(filterName: String) {
        if (filterApplied) {
            amp.track(
                CancelEvent(
                    EditorType.VIDEO,
                    PaidTools.tierOf(session as VideoToolItem),
                    ActionType.SWITCH_FILTER,
                    false,
                    false,
                ),
            )
        }
        analytics.begin(filterName, FeatureId.FEATURE_2)
        amp.track(
            InstrumentTriedEvent(
                EditorType.VIDEO,
                0L,
                false,
                -1,
                PaidTools.tierOf(session as VideoToolItem),
                "",
                !filterApplied,
                false,
            ),
        )
        filterApplied = true
    }

    /**
     * Maps cropState onto the measured area and pushes the result to the preview and the crop
     * view. The picture (the whole rotated frame, scaled) and the box (the crop outline) are both
     * screen rectangles. The box is fitted inside the area, and the picture is placed so that the
     * crop covers the box.
     */
    private fun applyCropRect(area: Rect) {
        // With no stored ratio, a whole-frame crop counts as ORIGINAL and any other crop as
        // CUSTOM; updateRatioItems resolves it the same way.
        val ratio =
            cropState.ratio ?: if (cropState.crop == VideoGeometry.DEFAULT_CROP) {
                AspectRatioOption.ORIGINAL
            } else {
                AspectRatioOption.CUSTOM
            }
        val originalCrop = VideoGeometry.copy(cropState, 0, false, RectF(VideoGeometry.DEFAULT_CROP), null, 11)
        val frame = cropState.rotateSize(frameSize)
        val frameRatio = frame.width / frame.height.toFloat()
        val visibleArea = RectF(area)
        val padX = DimensionUtils.dpToPx(16)
        val padY = DimensionUtils.dpToPx(6)
        val isCustomRatio = ratio == AspectRatioOption.CUSTOM
        val helper: CropAspectHelper
        // The starting rectangle is the rotated frame's ratio fitted into the area by
        // RectFitter.fitRect, with 16 dp and 6 dp passed as padding.
        var effectiveRect = RectFitter.fitRect(visibleArea, frameRatio, padX.toFloat(), padY.toFloat())
        val target = ratio.let { getRatioValue(it) }
        if (target != null) {
            // The box is the target ratio fitted into that rectangle without padding.
            val ratioRect = RectFitter.fitRect(effectiveRect, target, 0f, 0f)
            helper = CropAspectHelper(ratioRect, frame.width, frame.height)
            val currentCrop = cropState.crop
            val boxW = ratioRect.width()
            // The picture is scaled so that the crop's width spans the box. An 800 pixel box and a
            // crop 0.5 wide give a 1600 pixel picture, and a crop left of 0.25 puts the picture's
            // left edge 400 pixels before the box. The 0.0625 floor caps the zoom at 16 times.
            val cropW = currentCrop.width().coerceAtLeast(0.0625f)
            val imgW = boxW / cropW
            val imgH = imgW / helper.aspectRatio
            val imgLeft = ratioRect.left - currentCrop.left * imgW
            val imgTop = ratioRect.top - currentCrop.top * imgH
            val generatedRect = RectF(imgLeft, imgTop, imgLeft + imgW, imgTop + imgH)
            effectiveRect = helper.fitToBounds(generatedRect)
        } else {
            // Without a fixed ratio, the picture stays the starting rectangle and the box is the
            // current crop mapped into it. A crop of (0.25, 0, 0.75, 1) on a 1000 pixel wide
            // picture starting at 40 gives a box from 290 to 790.
            val currentCrop = cropState.crop
            val fallbackRect =
                RectF(
                    effectiveRect.left + effectiveRect.width() * currentCrop.left,
                    effectiveRect.top + effectiveRect.height() * currentCrop.top,
                    effectiveRect.left + effectiveRect.width() * currentCrop.right,
                    effectiveRect.top + effectiveRect.height() * currentCrop.bottom,
                )
            helper = CropAspectHelper(fallbackRect, frame.width, frame.height)
        }
        // The crop is replaced with the picture normalized through the helper. This happens
        // before, and regardless of, the early return below.
        cropState =
            VideoGeometry.copy(
                cropState, 0, false, helper.normalizeBounds(effectiveRect), null, 11,
            )

        val pictureRect = RectF(effectiveRect)
        // intersect shrinks pictureRect to the visible part of the picture. When the picture lies
        // wholly outside the area, nothing is drawn.
        if (!pictureRect.intersect(visibleArea)) {
            return
        }

        val box = helper.bounds
        AppLogger.checkReady()
        AppLogger.logger.log(
            Log.INFO,
            "[Crop] ratio=$ratio box=$box picture=$effectiveRect crop=${cropState.crop} " +
                "area=$area frame=$frame",
        )

        // The preview gets the visible picture rounded to whole pixels, plus the result of
        // normalizeRect for that part against the full picture.
        val normalized = CropAspectHelper.normalizeRect(effectiveRect, pictureRect)
        val round = Rect().also { pictureRect.round(it) }
        val data =
            CropSaveData(
                rect1 = round,
                rect2 = normalized,
            )

        val gr = originalCrop
        val row = area
        preview.showCropRect(
            gr,
            row,
            data,
        )

        val viewHolder = requireViewHolder()
        val fixedRatio = ratio.isFixed
        val location = IntArray(2)
        viewHolder.requireCropBinding().root.getLocationOnScreen(location)

        // The crop view is sized to the area and placed by margins relative to the root's screen
        // position, so its origin sits at the area's top left. The offsets below move screen
        // rectangles into its coordinates; with the area at top 200, a box at screen y 500 lands
        // at 300.
        viewHolder.requireCropBinding().cropView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = area.width()
            height = area.height()
            leftMargin = area.left - location[0]
            topMargin = area.top - location[1]
        }
        val offsetX = -area.left.toFloat()
        val offsetY = -area.top.toFloat()

        with(viewHolder) {
            filterBinding = Rect(area)
            requireCropBinding().cropView.run {
                val boxOnView =
                    RectF(box).apply {
                        offset(offsetX, offsetY)
                    }
                val pictureOnView =
                    RectF(effectiveRect).apply {
                        offset(offsetX, offsetY)
                    }
                imageWidth = frame.width
                imageHeight = frame.height
                lockedRatio = fixedRatio
                freeRatio = isCustomRatio
                boxBounds.set(boxOnView)
                // A fresh helper built on the view-space box keeps normalizedCrop in the same
                // coordinates as boxBounds and imageBounds.
                val boxHelper = CropAspectHelper(RectF(boxOnView), frame.width, frame.height)
                aspectHelper = boxHelper
                imageBounds.set(pictureOnView)
                normalizedCrop.set(boxHelper.normalizeBounds(pictureOnView))
                updateFrame()
                invalidate()
            }
        }
    }

    /** The ratio list's choice (CropToolCallback kind 0): the crop is refitted to it and shown again. */
    fun selectRatio(ratio: AspectRatioOption) {
        cropState = VideoGeometry.copy(cropState, 0, false, null, ratio, 7).fitCropToRatio()
        showCropState()
    }

    /** A drag on the crop view ended (VideoEditorTool.onStop): the box's part of the picture is the crop. */
    fun setCrop(crop: RectF) {
        // RectF copies the rectangle, so later edits by the caller don't reach cropState. No
        // redraw is triggered here.
        cropState = VideoGeometry.copy(cropState, 0, false, RectF(crop), null, 11)
    }

    /** Reset button: no rotation, no flip, the whole frame and no stored ratio. */
    fun resetCrop() {
        cropState = VideoGeometry(null, null, 12)
        showCropState()
    }

    /**
     * Toggles mirroring and redraws; unlike rotate, it doesn't refit the crop.
     */
    fun flip() {
        cropState = VideoGeometry.copy(cropState, 0, !cropState.flipX, null, null, 13)
        showCropState()
    }

    /** A quarter turn clockwise; a fixed ratio is refitted to the turned frame. */
    fun rotate() {
        // The rotation wraps at a full turn, so 270 becomes 0. The refit then measures the stored
        // ratio against the frame at its new rotation.
        cropState = VideoGeometry.copy(cropState, (cropState.rotation + 90) % 360, false, null, null, 14).fitCropToRatio()
        showCropState()
    }

    // Before the area is measured, restoreCropRect applies the new state once it is.
    private fun showCropState() {
        cropRect?.let { applyCropRect(it) }
        updateRatioItems()
    }

    /**
     * Rebuilds the ratio list with each option's preview shape and marks the resolved ratio as
     * selected. ORIGINAL and CUSTOM are drawn square, and an option without positive sides falls
     * back to 1. The adapter's items are then replaced wholesale and the whole list is redrawn.
     */
    private fun updateRatioItems() {
        val ratio =
            cropState.ratio ?: if (cropState.crop == VideoGeometry.DEFAULT_CROP) {
                AspectRatioOption.ORIGINAL
            } else {
                AspectRatioOption.CUSTOM
            }
        val viewHolder = requireViewHolder()
        val items =
            AspectRatioOption.options.map { option ->
                val aspectRatio: Float =
                    when (option) {
                        AspectRatioOption.ORIGINAL -> 1f
                        AspectRatioOption.CUSTOM -> 1f
                        AspectRatioOption.SCREEN -> ratioLazy.value
                        else -> {
                            // the tenth option is always previewed at 1:1
                            if (option.ordinal == 9) {
                                1f
                            } else {
                                (
                                    if (option.width > 0 && option.height > 0) {
                                        option.width / option.height.toFloat()
                                    } else {
                                        null
                                    }
                                )
                                    ?: 1f
                            }
                        }
                    }
                RatioItem(
                    option,
                    aspectRatio,
                    option == ratio,
                )
            }
        (viewHolder.previewData as MultiTypeAdapter2).run {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Starts the holder's controller, hides progress, and fades the crop view and top controls in
     * over 350 ms. The footer appears at once and slides up from the bottom.
     */
    private fun showStep2() {
        requireViewHolder().apply {
            controller.start()
            hideProgress()
            ViewAnimations.fadeIn(requireCropBinding().cropView, 1f, 350L, null, null, 8 or 0x10)
            ViewAnimations.fadeIn(requireCropBinding().topControls, 1f, 350L, null, null, 8 or 0x10)
            ViewAnimations.fadeIn(requireCropBinding().cropsContainer, 1f, 0L, null, null, 1 or 4 or 8 or 0x10)
            ViewAnimations.slideInFromBottom(requireCropBinding().cropsContainer, null, null, 4 or 8)
        }
    }

    /**
     * Playback is paused before the preview is dismissed, and the holder then collapses.
     */
    override fun onDismissRequested(
        onComplete: () -> Unit,
    ) {
        preview.pauseVideo(true)
        preview.dismiss()
        // onComplete runs only from collapse's callback.
        requireViewHolder().collapse { onComplete() }
    }

    /**
     * Coroutines launched on this presenter run on config.scheduler.
     */
    override val coroutineContext: CoroutineContext
        get() = config.scheduler
}
