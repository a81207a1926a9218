package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Garmerix fix tool (FaceToolPanel type 0): a touch on the photo removes the garmerix under the
 * brush (GarmerixFixLambda, started by the panel's magnify listener ServiceBinder 10). Written
 * from its callers: EffectPipelineFactory case 2 builds it, SuspendActionLambda2 13 builds the
 * panel. Each fix keeps the bitmap before it for undo.
 */
class GarmerixFixToolPresenter(
    @JvmField val context: Context,
    editSession: EditSession,
    @JvmField val attachedView: MediaEditView,
    val fetchOp: ImageFetchOperation,
    val maskProvider: Any?,
    val modelRepository: BitmapLoader2,
    resources: StringResources,
    val previewScope: CropScope,
    @JvmField val dispatchers: ResourceHolder3,
    val faceDataSource: PrefsStore,
    val layerSettings: ToolTipCatalog
) : BasePresenter(attachedView, editSession), CoroutineScope {

    lateinit var view: FaceToolPanel

    /** The photo being fixed; the editor hands it in (onBitmapReady) and each fix replaces it. */
    @JvmField var bitmap: Bitmap? = null

    /** Width and height of the photo as shown on screen; the panel measures them after layout. */
    @JvmField var brushSize = 1f
    @JvmField var brushStrength = 1f

    /** Time of the last magnifier preview and its job (ServiceBinder throttles on them). */
    @JvmField var elapsedMillis = 0L
    @JvmField var job: Job? = null

    /** The radius slider: its first control configures the panel's seek bar. */
    @JvmField val toolItem = ToolBuilder(
        editSession.feature,
        resources.getString(StringResources2.label_beauty_tool_garmerix_fix),
        DrawableRes2.ic_face_garmerix
    ).apply { addControls(ControlParams("radius", title, 0, 50, 100)) }

    val undoStack = Stack<Bitmap>()
    val redoStack = Stack<Bitmap>()

    /** The fix steps PresenterSuspendAction 1 records (GarmerixFixRequest). */
    @JvmField val steps = EditorStepList()

    override val coroutineContext: CoroutineContext
        get() = dispatchers.config

    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendActionLambda2(this, callback as ToolSelectedLambda, null, 13), 2)
    }

    override fun refreshView() {
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    /** Shows a fixed bitmap; a new fix (fromHistory false) is kept for undo and drops the redo steps. */
    fun updatePreview(result: Bitmap, fromHistory: Boolean) {
        val previous = bitmap
        if (!fromHistory && previous != null && previous !== result) {
            undoStack.push(previous)
            redoStack.clear()
        }
        bitmap = result
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendActionLambda2(this, result, null, 14), 2)
    }

    /** The fix is done: the magnifier may move the photo again and the history counts are shown. */
    fun hideProgress() {
        view.garmerixBinding.zoomView.setLock(false)
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    fun undo() {
        if (undoStack.isEmpty()) return
        redoStack.push(bitmap)
        bitmap = undoStack.pop()
        view.garmerixBinding.photoView.setImageBitmap(bitmap)
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        undoStack.push(bitmap)
        bitmap = redoStack.pop()
        view.garmerixBinding.photoView.setImageBitmap(bitmap)
        view.updateUndoRedo(undoStack.size, redoStack.size)
    }

    override suspend fun createRenderState(): Any? {
        val result = bitmap
        // Without a fix there is nothing to render.
        if (undoStack.isEmpty() || result == null) return EmptyMarker3.INSTANCE
        return PreviewShownResult(result, fetchOp, GarmerixFixRender(0, result))
    }

    override fun onDismissRequested(callback: () -> Unit) {
        job?.cancel(null)
        undoStack.clear()
        redoStack.clear()
        if (!::view.isInitialized) {
            callback.invoke()
            return
        }
        view.setOnDismiss(callback)
    }

    override fun createState(): ToolState = toolItem
}
