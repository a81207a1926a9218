/*
 * Drives a brush tool that paints over a photo. The init block takes its label, icon and layer
 * from the session's feature, and starts with the first swatch colour, full size and full opacity.
 * refreshView shows the colour, size and opacity controls and starts a background copy of the
 * photo into a mutable ARGB_8888 bitmap. createRenderState later reads the painted mask from the
 * GL surface, waits for that copy, blends the two at the current opacity and sends the apply
 * event. The mode, slider and dismiss methods share the opacity, modified and originalClone fields
 * with the render path, so refreshView has to run before createRenderState dereferences
 * originalClone.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The controller is the editor's presenter and also its own coroutine scope, so the launch in
 * refreshView runs on the dispatchers of the dispatch service.
 */
class PaintToolController(configService: AnalyticsTracker3, analyticsService: AnalyticsTracker2, val dispatchService: ResourceHolder3, linkResolver: DownloadableFontInitializer, val tracker: AnalyticsTracker2, consentProvider: CropScope, editor: MediaEditView, val renderOrchestrator: ImageFetchOperation, sidTracker: Analytics, val strings: StringResources, val editContainer: EditSession, deviceDimensions: ToolTipCatalog, val appContext: Context, val originalImage: Bitmap, val buttonEnabled: Boolean) : BasePresenter(editor, editContainer), CoroutineScope {
    lateinit var view:   PaintToolView
    var isSaving: Boolean       = false
    /**
     * Set by refreshView; the apply event reports the milliseconds elapsed since then.
     */
    var startTime: Long         = 0
    /**
     * Set once a render is produced; while it is false, a dismiss is tracked as a cancel.
     */
    var modified:  Boolean      = false
    /**
     * Writable copy of originalImage; it is null until refreshView's copy finishes and becomes
     * null again after maskCanceled.
     */
    var originalClone:    Bitmap? = null
    /**
     * Handle to that copy, which createRenderState joins before it reads the clone.
     */
    private var copyJob:  Job? = null
    val paintTool:        ToolBuilder
    var brushType:        MakeupLayer
    var selectedColor:    Int
    var brushSize:        Float
    var opacity:          Float
    val trackedItems:     HashSet<Any>

    init {
        // The label, the icon and both ids passed to ToolBuilder are all derived from the
        // session's feature.
        val name = getBrushLabel()
        val iconRes = getBrushIconRes()
        val featureType = this.editContainer.feature
        val tool = ToolBuilder.create(featureType, featureType, name, iconRes)
        // The strength slider runs from 0 to 100 and starts at 100, which matches the initial
        // opacity of 1.0 that updatePaintStrength would also give.
        tool.addControls(ControlParams(min = 0, defaultValue = 0, max = 100, currentValue = 100))
        this.paintTool = tool
        this.brushType = getBrushLayer()
        // The starting colour is the first swatch (id 1); passing null leaves every swatch
        // unselected.
        this.selectedColor = buildSwatches(null)[0].color
        this.brushSize = 1.0f
        this.opacity = 1.0f
        this.trackedItems = HashSet()
    }

    override fun attachView(value: (Any?) -> Unit) {
        (host as MediaEditView).finish()
        // The view is built and handed to the callback after the editor has been told to finish.
        CoroutineLauncher2.launch(this, null, null, BackgroundTask(this, value, null, 20), 3)
    }

    override fun refreshView() {
        this.startTime = System.currentTimeMillis()
        view.setProgressVisible(true)
        val initialColors = view.viewModel.buildSwatches(null)
        view.updateColorList(initialColors, true)
        view.binding.recyclerColors.setVisibility(View.VISIBLE)
        view.binding.sizeControls.setVisibility(View.VISIBLE)
        view.binding.opacityControls.setVisibility(View.VISIBLE)
        // The copy runs on the service's config context, so refreshView returns without waiting
        // for it; copy with mutable true gives a bitmap that can be drawn into.
        copyJob = launch(this.dispatchService.config) {
            originalClone = originalImage.copy(Bitmap.Config.ARGB_8888, true)
        }
        (this.host as MediaEditView).setButtonEnabled(this.buttonEnabled)
    }

    override val coroutineContext: CoroutineContext
        get() {
            // The scope's context is rebuilt from the primary dispatcher on every access.
            val dispatcher = this.dispatchService.primaryDispatcher
            return (dispatcher as CoroutineContext) + dispatcher
        }

