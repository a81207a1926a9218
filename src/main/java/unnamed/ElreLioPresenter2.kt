/*
 * Runs a photo-editing tool panel: init builds a grouped tool model holding two tools, plus a
 * HairTaskFactory over an IrisLandmarkModel read from the app assets. refreshView resets the timer
 * and shows a GlFilterPass sized to the source bitmap. When applying, createRenderState logs an
 * applied event with the time since the latest refresh, then suspends until the host's click
 * listener delivers a bitmap and wraps it into a PreviewShownResult. The isProcessing flag links
 * apply and dismiss: once apply has started, onDismissRequested no longer logs a cancel event.
 * Coroutines launched here run on the context built from dispatchers.scheduler.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.RenderScript
import com.norrebex.gradient.photo.elrelio.ElreLioLib
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Of the constructor parameters that are not private vals, strings and fontManager are read only
 * inside init, and session and view go to BasePresenter.
 */
class ElreLioPresenter2(
        private val context: Context,
        session: EditSession,
        view: MediaEditView,
        private val sourceBitmap: Bitmap ,
        private val editState: ImageFetchOperation,
        strings: StringResources,
        uiScope: CropScope,
        private val dispatchers: ResourceHolder3,
        stateRepository: AnalyticsTracker2,
        sessionAnalytics: Analytics,
        fontManager: DownloadableFontInitializer,
        private val drawableProvider: FaceRect,
        private val assetLoader: ShapeRenderer,
        renderScript: RenderScript,
        scriptWrapper: TypedWrapper,
        private val showOriginal: Boolean,
        requester: AnalyticsTracker3,
        private val undoCache: AnalyticsTracker2,
        private val renderConfig: BitmapProcessor4
) : BasePresenter(view, session), CoroutineScope {

    private val toolPanel: FilterGroupToolModel

    private val elreLio: HairTaskFactory

    private lateinit var view: ToolPanel

    init {
        val irisColorChange = ToolBuilder(
                FeatureType.BLENDING,
                strings.getString(StringResources2.label_tool_eyes_recolor),
                DrawableRes.ic_iris_color
        ).apply {
            addControls(
                    ControlParams("intensity", strings.getString(StringResources2.label_beauty_tool_intensity),
                            0, 50, 100, 50)
            )
        }
        // This tool takes its feature type from the session rather than a fixed type, and seeds
        // hue and saturation values as FloatParameter entries next to a labelled balance control
        // whose integers run from -50 to 50.
        val ixdaZa = ToolBuilder(
                session.feature,
                strings.getString(StringResources2.label_edit_tool_split_tone),
                DrawableRes.ic_iris_color
        ).apply {
            addControls(
                    FloatParameter("highlights_hue", 318f),
                    FloatParameter("highlights_saturation", 100f),
                    FloatParameter("shadows_hue", 318f),
                    FloatParameter("shadows_saturation", 0f),
                    ControlParams("balance", strings.getString(StringResources2.label_edit_param_split_tone_balance),
                            -50, 0, 50, 0)
            )
        }

        // The group reuses the session's feature and uses that feature's name as its identifier,
        // and the list keeps irisColorChange before ixdaZa.
        toolPanel = FilterGroupToolModel(
                session.feature,
                strings.getString(StringResources2.label_tool_eyes_whiten),
                session.feature.name,
                DrawableRes.ic_iris_color,
                listOf(
                        irisColorChange,
                        ixdaZa
                )
        )

        val assets = context.assets
        // Touch the face editor object so it is initialized before the task factory is built
        ElreLioLib
        elreLio = HairTaskFactory(
                IrisLandmarkModel(assets),
                assetLoader
        )
        fontManager.createConfig()
    }

    override fun refreshView() {
        val view = host as MediaEditView
        // startTime is reset on every refresh, so the duration reported on apply counts from the
        // latest refresh, not from construction.
        startTime = System.currentTimeMillis()
        // this.view is the lateinit ToolPanel field, not the host cast above, and must be assigned
        // before refreshView runs or Kotlin throws UninitializedPropertyAccessException.
        PlaceholderHost.showWithDefaults(this.view, null, 3)
        clearState()
        view.setButtonEnabled(showOriginal)
        val previewSize = sourceBitmap.width to sourceBitmap.height

        // The renderer covers the full source size, and the last argument is passed as 9; strength
        // starts at 0.5.
        effectRenderer = GlFilterPass(
                context,
                previewSize.first,
                previewSize.second,
                9
        ).apply {
            previewBitmap = sourceBitmap
            inputBitmap = previewBitmap
            strength = 0.5f
        }

        // The !! holds because effectRenderer was assigned just above on this same call.
        view.showFeature(effectRenderer!!)
        view.showSaving()

    }

    private var effectRenderer: GlFilterPass? = null
    private var isLoading = false
    private var previewBitmap: Bitmap? = null
    private var startTime: Long = 0L

    /**
     * The getter builds a fresh context on every access, passing the same scheduler for both
     * arguments.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createCoroutineContext(dispatchers.scheduler, dispatchers.scheduler)


    /**
     * The host is finished first; the TransactionJob is then created inside the launched coroutine
     * with this presenter and the caller's callback.
     */
    override fun attachView(action: (Any?) -> Unit) {
        (host as MediaEditView).finish()

        launch {
            TransactionJob(this@ElreLioPresenter2,action, autoClose = true, direction = true)
        }
    }


    private var isProcessing = false


        private val selectedIds = HashSet<Any>()
        private val history = arrayListOf<Any>()

            private val undoStack = Stack<Any>()
            private val redoStack = Stack<Any>()



    override suspend fun  createRenderState() : Any {
        return if (undoStack.isNotEmpty()) {
            // Set before suspending, so a dismiss that arrives while waiting for the bitmap skips
            // the cancel event.
            isProcessing = true

            val contentType = EditorType.PHOTO
            // For example, a refresh at 10000 ms and an apply at 12500 ms give durationMs 2500.
            val durationMs = System.currentTimeMillis() - startTime
            val clip = EventFactory.clipInfoFor(session as EditSession)
            val stickerEffectId: Int = -1
            val applyEffect: Boolean = false
            val mask: Boolean = false

            undoCache.dispatchEvent(
                    InstrumentAppliedEvent (contentType,
                            durationMs,
                            false,
                            0,
                            clip,
                            stickerEffectId,
                            applyEffect,
                            mask,
                            true, null, 1536)
            )

            // Suspends until the host's click listener fires; a null result falls back to
            // sourceBitmap for both the preview and the GarmerixFixRender.
            val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
                (host as MediaEditView).setClickListener { result: Bitmap? -> cont.resume(result) }
            }
            val resultBitmap = (bitmap ?: sourceBitmap)
            PreviewShownResult(
                    resultBitmap, editState, GarmerixFixRender(0,bitmap ?: sourceBitmap)
            )
        } else{
            UnitSpec.INSTANCE
        }
    }

    /**
     * The cancel event is logged only while no apply is in progress.
     */
    override fun onDismissRequested(function: () -> Unit) {
        if (!isProcessing) {
            val contentType = EditorType.PHOTO
            val clip = EventFactory.clipInfoFor(session as EditSession)
            val actionType = ActionType.CANCEL
            val isAutoApplied = true
            val isAppliedToAll = false

            undoCache.dispatchEvent(
                    CancelEvent(
                            contentType,
                            clip,
                            actionType,
                            isAutoApplied,
                            isAppliedToAll
                    )
            )
        }
        // The dismiss callback is registered whether or not the cancel event was logged.
        view.setOnDismiss(function)

    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
