package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

// The video editor's filter picker presenter, written from the slider (HairTaskFactory kind 8): its
// coroutine scope, analytics, edit session, the last slider value tracked and each filter's adjustment.
// A ToolPresenter on the video preview (host) like VideoCropPresenter; its tool view is VideoEditorTool's
// filters mode.
class FilterPickerPresenter(
    @JvmField val scope: CoroutineScope,
    @JvmField val analytics: AnalyticsTracker2,
    private val context: Context,
    private val preview: MediaPreviewView,
    private val frame: Bitmap,
    session: EditSession,
) : ToolPresenter(preview, session) {
    @JvmField
    var lastSliderValue = 0

    @JvmField
    val filterAdjustments = HashMap<String, Int>()

    @JvmField
    val filterModels = ArrayList<com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel>()

    private lateinit var tool: VideoEditorTool

    override fun attachView(callback: (Any?) -> Unit) {
        preview.pauseVideo(true)
        tool = VideoEditorTool(this, context, preview, frame)
        callback(tool)
    }

    override fun refreshView() {
    }

    // Nothing in the tree reads a filters-mode render state: the picks are kept in filterAdjustments.
    override suspend fun createRenderState(): Any? = null

    override fun onDismissRequested(callback: () -> Unit) {
        tool.collapse { callback() }
    }

    override fun createState(): ToolState = throw NullPointerException()

    /**
     * The filter picked in VideoEditorTool's list: the slider goes on from the value kept for it (100
     * until moved).
     */
    fun selectFilter(item: FilterItem) {
        lastSliderValue = filterAdjustments[item.name] ?: 100
    }
}