    /**
     * Maps each of the four paint features to its makeup layer; any other feature falls back to
     * BASE, as getBrushIconRes and getBrushLabel also do.
     */
    fun getBrushLayer(): MakeupLayer = when (this.editContainer.feature) {
        FeatureType.PAINT_TONES -> MakeupLayer.TONES
        FeatureType.PAINT_BASE -> MakeupLayer.BASE
        FeatureType.PAINT_SHADOWS -> MakeupLayer.SHADOWS
        FeatureType.PAINT_LINER -> MakeupLayer.LINER
        else -> MakeupLayer.BASE
    }

    /**
     * Returns a fixed palette of 22 swatches with ids 1 to 22 in order. At most one swatch is
     * marked: 5 selects the fifth, while null or any id outside 1 to 22 selects none.
     */
    fun buildSwatches(selectedColorId: Int?): List<ColorModel> = listOf(
        ColorModel(1, strings.context.getColor(ColorResourceIds3.paint1), selectedColorId == 1),
        ColorModel(2, strings.context.getColor(ColorResourceIds3.paint2), selectedColorId == 2),
        ColorModel(3, strings.context.getColor(ColorResourceIds3.paint3), selectedColorId == 3),
        ColorModel(4, strings.context.getColor(ColorResourceIds3.paint4), selectedColorId == 4),
        ColorModel(5, strings.context.getColor(ColorResourceIds3.paint5), selectedColorId == 5),
        ColorModel(6, strings.context.getColor(ColorResourceIds3.paint6), selectedColorId == 6),
        ColorModel(7, strings.context.getColor(ColorResourceIds3.paint7), selectedColorId == 7),
        ColorModel(8, strings.context.getColor(ColorResourceIds3.paint8), selectedColorId == 8),
        ColorModel(9, strings.context.getColor(ColorResourceIds3.paint9), selectedColorId == 9),
        ColorModel(10, strings.context.getColor(ColorResourceIds3.paint10), selectedColorId == 10),
        ColorModel(11, strings.context.getColor(ColorResourceIds3.paint11), selectedColorId == 11),
        ColorModel(12, strings.context.getColor(ColorResourceIds3.paint12), selectedColorId == 12),
        ColorModel(13, strings.context.getColor(ColorResourceIds3.paint13), selectedColorId == 13),
        ColorModel(14, strings.context.getColor(ColorResourceIds3.paint14), selectedColorId == 14),
        ColorModel(15, strings.context.getColor(ColorResourceIds3.paint15), selectedColorId == 15),
        ColorModel(16, strings.context.getColor(ColorResourceIds3.paint16), selectedColorId == 16),
        ColorModel(17, strings.context.getColor(ColorResourceIds3.paint17), selectedColorId == 17),
        ColorModel(18, strings.context.getColor(ColorResourceIds3.paint18), selectedColorId == 18),
        ColorModel(19, strings.context.getColor(ColorResourceIds3.paint19), selectedColorId == 19),
        ColorModel(20, strings.context.getColor(ColorResourceIds3.paint20), selectedColorId == 20),
        ColorModel(21, strings.context.getColor(ColorResourceIds3.paint21), selectedColorId == 21),
        ColorModel(22, strings.context.getColor(ColorResourceIds3.paint22), selectedColorId == 22)
    )

    override suspend fun createRenderState(): Any {
        // The mask is read from the GL surface on its render thread
        val maskBitmap = suspendCoroutine<Bitmap> { continuation ->
            val onCaptured = { bitmap: Bitmap -> continuation.resume(bitmap) }
            val surface = view.binding.brushGLView
            // TaskRunnable4 24 reads the canvas back on the GL thread and calls onCaptured exactly
            // once, because a second resume throws and a missing one leaves saveImage suspended.
            surface.queueEvent(TaskRunnable4(24, onCaptured, surface))
        }
        // Waits until refreshView's copy has filled originalClone before BrushRender reads it; if
        // the job was never started, the call is skipped.
        copyJob?.join()
        // Opacity goes into the constructor and is set again as the strength. If the render leaves
        // no bitmap in value, the unpainted clone is returned instead.
        val composited = BrushRender(this.opacity, this.originalClone!!).let { bp ->
            bp.strength = this.opacity
            bp.source = maskBitmap
            bp.render()
            (bp.value as Bitmap?) ?: originalClone!!
        }

        // Once this is set, onDismissRequested no longer sends a cancel event.
        modified = true

        // The apply event's duration is measured from the last refreshView.
        tracker.dispatchEvent(InstrumentAppliedEvent(
            EditorType.PHOTO,
            System.currentTimeMillis() - startTime,
            false,
            0,
            EventFactory.clipInfoFor(this.session as EditSession),
            -1,
            false,
            false,
            true,
            null,
            1536
        ))

        // Wraps the composited bitmap for preview together with the render orchestrator.
        return PreviewShownResult(composited, renderOrchestrator, GarmerixFixRender(0, composited))
    }

