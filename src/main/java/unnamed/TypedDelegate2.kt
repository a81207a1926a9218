package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.persona.ui.widget.PersonaVideoView
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour and
 * [target] holds the object the selected behaviour works on.
 */
class TypedDelegate2 : ToolSelectListener, ScaleChangeListener, StrokeListener,
    javax.inject.Provider<Any>, androidx.viewbinding.ViewBinding, androidx.media3.ui.PlayerControlView.VisibilityListener, FaceWarpAlgorithm, com.google.common.util.concurrent.FutureCallback<Any?>, TypeSetProvider, SliderChangeListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor() {
        kind = 14
        target = StateHolder()
        HashMap<Any, Any>()
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): TypedDelegate2? {
            val view = inflater.inflate(R.layout.item_camera, group, false)
            val background = R.id.background
            // When the background ImageView is absent, the missing view is reported by its
            // resource name and null is returned.
            if (ViewFinder.find(background, view) as ImageView? != null) {
                return TypedDelegate2(12, view as ConstraintLayout)
            }
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(background)))
            return null
        }
    }

    override fun onToolSelected(tool: EditorTool?) {
        when (kind) {
            else -> {
                val panel = target as EditorPanel
                // Tool selection is ignored in SHOWCASE mode and when no tool is given.
                if (panel.config.mode != EditorMode.SHOWCASE && tool != null) {
                    panel.host.selectTool(tool)
                }
            }
        }
    }

    override fun onScaleChanged(scale: Float) {
        when (kind) {
            else -> (target as EditorFragment).overlayBinding().zoomView.setScale(scale)
        }
    }

    fun offsetIfNeeded(value: Transform): Transform {
        if (value is FixedTransform) {
            return value
        }
        // FixedTransform values pass through unchanged; others are shifted by the negated offset.
        return OffsetTransform(-(target as OffsetSource).offset(), value)
    }

    override fun onStrokeFinished() {
        when (kind) {
            else -> {
                val fragment = target as EditorFragment
                val presenter = fragment.presenter as EditorPresenter
                val usedTools = presenter.usedTools
                val state = presenter.currentTool as ToolState
                val type = state.type
                // Report the first use of each tool only once.
                if (!usedTools.contains(type.name)) {
                    val name = type.name
                    presenter.analytics.trackToolOpened(name, state, presenter.toolOpenedBefore)
                    presenter.toolOpenedBefore = true
                }
                usedTools.add(type.name)
                if (fragment.brushBinding().drawingView.getCurrentMode() == BrushMode.BRUSH) {
                    fragment.brushBinding().historyPanel.undoButton.isEnabled = true
                    val drawable = fragment.brushBinding().historyPanel.undoIcon.drawable
                    val context = fragment.owner().context
                    drawable.setTint(ThemeColors.resolve(R.attr.colorEditorIcon, -1, context))
                    val label: TextView = fragment.brushBinding().historyPanel.undoLabel
                    val labelContext = fragment.owner().context
                    label.setTextColor(ThemeColors.resolve(R.attr.colorEditorText, -1, labelContext))
                }
                fragment.updateHistory(
                    fragment.brushBinding().drawingView.getUndoCount(),
                    fragment.brushBinding().drawingView.getRedoCount()
                )
            }
        }
    }

    suspend fun downloadAll(downloads: ArrayList<Pair<String, String>>) {
        val activeDownloads = target as ConcurrentHashMap<String, Job>
        val failures = ConcurrentHashMap<String, Int>()
        // Start only the downloads that are not already running.
        val jobs = downloads.map { (url, path) ->
            if (activeDownloads.containsKey(url)) {
                null
            } else {
                val job = CoroutineLauncher2.launch(
                    CoroutineScope(Dispatchers.IO),
                    block = SuspendTaskContinuation(this@TypedDelegate2, url, path, failures, null, 24)
                )
                activeDownloads[url] = job
                job
            }
        }.filterNotNull()
        jobs.joinAll()
        if (!failures.isEmpty()) {
            var failedCount = 0
            for (count in failures.values) {
                failedCount += count
            }
            // The host is taken from the first download only; a malformed first URL makes the URL
            // constructor throw here.
            val host = downloads.firstOrNull()?.first?.let { URL(it).host } ?: "unknown"
            val details = failures.entries.joinToString("; ") { "${it.key}: ${it.value}" }
            val message = "FilesDownloadManager: $failedCount of ${downloads.size} downloads failed ($host): $details"
            AppLogger.prepare()
            AppLogger.tree.log(4, message)
            EventCatalog.downloadsFailed
            val analytics = Globals.instance().analytics()
            val totalCount = downloads.size
            // topError is the URL with the highest failure count; ties are broken by
            // ConcurrentHashMap iteration order, which is unspecified.
            val topError = failures.entries.maxByOrNull { it.value }?.key ?: "unknown"
            analytics.report(DownloadFailedEvent(failedCount, totalCount, "batch", host, topError))
        }
    }

    override fun get(): Any {
        val module = (target as ModuleProvider).module as FeatureModule
        ModuleBindings.INSTANCE
        return ModuleBindings.provide(module)
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun onVisibilityChange(event: Int) {
        val videoView = target as PersonaVideoView
        // Kind 23, the video view's controller listener. The event value is not inspected; a
        // repeating clip keeps its controller hidden.
        if (videoView.autoRepeat) {
            PersonaVideoView.getBindingOf(videoView).playerView.hideController()
        }
    }

    override suspend fun resize(bitmap: Bitmap, face: FaceData, amount: Float): LipsResizeResult {
        // A face without a mesh cannot be warped; the same amount scales both the mesh and the
        // landmarks.
        val mesh = face.mesh ?: throw IllegalStateException("MeshLipsResizeAlgorithm needs a face mesh")
        val warpMesh = LipsMesh.build(mesh, amount)
        val points = LandmarkTransforms.scale(face.landmarks, amount)
        return LipsResizeResult(warpMesh, points)
    }

    override fun onFailure(e: Throwable) {
        (target as CompletionSink).fail(e)
    }

    override fun onSuccess(result: Any?) {
        val sink = target as CompletionSink
        try {
            sink.complete(result)
            return
        } catch (e: Throwable) {
            sink.fail(e)
            return
        }
    }

    override fun supportedTypes(): Set<*> {
        return target as EmptyTypeSet
    }

    fun finish() {
        val session = target as RecordingSession
        session.finishing = true
        // With nothing pending, the listener completes at once; otherwise flush runs. finishing is
        // set in both cases.
        if (session.pendingItems.isEmpty()) {
            val listener = session.listener
            listener.onComplete()
            return
        }
        session.flush()
    }

    override fun onSliderValueChanged(slider: SimpleSliderView, progress: Int, displayValue: Int, fromUser: Boolean) {
        when (kind) {
            else -> {
                val text = displayValue.toString()
                val screen = target as IntensitySliderFragment
                (screen.binding().sliderPanel.valueText as TextView).text = text
                val model = screen.viewModel
                val intensity = progress / 100.0f
                val item = model.state.selected
                // The intensity-changed event is sent only once per model, with "" standing in for
                // a null id.
                if (!model.intensityChanged && item != null) {
                    model.intensityChanged = true
                    val id = item.id()
                    model.events.send(IntensityChangedEvent(id ?: ""))
                }
                if (item != null) {
                    model.edited.put(item.id(), true)
                }
                if (item != null) {
                    model.intensities.put(item.id(), intensity)
                }
                model.applyChanges()
            }
        }
    }

    constructor(context: Context) {
        kind = 2
        target = ConcurrentHashMap<Any, Any>()
    }

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }
}
