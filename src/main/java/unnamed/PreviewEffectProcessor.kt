/*
 * Builds a whitening edit tool that shows a preview, renders the filtered result and reports
 * analytics on apply and on cancel. The init block builds the tool model with one intensity
 * control. attachView launches the preview job and stores it in currentJob. refreshView puts
 * previewBitmap on the editor view once its content view is laid out. createRenderState cancels
 * that job, renders a filtered bitmap, blends it over the original by strength and wraps the
 * result. onDismissRequested also cancels the job and records a cancel event only if no render
 * finished, so hasResult, startTimeMillis and the lateinit view are shared across these calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PreviewEffectProcessor(
    collector: AnalyticsTracker3,
    secondaryAnalytics: AnalyticsTracker2,
    val dispatchers: ResourceHolder3,
    filterTable: DownloadableFontInitializer,
    val analytics: AnalyticsTracker2,
    tracker: CropScope,
    host: MediaEditView,
    val sourceInfo: ImageFetchOperation,
    sessionStore: Analytics,
    val resources: StringResources,
    session: EditSession,
    layerSettings: ToolTipCatalog,
    val context: Context,
    val originalBitmap: Bitmap,
    val enabled: Boolean,
) : BaseTool(host, session), CoroutineScope {

    /**
     * Used both as the base texture in refreshView and as the blend overlay in createRenderState.
     */
    var previewBitmap: Bitmap? = null
    var isReady = false
    /**
     * Stamped by refreshView; createRenderState reports the elapsed time from it as the applied
     * event's duration.
     */
    var startTimeMillis = 0L
    /**
     * Set only after a render completes; while false, onDismissRequested records a cancel event.
     */
    var hasResult = false
    /**
     * When this is zero, createRenderState returns UnitSpec without rendering or tracking
     * anything.
     */
    var pendingLoads = 0
    /** The running edit job: applyEdit and PreviewFrame 15 set it, createRenderState and onDismissRequested cancel it. */
    var currentJob: kotlinx.coroutines.Job? = null
    /**
     * createRenderState and onDismissRequested check that this is initialized, but refreshView
     * reads it directly, so it must be assigned before refreshView runs.
     */
    lateinit var view: EditorToolPage

    val whitenTool: FilterGroupToolModel

    /**
     * The model wraps a single ToolBuilder whose only control is keyed "intensity", which
     * paramValues would report under that key.
     */
    init {
        val title = resources.getString(StringResourceIds.label_tool_whiten)
        val icon = DrawableRes.ic_face_whiten
        val toolType = session.feature
        val detailsTitle = resources.getString(StringResourceIds.label_tool_hdr_details)
        val details = ToolBuilder(toolType, detailsTitle, icon)
        details.addControls(
            ControlParams(
                "intensity",
                resources.getString(R.string.label_beauty_tool_intensity),
                0, 50, 100, 50,
            )
        )
        whitenTool = FilterGroupToolModel(toolType, title, toolType.name, icon, listOf(details))
    }

    val filterState = filterTable.createConfig()
    var strength = 1.0f
    var intensity = 100
    val tracked = HashSet<Any>()

    /**
     * The host must be a ToolHost or the cast throws; the launched job is kept so a later render
     * or dismissal can cancel it.
     */
    override fun attachView(action: (Any?) -> Unit) {

        (host as ToolHost).onEditStarted()
        currentJob = launch(block = PreviewFrame(this, EditAction(action), null, 15) as suspend CoroutineScope.() -> Unit)
    }

    override fun refreshView() {
        startTimeMillis = System.currentTimeMillis()
        (host as ToolHost).onPreviewShown()
        val v = this.view
        val n = this.previewBitmap
        // If the content view is not laid out yet, the texture is applied from a one-shot layout
        // listener instead of being dropped.
        if (v.contentView.isLaidOut) {
            v.setBaseTexture(n)
        } else {
            val view: View = v.contentView
            if (view.isLaidOut && !view.isLayoutRequested) {
                v.setBaseTexture(n)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        layoutView: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {

                        // Removing the listener first means the texture is set once per
                        // refreshView call, not on every later layout pass.
                        layoutView.removeOnLayoutChangeListener(this)

                        v.setBaseTexture(n)

                    }
                })
            }
        }

        val v1 = this.view

        // Undo and redo are reset to zero, so a fresh preview starts with no history.
        v1.updateUndoRedo(0, 0)
        createEmptyState()
    }

    /**
     * attachView's launch runs on this context, which is built from dispatchers.scheduler.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val scheduler = dispatchers.scheduler
            return (scheduler as CoroutineContext) + scheduler
        }

    /**
     * Builds a map of parameter values. It is empty for any other state type, a null item list, or
     * a FilterGroupToolModel with no WHITEN group.
     */
    fun paramValues(
        state: ToolState,
        toolType: FeatureType,
    ): Map<String, Any?> {
        val garmerixFix = FeatureType.GARMERIX_FIX
        val params = when (state) {
            is FilterGroupToolModel -> {
                // Only the WHITEN group contributes values
                listOf(
                    (state.filters ?: return emptyMap())
                        .firstOrNull { (it as ToolBuilder).key == "WHITEN" } as ToolBuilder?
                        ?: return emptyMap()
                )
            }

            is ToolBuilder -> {
                listOf(state)

            }

            else -> return emptyMap()
        }
        // Each group's items become key/value pairs and are merged with toMap, so a repeated key
        // keeps the last value: items "intensity"=30 then "intensity"=60 give a map holding 60.
        return params.flatMap {
            (it.items as Iterable<ValueHolder3>).map { param ->
                // Int params are keyed by their id, others by their name
                if (param is ControlParams) {
                    param.key to param.currentValue
                } else {
                    param.description to param.value
                }
            }
        }.toMap()
    }

    override suspend fun createRenderState(): Any? {

        // The preview job is cancelled before the final render so it cannot keep working against
        // the same bitmaps.
        currentJob?.cancel()

        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        if (pendingLoads == 0) {
            return UnitSpec.INSTANCE
        }

        // The filter runs on the primary dispatcher; the cast throws if the block returns anything
        // other than a Bitmap.
        val bitmap2 = withContext(dispatchers.primaryDispatcher, FilterRenderLambda(this, null, 28) as suspend CoroutineScope.() -> Any?) as Bitmap

        hasResult = true
        val type = EditorType.PHOTO
        val duration = System.currentTimeMillis() - startTimeMillis

        val info =
            EventFactory.clipInfoFor(session as EditSession)


        val r = intensity
        // The flag after intensity is true whenever intensity differs from 50; with the starting
        // value 100 it is true.
        analytics.track(
            InstrumentAppliedEvent(
                type,
                duration,
                false, 0, info, r,
                intensity != 50, false, true, null, 1536,
            )
        )

        // The blend mixes the original and the filtered bitmap, with strength as alpha and
        // previewBitmap as overlay, and runs synchronously before its result is read.
        val blend = BitmapDuoBlendOperation(context, originalBitmap, bitmap2, false, 24)


        blend.alpha = strength
        blend.overlay = previewBitmap
        blend.run()
        val blendResult = blend.result as Bitmap?

        val resultBitmap = blendResult ?: originalBitmap

        val dq = GarmerixFixRender(0, resultBitmap)

        val renderer = sourceInfo

        // If the blend produced nothing, the untouched original is what gets wrapped and returned
        // here.
        return PreviewShownResult(resultBitmap, renderer, dq, null, null, null, 248)

    }

    /**
     * When the view was never set, the job is still cancelled but no event is tracked and the
     * dismiss callback is not registered.
     */
    override fun onDismissRequested(function: () -> Unit) {

        currentJob?.cancel()

        if (::view.isInitialized) {
            if (!hasResult) {

                val type = EditorType.PHOTO
                val info =
                    EventFactory.clipInfoFor(session as EditSession)
                val action = ActionType.CANCEL
                val event = CancelEvent(type, info, action, true, false)
                analytics.track(event)

            }
            val v = this.view
            v.setOnDismiss(function)

        }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

}