    /**
     * Picks the toolbar icon for the feature; any unknown feature gets the base icon.
     */
    fun getBrushIconRes(): Int = when (this.editContainer.feature) {
        FeatureType.PAINT_TONES -> DrawableRes.ic_brush_tones
        FeatureType.PAINT_BASE -> DrawableRes.ic_brush_base
        FeatureType.PAINT_SHADOWS -> DrawableRes.ic_brush_shadows
        FeatureType.PAINT_LINER -> DrawableRes.ic_brush_liner
        else -> DrawableRes.ic_brush_base
    }

    /**
     * Picks the tool label for the feature from the string resources; any unknown feature gets the
     * base label.
     */
    fun getBrushLabel(): String = when (this.editContainer.feature) {
        FeatureType.PAINT_TONES -> this.strings.getString(StringResourceIds.label_tool_paint_tones)
        FeatureType.PAINT_BASE -> this.strings.getString(StringResourceIds.label_tool_paint_base)
        FeatureType.PAINT_SHADOWS -> this.strings.getString(StringResourceIds.label_tool_paint_shadows)
        FeatureType.PAINT_LINER -> this.strings.getString(StringResourceIds.label_tool_paint_liner)
        else -> this.strings.getString(StringResourceIds.label_tool_paint_base)
    }

    /**
     * With true, the overlay fades in and its callback sets the view to GONE. With false, it fades
     * out toward one minus the view's opacity, so an opacity of 0.3 gives 0.7.
     */
    fun fadeOverlay(fade: Boolean) {
        if (fade) {
            ViewAnimations.fadeIn(this.view.binding.overlay, { v: Any? -> (v as View).setVisibility(View.GONE) }, 0)
        } else {
            val overlay = this.view.binding.overlay
            ViewAnimations.fadeOut(overlay, 1f - this.view.viewModel.opacity, 0L, null, null, 4 or 8 or 0x10)
        }
    }

    override fun onDismissRequested(onDismiss: () -> Unit) {
        // The cancel event is sent only if no render has happened, while the dismiss callback goes
        // to the view in both cases.
        if (!this.modified) {
            this.tracker.dispatchEvent(CancelEvent(
                EditorType.PHOTO,
                EventFactory.clipInfoFor(this.session as EditSession),
                ActionType.CANCEL,
                true,
                false
            ))
        }
        this.view.setOnDismiss(onDismiss)
    }

    /**
     * The brush or the eraser, switched by the view's paint and eraser buttons. The view's default
     * brush distance follows it: 1 for the eraser, 25 for the brush.
     */
    var mode: ToolType3 = ToolType3.BRUSH

    /** The photo the pipette picks its colour from: the image the tool was opened on. */
    val previewBitmap: Bitmap?
        get() = originalImage

    fun selectPaint() = selectMode(ToolType3.BRUSH)

    fun selectEraser() = selectMode(ToolType3.ERASER)

    /**
     * The mode is set first because the view's default distance depends on it; that distance is
     * then pushed to the brush control.
     */
    private fun selectMode(newMode: ToolType3) {
        mode = newMode
        view.distance = view.defaultDistanceValue()
        view.binding.brushControlView.setDistance(view.distance)
    }

    /** The strength slider (0..100) sets the paint opacity that the render uses, so 40 gives 0.4. */
    fun updatePaintStrength(params: ControlParams) {
        opacity = params.currentValue / 100f
    }

    /** The tool was closed without saving: the working copy of the photo is dropped. */
    fun maskCanceled() {
        // Drops the working copy; a later render needs refreshView to make a new one.
        originalClone = null
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

}
