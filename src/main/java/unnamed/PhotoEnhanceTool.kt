/*
 * Runs one of three photo adjustments chosen by mode: 1 is saturation, 2 is structure and any
 * other value is HDR details, each with its own title, icon and default strength. applyEdit
 * records each distinct action in hostState and keeps counter at its size. refreshView stamps the
 * start time, hands previewBitmap to the page and clears its undo and redo counts.
 * createRenderState turns recorded work into a result by rendering sourceBitmap at progress and
 * blending it back by intensity and the preview mask. refreshView and onDismissRequested read the
 * lateinit view, so attachView has to set it first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.doOnLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoEnhanceTool(
    @JvmField val context: Context,
    actionState: EditSession,
    host: MediaEditView,
    var sourceBitmap: Bitmap,
    val renderer: ImageFetchOperation,
    resources: StringResources,
    analyticsTracker: CropScope,
    val dispatchers: ResourceHolder3,
    val analytics: AnalyticsTracker2,
    val analyticsStore: Analytics,
    filterTable: DownloadableFontInitializer,
    layerSettings: ToolTipCatalog,
    analyticsCollector: AnalyticsTracker3,
    val analytics2: AnalyticsTracker2,
    val mode: Int
) : BaseTool(host, actionState), CoroutineScope {

    /**
     * Starts null; refreshView hands whatever it holds at that moment to the page, and blend uses
     * it as the mask.
     */
    var previewBitmap: Bitmap? = null
    var isDirty: Boolean = false
    /**
     * Set by refreshView when the tool is shown; createRenderState subtracts it from the current
     * time to report how long the tool was in use.
     */
    var lastTimestamp: Long = 0L
    /**
     * Becomes true only when createRenderState gets past its empty checks; while it is false,
     * onDismissRequested logs a cancel event.
     */
    var isApplied: Boolean = false
    // The distinct actions applyEdit adds, or the undo count LamaToolPanel reports (updateUndoRedo).
    var counter: Int = 0
    /**
     * Mode 1 sets it directly in attachView. It is read through casts to EditorToolPage in modes 0
     * and 1 and to LamaToolPanel otherwise, so reading it before it is set throws.
     */
    lateinit var view: BaseViewController

    val toolOption: FilterGroupToolModel
    /**
     * Holds the created config in modes 0 and 1 and the given layerSettings in mode 2.
     */
    val settings: Any

    /**
     * Used as the blend alpha; every branch of init starts it at 1.0.
     */
    @JvmField var intensity: Float
    /**
     * createRenderState passes it to renderer.render and reports whether it differs from the
     * mode's default. For example, saturation at 80 logs true and at 100 logs false.
     */
    var progress: Int
    // The filter engine Hdr details' attach step (SuspendTaskContinuation 28) runs its preview on.
    @JvmField val filterProcessor = FilterProcessor()
    /**
     * Only kept for modes other than 0 and 1. Each new action replaces it, so createRenderState
     * joins and onDismissRequested cancels only the latest job.
     */
    private var currentJob: Job? = null

    /**
     * Because this is a HashSet, an action equal to one already stored is not added again: adding
     * A, B, then A again leaves size 2.
     */
    val hostState: HashSet<Any>

    init {
        // mode 1 is saturation, mode 2 is structure, and every other mode (0 included) gets the
        // HDR details setup. The last ControlParams argument matches the progress default set in the
        // same branch: 100, 60 and 50.
        when (mode) {
            1 -> {
                val title = resources.getString(StringResourceIds.label_tool_saturation)
                val icon = DrawableRes.ic_saturation
                val feature = actionState.feature
                val params = ToolBuilder(feature, resources.getString(StringResourceIds.label_tool_saturation), DrawableRes.ic_saturation)
                params.addControls(ControlParams("intensity", resources.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 100))
                toolOption = FilterGroupToolModel(feature, title, feature.name, icon, listOf(params))
                settings = filterTable.createConfig()
                intensity = 1.0f
                progress = 100
                hostState = HashSet()
            }
            2 -> {
                val title = resources.getString(R.string.label_tool_structure)
                val icon = R.drawable.ic_structure
                val feature = actionState.feature
                val params = ToolBuilder(feature, resources.getString(R.string.label_tool_structure), R.drawable.ic_structure)
                params.addControls(ControlParams("intensity", resources.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 60))
                toolOption = FilterGroupToolModel(feature, title, feature.name, icon, listOf(params))
                settings = layerSettings
                filterTable.createConfig()
                intensity = 1.0f
                progress = 60
                hostState = HashSet()
            }
            else -> {
                val title = resources.getString(StringResourceIds.label_tool_hdr_details)
                val icon = DrawableRes.ic_hdr_details
                val feature = actionState.feature
                val params = ToolBuilder(feature, resources.getString(StringResourceIds.label_tool_hdr_details), DrawableRes.ic_hdr_details)
                params.addControls(ControlParams("intensity", resources.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 50))
                toolOption = FilterGroupToolModel(feature, title, feature.name, icon, listOf(params))
                settings = filterTable.createConfig()
                intensity = 1.0f
                progress = 50
                hostState = HashSet()
            }
        }
    }

    /**
     * Each mode calls onActionStarted on the host right away, then records the action in a
     * coroutine on this tool's context, so counter only changes once that coroutine runs.
     */
    override fun applyEdit(action: EditAction) {
        when (mode) {
            0 -> {
                (host as ToolHost).onActionStarted()
                launch {
                    hostState.add(action)
                    counter = hostState.size
                }
            }
            1 -> {
                (host as ToolHost).onActionStarted()
                launch {
                    hostState.add(action)
                    counter = hostState.size
                }
            }
            else -> {
                (host as ToolHost).onActionStarted()
                currentJob = launch {
                    hostState.add(action)
                    counter = hostState.size
                }
            }
        }
    }

    /**
     * Every mode resets the start time and tells the host the tool is shown. It then gives the
     * page the preview captured at this call, sets undo and redo to 0 and calls createEmptyState.
     */
    override fun refreshView() {
        when (mode) {
            0 -> {
                lastTimestamp = System.currentTimeMillis()
                (host as ToolHost).onToolShown()
                val toolView = view as EditorToolPage
                // Read into a local so the layout callback shows the bitmap held now, even if
                // previewBitmap changes before layout.
                val mask = previewBitmap
                // Applies at once when the content view is already laid out, otherwise waits for
                // its layout pass.
                if (toolView.getContentView().isLaidOut) {
                    toolView.setHdrDetailsTexture(mask)
                } else {
                    toolView.getContentView().doOnLayout { toolView.setHdrDetailsTexture(mask) }
                }
                (view as EditorToolPage).updateUndoRedo(0, 0)
                createEmptyState()
            }
            1 -> {
                lastTimestamp = System.currentTimeMillis()
                (host as ToolHost).onToolShown()
                val toolView = view as EditorToolPage
                val mask = previewBitmap
                if (toolView.getContentView().isLaidOut) {
                    toolView.setSaturationPreview(mask)
                } else {
                    toolView.getContentView().doOnLayout { toolView.setSaturationPreview(mask) }
                }
                (view as EditorToolPage).updateUndoRedo(0, 0)
                createEmptyState()
            }
            else -> {
                lastTimestamp = System.currentTimeMillis()
                (host as ToolHost).onToolShown()
                val toolView = view as LamaToolPanel
                val mask = previewBitmap
                if (toolView.getView().isLaidOut) {
                    toolView.showStructureTexture(mask)
                } else {
                    toolView.getView().doOnLayout { toolView.showStructureTexture(mask) }
                }
                (view as LamaToolPanel).updateUndoRedo(0, 0)
                createEmptyState()
                // This cast only holds for mode 2, the only mode whose settings is a
                // ToolTipCatalog.
                val layerSettings = settings as ToolTipCatalog
                val hint = layerSettings.findToolByType((session as EditSession).feature)
                // With no hint for this feature, no popup is shown and nothing is logged.
                if (hint != null) {
                    val hintView = view as LamaToolPanel
                    // Shows the hint once the anchor has been laid out
                    hintView.structureBinding().root.doOnLayout {
                        val popupContext = hintView.getView().context
                        val popup = ToolTipPopup(popupContext)
                        hintView.task = popup
                        popup.show(hintView.structureBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, hint) {}
                    }
                    // Logged right away, while the popup itself only appears after the layout
                    // callback runs.
                    layerSettings.logTipShown(hint)
                }
            }
        }
    }

    // Structure's panel is LamaToolPanel (SuspendTaskLambda 17); HDR details and saturation show
    // theirs on an EditorToolPage, the drawing page whose masks FilterRenderLambda 6 and 17 read.
    // HDR details' attach step (SuspendTaskContinuation 28) makes its preview and intensity first.
    override fun attachView(callback: (Any?) -> Unit) {
        if (mode == 0) {
            CoroutineLauncher2.launch(this, null, null, SuspendTaskContinuation(this as Any?, callback, null, 28), 3)
            return
        }
        // Mode 1 creates its EditorToolPage at once and passes it straight to callback, while
        // every other mode builds its view inside a coroutine started with CoroutineLauncher2.
        if (mode == 1) {
            view = EditorToolPage(this, context, toolOption, host as MediaEditView, sourceBitmap)
            callback(view)
            return
        }
        CoroutineLauncher2.launch(this, null, null, SuspendTaskLambda(this, callback, null, 17), 3)
    }

    override fun createState(): ToolState = throw NullPointerException()

    /**
     * Every launch in this class runs on a context built from dispatchers.primaryDispatcher; only
     * rendering moves to dispatchers.scheduler through withContext.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val primary = dispatchers.primaryDispatcher
            return StringUtils.createCoroutineContext(primary, primary)
        }

    /**
     * A ControlParams item maps its key to currentValue, and any other item maps its description
     * to value. toMap keeps the last value for a repeated key, so two items keyed intensity with
     * 40 then 70 give intensity=70. A state that is neither type yields an empty map.
     */
    fun parameterValues(state: ToolState, feature: FeatureType): Map<String, Any?> {
        if (state is FilterGroupToolModel) {
            // For a FilterGroupToolModel, only the "HDR_DETAILS" group is read. If that group is absent, the
            // map is empty.
            val group = state.filters?.firstOrNull { (it as ToolBuilder).key == "HDR_DETAILS" } as ToolBuilder?
            if (group != null) {
                val entries = (group.items as List<ValueHolder3>).map { param ->
                    if (param is ControlParams) param.key to param.currentValue else param.description to param.value
                }
                return entries.toMap()
            }
            return emptyMap()
        }
        if (state is ToolBuilder) {
            return (state.items as List<ValueHolder3>).map { param ->
                if (param is ControlParams) param.key to param.currentValue else param.description to param.value
            }.toMap()
        }
        return emptyMap()
    }

    /**
     * All modes follow one path. With no recorded actions they return UnitSpec. Otherwise they log
     * an impression naming the tool, mark it applied, log the applied event, render sourceBitmap
     * at progress and blend the result. Mode 1 renders before marking applied, so a failed render
     * there leaves isApplied false.
     */
    override suspend fun createRenderState(): Any {
        when (mode) {
            0 -> {
                // counter counts distinct actions, so 0 means nothing was done. In that case the
                // result is the nothing-changed UnitSpec, with no analytics and no render.
                if (counter == 0) {
                    return UnitSpec.INSTANCE
                }
                val editorParams = analyticsStore.params["editor"] as EditorArgs?
                val from = if (editorParams?.params?.get("from_camera") as Boolean? == true) "camera" else null
                analytics.track(
                    ResultImpressionEvent(
                        "face-screen", (from ?: "gallery"), "details", false, false, false,
                        null, null, null, null, false, null, null
                    )
                )
                isApplied = true
                // Duration is now minus the time refreshView stamped: shown at 10000 ms and
                // applied at 13500 ms gives 3500. The flag after progress is true when progress
                // differs from this mode's default of 50.
                analytics2.log(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - lastTimestamp, false, 0,
                        EventFactory.clipInfoFor(session as EditSession), progress, progress != 50, false, true, null, 1536
                    )
                )
                val rendered = withContext(dispatchers.scheduler) {
                    renderer.render(sourceBitmap, progress)
                }
                return blend(rendered)
            }
            1 -> {
                if (counter == 0) {
                    return UnitSpec.INSTANCE
                }
                val editorParams = analyticsStore.params["editor"] as EditorArgs?
                val from = if (editorParams?.params?.get("from_camera") as Boolean? == true) "camera" else null
                // Saturation reports against its own default of 100, so the applied flag below is
                // true for any progress other than 100.
                analytics.track(
                    ResultImpressionEvent(
                        "face-screen", (from ?: "gallery"), "saturation", false, false, false,
                        null, null, null, null, false, null, null
                    )
                )
                val rendered = withContext(dispatchers.scheduler) {
                    renderer.render(sourceBitmap, progress)
                }
                isApplied = true
                analytics2.log(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - lastTimestamp, false, 0,
                        EventFactory.clipInfoFor(session as EditSession), progress, progress != 100, false, true, null, 1536
                    )
                )
                return blend(rendered)
            }
            else -> {
                // Waits for a pending onAction update before counter is read.
                currentJob?.join()
                // This check comes before the counter check, so a tool whose view was never set
                // returns EmptyMarker3 (never attached) rather than UnitSpec.
                if (!::view.isInitialized) {
                    return EmptyMarker3.INSTANCE
                }
                if (counter == 0) {
                    return UnitSpec.INSTANCE
                }
                val editorParams = analyticsStore.params["editor"] as EditorArgs?
                val from = if (editorParams?.params?.get("from_camera") as Boolean? == true) "camera" else null
                // Structure's applied event compares progress with 60, the default set for mode 2
                // in init.
                analytics.track(
                    ResultImpressionEvent(
                        "face-screen", (from ?: "gallery"), "structure", false, false, false,
                        null, null, null, null, false, null, null
                    )
                )
                isApplied = true
                analytics2.log(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - lastTimestamp, false, 0,
                        EventFactory.clipInfoFor(session as EditSession), progress, progress != 60, false, true, null, 1536
                    )
                )
                val rendered = withContext(dispatchers.scheduler) {
                    renderer.render(sourceBitmap, progress)
                }
                return blend(rendered)
            }
        }
    }

    // Mixes the processed bitmap into the source by the current intensity and preview mask
    private suspend fun blend(rendered: Bitmap): PreviewShownResult {
        val blender = BitmapDuoBlendOperation(context, sourceBitmap, rendered)
        blender.alpha = intensity
        blender.mask = previewBitmap
        blender.run()
        // If run leaves no Bitmap result, the untouched sourceBitmap is used instead, so the
        // returned PreviewShownResult always carries a bitmap.
        val result = blender.result as Bitmap? ?: sourceBitmap
        return PreviewShownResult(result, renderer, GarmerixFixRender(0, result))
    }

    /**
     * Modes 0 and 1 cast view without checking it is set; the other modes first cancel any pending
     * action job.
     */
    override fun onDismissRequested(onClosed: () -> Unit) {
        when (mode) {
            0 -> {
                // isApplied is false when createRenderState never reached its render path, so
                // leaving the tool is recorded as a cancel.
                if (!isApplied) {
                    analytics2.log(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false))
                }
                (view as EditorToolPage).setOnDismiss(onClosed)
            }
            1 -> {
                if (!isApplied) {
                    analytics2.log(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false))
                }
                (view as EditorToolPage).setOnDismiss(onClosed)
            }
            else -> {
                // Cancelled first so a pending action cannot update counter after dismissal
                // begins.
                currentJob?.cancel()
                // If the view was never set, nothing is logged or dismissed and onClosed is
                // called right away.
                if (::view.isInitialized) {
                    if (!isApplied) {
                        analytics2.log(CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false))
                    }
                    (view as LamaToolPanel).setOnDismiss(onClosed)
                } else {
                    onClosed()
                }
            }
        }
    }
}
