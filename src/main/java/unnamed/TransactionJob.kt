package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The coroutine job of four launchers, one constructor each (kind = the launcher's case number):
 * 22, SwitchedFunction1 15 (FaceBeautyPresenter's bitmap for the selected tool, as SwitchedFunction1 4
 * launches FilterLoadCoroutine 12 for BodyShapeTool); 27, PresenterAction3 (the video editor's step for a tool name); 29, PreviewFrame 15
 * (the whiten tool with its LUT); 0, ElreLioPresenter2.attachView. Kind 22 follows its siblings of the
 * same shape (SortedEventCoroutine 16/17/20/25: the frame's tool view is built, then handed to the
 * callback; ScopeOwner2: withEditor builds the view and hands it on), and the frame replaces the 1x1
 * previewSize that the renderer reads, as FilterLoadCoroutine 12 does for BodyShapeTool's. Kind 29 sets the
 * colour table as the lookup filter (GPUImageLookupFilter: 512x512, 8x8 tiles of 64 levels) of the editor's
 * filter renderer that the processor's filter config (filterState) holds, keeps the photo rendered through it as the processor's preview (the texture its page shows),
 * and hands the whiten page to the callback on the main dispatcher, as FaceSkinToneTool.attachView does its page. For 27 no call site shows what the kind does and the
 * twin stands nowhere (no step call on VideoEditorPresenter), so running it throws.
 */
class TransactionJob private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    constructor(bitmap: Bitmap, presenter: FaceBeautyPresenter, callback: ToolSelectedLambda, completion: Any?, kind: Int) :
        this(kind, bitmap, presenter, callback)

    constructor(presenter: VideoEditorPresenter, name: String?, continuation: CancellableContinuation<*>, completion: Any?, kind: Int) :
        this(kind, presenter, name, continuation)

    constructor(processor: PreviewEffectProcessor, lut: Bitmap, action: EditAction, completion: Any?, kind: Int) :
        this(kind, processor, lut, action)

    /** ElreLioPresenter2.attachView builds it with the view's action; the two flags stand as given. */
    constructor(presenter: ElreLioPresenter2, action: (Any?) -> Unit, autoClose: Boolean, direction: Boolean) :
        this(0, presenter, action, autoClose to direction)

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        if (kind == 22) {
            val bitmap = first as Bitmap
            val presenter = second as FaceBeautyPresenter
            presenter.previewSize = android.util.Size(bitmap.width, bitmap.height)
            presenter.editor = presenter.createView()
            (third as ToolSelectedLambda).invoke(presenter.getToolView())
            return Unit
        }
        if (kind == 29) {
            val processor = first as PreviewEffectProcessor
            val renderer = processor.filterState.filterRenderer as FilterRenderer
            renderer.setFilter(GPUImageLookupFilter().apply { bitmap = second as Bitmap })
            processor.previewBitmap = renderer.render(processor.originalBitmap)
            scope.launch(processor.dispatchers.primaryDispatcher) {
                processor.view = EditorToolPage(
                    processor, processor.context, processor.whitenTool, processor.host as MediaEditView, processor.originalBitmap
                )
                (third as EditAction).invoke(processor.view)
            }
            return Unit
        }
        throw IllegalStateException("kind " + kind)
    }
}
