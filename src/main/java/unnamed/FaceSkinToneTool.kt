/*
 * Implements a face skin-tone tool. attachView builds an EditorToolPage, refreshView starts
 * timing, draws the current tint texture and resets state, and applyEdit records the slider
 * intensity and sets mode to 1. While mode is 0, createRenderState returns a no-change marker.
 * Otherwise it sends analytics, renders originalBitmap through the face config, blends that over
 * the original at the chosen intensity and wraps the result for preview. onDismissRequested sends
 * a cancel event unless a render got past mode 0, then hands dismissal to the page.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.doOnLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FaceSkinToneTool(
    val context: Context,
    editSession: EditSession,
    toolHost: MediaEditView,
    var originalBitmap: Bitmap,
    val effectStyle: ImageFetchOperation,
    resources: StringResources,
    analyticsTracker: CropScope,
    val dispatchers: ResourceHolder3,
    val analytics: AnalyticsTracker2,
    val editorState: Analytics,
    filterTable: DownloadableFontInitializer,
    analyticsCollector: AnalyticsTracker3,
    val eventBus: AnalyticsTracker2
) : BaseTool(toolHost, editSession), CoroutineScope {

    /**
     * Adding the dispatcher to itself yields a context with the same elements, so launched work
     * runs on the primary dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.primaryDispatcher.let { (it as CoroutineContext) + it }

    /** View for tool */
    lateinit var view: EditorToolPage

    /** Analytics */
    var startTime: Long = 0
    var isApplied: Boolean = false

    /** Tool option */
    val toolbar: FilterGroupToolModel = FilterGroupToolModel(
        editSession.feature,
        resources.getString(StringResourceIds.label_tool_face_tint),
        editSession.feature.name,
        DrawableRes.ic_skin_tone,
        listOf(
            ToolBuilder(
                editSession.feature,
                resources.getString(StringResourceIds.label_tool_face_tint),
                DrawableRes.ic_skin_tone
            ).apply {
                addControls(
                    ControlParams(
                        "intensity",
                        resources.getString(StringIds.label_beauty_tool_intensity),
                        0,
                        50,
                        100,
                        60
                    )
                )
            }
        )
    )

    /**
     * This is the blend alpha: it stays at 1 until an intensity edit arrives, after which it is
     * the slider value divided by 100.
     */
    var intensity: Float = 1f

    val faceRepository: DefaultConfig
    val pendingRequests: HashSet<Any> = HashSet()

    var resultBitmap: Bitmap? = null

    @JvmField
    var applied: Boolean = false

    /** Tool mode */
    var mode: Int = 0

    init {
        faceRepository = filterTable.createConfig()
    }

    /** Builds the tool's drawing page and hands it to the editor. */
    override fun attachView(callback: (Any?) -> Unit) {
        view = EditorToolPage(this, context, toolbar, host as MediaEditView, originalBitmap)
        callback(view)
    }

    /**
     * The tool opens with nothing changed: mode 0 (createRenderState then reports no change), not
     * applied, and no pending requests.
     */
    override fun createEmptyState() {
        super.createEmptyState()
        mode = 0
        applied = false
        pendingRequests.clear()
    }

    override fun applyEdit(action: EditAction) {
        (host as ToolHost).finish()

        // Only an IntAction with id "intensity" changes state, and any other action is ignored;
        // the update runs in a coroutine, so it lands after applyEdit returns.
        launch {
            when (action) {
                is IntAction -> {
                    when {
                        action.id == "intensity" -> {
                            // For example, a value of 60 gives an intensity of 0.6, and mode 1
                            // makes the next createRenderState produce a blended bitmap.
                            intensity = action.value / 100f
                            mode = 1
                        }
                    }
                }
            }
        }
    }

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        (host as ToolHost).hideToolbar()
        val views = view

        val stub = resultBitmap

        // Before the first layout, the call is deferred to doOnLayout, using the bitmap captured
        // at this point.
        if (views.contentView.isLaidOut) {
            views.setTintTexture(stub)
        } else {
            views.contentView.doOnLayout {
                views.setTintTexture(stub)
            }
        }

        view.updateUndoRedo(0, 0)

        // The reset runs last, so after a refresh createRenderState reports no change until a new
        // intensity edit arrives.
        createEmptyState()
    }

    override suspend fun createRenderState(): Any {
        if (mode == 0)
            return UnitSpec.INSTANCE

        // The source is "camera" only when the editor params hold from_camera as true; missing
        // args, a missing key or false all give "gallery".
        val editorParameters = editorState.params["editor"] as EditorArgs?
        val shareSource = if (editorParameters?.params?.get("from_camera") as Boolean? == true) {
            "camera"
        } else {
            "gallery"
        }

        analytics.track(
            ResultImpressionEvent(
                "face-screen",
                shareSource,
                "skin_tone",
                false
            )
        )

        // Because this is set before rendering, onDismissRequested skips the cancel event from
        // here on, even if rendering then fails.
        isApplied = true

        eventBus.dispatchEvent(
            InstrumentAppliedEvent(
                EditorType.PHOTO,
                System.currentTimeMillis() - startTime,
                false,
                0,
                EventFactory.clipInfoFor(session as EditSession),
                100,
                false,
                false,
                true, null, 1536
            )
        )

        val bitmap = withContext(dispatchers.config) {
            faceRepository.render(originalBitmap)
        }

        // Blends the rendered bitmap with the original at alpha intensity, using the resultBitmap
        // property as the overlay; a null result falls back to the unmodified original.
        val dp = BitmapDuoBlendOperation(context, originalBitmap, bitmap)
        dp.alpha = intensity
        dp.overlay = resultBitmap
        dp.run()

        val resultBitmap = (dp.result as Bitmap?) ?: originalBitmap

        val dq = GarmerixFixRender(0, resultBitmap)
        return PreviewShownResult(resultBitmap, effectStyle, dq)
    }

    override fun onDismissRequested(function: () -> Unit) {
        if (!isApplied) {
            eventBus.dispatchEvent(
                CancelEvent(
                    EditorType.PHOTO,
                    EventFactory.clipInfoFor(session as EditSession),
                    ActionType.CANCEL,
                    true,
                    false
                )
            )
        }
        view.setOnDismiss(function)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
