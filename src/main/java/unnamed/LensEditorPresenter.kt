/*
 * Runs an eye-lens editing tool. It builds the tool model and a fixed list of nine lens items.
 * When a lens is chosen, its image is drawn into the two RectF held by hairPlacement on a cleared
 * work bitmap, blended with the source and kept as previewBitmap. Rendering runs on the background
 * dispatcher under lensMutex, and a job on the primary dispatcher follows. createRenderState
 * blends the preview over the source at the current intensity and logs an applied event.
 * onDismissRequested logs a cancel if a lens was picked but not committed.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.renderscript.RenderScript
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.norrebex.gradient.photo.elrelio.ElreLioLib
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.util.ArrayList
import java.util.HashSet
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LensEditorPresenter(
    @JvmField val context: Context,
    actionState: EditSession,
    editView: MediaEditView,
    @JvmField val sourceBitmap: Bitmap,
    val processor: ImageFetchOperation,
    resources: StringResources,
    cropScope: AnalyticsTracker,
    val dispatchers: ResourceHolder3,
    analytics: Analytics4,
    analyticsAccess: Analytics,
    downloadableFontInitializer: DownloadableFontInitializer,
    val tracker: FaceRect,
    placementSource: ShapeRenderer,
    renderScript: RenderScript,
    val faceDetector: DrawingListenerD,
    val isEnabled: Boolean,
    val analyticsCollector: AnalyticsTracker3,
    val eventLogger: AnalyticsTracker2,
    val analytics3: BitmapProcessor4,
) : BasePresenter(editView, actionState), kotlinx.coroutines.CoroutineScope {

    /**
     * Must be set before refreshView, selectLens, onDismissRequested or setIntensity run, since
     * each reads it.
     */
    lateinit var view: EditToolHolder

    /**
     * Null until renderLens finishes; createRenderState passes it as is to the final blend.
     */
    var previewBitmap: Bitmap? = null
    var selectedLens: FilterItem3? = null
    /**
     * Passed as the mask in renderLens; whether it is non-null is reported in the applied event.
     */
    var overlayBitmap: Bitmap? = null
    var isBusy = false

    /**
     * Set by refreshView and used for the time-spent value in createRenderState.
     */
    var startTime: Long = 0
    /**
     * Set by createRenderState so that a later dismissal logs no cancel event.
     */
    var isCommitted = false

    @JvmField val toolBundle: FilterGroupToolModel
    val hairPlacement: HairTaskFactory

    /**
     * Fraction from 0 to 1; setIntensity shows it as 100 times the value, so 0.35 appears as 35.
     */
    @JvmField var intensity: Float = 1f
    /**
     * -1 means no lens chosen; both events are logged only when this is 0 or more.
     */
    var selectedLensId = -1

    /**
     * setIntensity pushes here and clears redoStack. An empty undoStack makes createRenderState
     * return UnitSpec.INSTANCE without blending.
     */
    val undoStack = Stack<Any>()
    val redoStack = Stack<Any>()

    val undoActions = ArrayList<Any>()

    /**
     * Same size as the source and the same config, or ARGB_8888 when the source has none. It is
     * shared and cleared on every render, so renders must not overlap.
     */
    val workBitmap: Bitmap
    val workCanvas: Canvas

    /**
     * Serializes renderLens calls so two lens jobs never draw into workBitmap at once.
     */
    private val lensMutex = Mutex()

    init {
        val shortName = resources.getString(R.string.label_tool_eyes_lens)
        val icon = R.drawable.ic_eyes_recolor
        val toolType = actionState.feature
        val tabName = resources.getString(R.string.label_tool_eyes_lens)
        val tabIcon = R.drawable.ic_eyes_recolor
        val tab = ToolBuilder(FeatureType.BLENDING, tabName, tabIcon)
        val intensityLabel = resources.getString(R.string.label_beauty_tool_intensity)
        tab.addControls(ControlParams("intensity", intensityLabel, 0, 50, 100, 100))
        val tabs = listOf(tab)
        toolBundle = FilterGroupToolModel(toolType, shortName, toolType.name, icon, tabs)

        val assetLoader = IrisLandmarkModel(context.assets)
        ElreLioLib
        hairPlacement = HairTaskFactory(assetLoader, placementSource)
        downloadableFontInitializer.createConfig()
        intensity = 1.0f
        selectedLensId = -1
        HashSet<Any>()

        val wb = Bitmap.createBitmap(
            sourceBitmap.width,
            sourceBitmap.height,
            sourceBitmap.config ?: Bitmap.Config.ARGB_8888
        )
        workBitmap = wb
        workCanvas = Canvas(workBitmap)
    }

    override fun attachView(action: (Any?) -> Unit) {
        (host as MediaEditView).showSaving()
        // Shows the saving state before launching the job that receives action.
        CoroutineLauncher2.launch(this, null, null, SuspendBranchLambda(this, action, null, 7), 3)
    }

    /**
     * Restarts the time-spent clock, zeroes the undo/redo counts and shows the lens list with
     * nothing selected.
     */
    override fun refreshView() {
        startTime = System.currentTimeMillis()
        view.updateUndoRedo(0, 0)
        view.updateFilterAdapter(null, buildLensList(null), true)
        view.getSliderBinding().recyclerToolColors.visibility = View.VISIBLE
        PlaceholderHost.showWithDefaults(view, null, 3)
        resetView()
        (host as MediaEditView).setButtonEnabled(isEnabled)
    }

    /**
     * Built again on each access, with primaryDispatcher passed as both arguments.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val main = dispatchers.primaryDispatcher
            return StringUtils.createCoroutineContext(main, main)
        }

    override suspend fun createRenderState(): Any? {
        if (undoStack.isEmpty()) return UnitSpec.INSTANCE

        if (selectedLensId >= 0) {
            val editor = EditorType.PHOTO
            val timeSpentMs = System.currentTimeMillis() - startTime
            // Lens ids 1 to 9 sit at positions 0 to 8, so id 3 yields 2; an id not in the list
            // yields -1.
            val trackerLensId = buildLensList(null).indexOfFirst { it.id == selectedLensId }
            val changes = EventFactory.clipInfoFor(session as EditSession)
            val fromState = InstrumentAppliedEvent(
                editor,
                timeSpentMs,
                false,
                trackerLensId,
                changes,
                100,
                false,
                overlayBitmap != null,
                true,
                null,
                1536
            )
            eventLogger.log(fromState)
        }

        isCommitted = true

        val bp = BitmapDuoBlendOperation(context, sourceBitmap, previewBitmap)
        // The slider intensity sets how strongly the preview is blended over the source.
        bp.alpha = intensity
        bp.run()

        // Falls back to the untouched source when the blend produces no bitmap.
        val f = bp.result as Bitmap? ?: sourceBitmap

        return PreviewShownResult(f, processor, GarmerixFixRender(0, f), null, null, null, 248)
    }

    fun selectLens(lens: FilterItem3, isFrontCamera: Boolean) {
        view.getSliderBinding().eyesRecolorSlider.root.visibility = View.VISIBLE
        this.selectedLens = lens
        selectedLensId = lens.id
        val selectedId = selectedLensId
        // The list is rebuilt so only the chosen id is flagged as selected.
        view.updateFilterAdapter(lens, buildLensList(selectedId), false)
        // The lens job: renderLens on the background dispatcher, then CoroutineCaseLambda 22 hides
        // the loading view on the main one. isFrontCamera was the job's third argument; no step
        // that reads it is known.
        launch(dispatchers.config) {
            lensMutex.withLock { renderLens(lens) }
            CoroutineLauncher2.launch(this@LensEditorPresenter, dispatchers.primaryDispatcher, null, CoroutineCaseLambda(this@LensEditorPresenter, null, 22), 2)
        }
    }

    suspend fun renderLens(lens: FilterItem3) {
        // Clearing first removes the previous lens before the new one is drawn.
        workCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val leftEye = hairPlacement.secondary as RectF
        val rightEye = hairPlacement.tertiary as RectF

        // Throws if the drawable for lens.imageResId cannot be loaded.
        val sticker = context.getDrawable(lens.imageResId)!!.toBitmap()

        val p = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }
        // A null source rect scales the whole lens image into the target rectangle.
        workCanvas.drawBitmap(sticker, null, leftEye, p)

        val p2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }
        workCanvas.drawBitmap(sticker, null, rightEye, p2)

        val s = BitmapDuoBlendOperation(context, sourceBitmap, workBitmap)
        s.mask = overlayBitmap
        s.run()

        previewBitmap = s.result as Bitmap?
    }

    override fun onDismissRequested(callback: () -> Unit) {
        // A cancel is logged only when a lens was chosen and createRenderState never ran.
        if (!isCommitted && selectedLensId >= 0) {
            val changes = EventFactory.clipInfoFor(session as EditSession)
            val cancelEvent = CancelEvent(EditorType.PHOTO, changes, ActionType.CANCEL, true, false)
            eventLogger.log(cancelEvent)
        }

        view.setOnDismiss(callback)
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    companion object {

        // Bit 2 of defaults turns on the undo path, bit 4 forces save to false.
        @JvmStatic
        fun setIntensity(presenter: LensEditorPresenter, value: Float, save: Boolean, defaults: Int) {
            // Example: defaults 6 with save true forces shouldSave false, so only the slider is
            // updated. Defaults 2 with save true pushes an UndoAction.
            val refresh = (defaults and 2) != 0
            val shouldSave = if ((defaults and 4) != 0) false else save
            val r = presenter.redoStack
            val u = presenter.undoStack
            presenter.intensity = value

            // The undo branch records the value without touching the slider. The other branch
            // moves the slider and label to the truncated percentage, for example 0.876 gives 87.
            if (refresh && shouldSave) {
                u.add(UndoAction(presenter.selectedLens, value, ColorChannelMode.ALPHA))
                r.clear()
            } else {
                val holder = presenter.view
                val slider = holder.getSliderBinding().eyesRecolorSlider.slider as SimpleSliderView
                val progressValue = (100.0f * value).toInt()
                slider.setProgress(progressValue)
                (holder.getSliderBinding().eyesRecolorSlider.valueText as TextView).text = progressValue.toString()
            }

            // In both branches the mask view's alpha follows the value and the undo/redo counts
            // are refreshed.
            presenter.view.getSliderBinding().mask.alpha = value
            presenter.view.updateUndoRedo(u.size, r.size)
        }

        @JvmStatic
        fun buildLensList(lastSelected: Int?): List<FilterItem3> {
            return listOf(
                FilterItem3(1, R.drawable.lens1, "res://lens1.png", "", "", lastSelected != null && lastSelected == 1),
                FilterItem3(2, R.drawable.lens2, "", "", "", lastSelected != null && lastSelected == 2),
                FilterItem3(3, R.drawable.lens3, "", "", "", lastSelected != null && lastSelected == 3),
                FilterItem3(4, R.drawable.lens4, "", "", "", lastSelected != null && lastSelected == 4),
                FilterItem3(5, R.drawable.lens5, "", "", "", lastSelected != null && lastSelected == 5),
                FilterItem3(6, R.drawable.lens6, "", "", "", lastSelected != null && lastSelected == 6),
                FilterItem3(7, R.drawable.lens7, "", "", "", lastSelected != null && lastSelected == 7),
                FilterItem3(8, R.drawable.lens8, "", "", "", lastSelected != null && lastSelected == 8),
                FilterItem3(9, R.drawable.lens9, "", "", "", lastSelected != null && lastSelected == 9)
            )
        }
    }
}
