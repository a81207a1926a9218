/*
 * Presents the background-replacement tool: the user picks a backdrop and adjusts a slider while
 * the photo's mask separates subject from background. attachView must run first, because it builds
 * the lateinit compositor and eraser view. refreshView then shows a spinner and starts
 * loadBackgrounds on the config dispatcher. Effect changes launch applyBackgroundEffect.
 * createRenderState cancels that job, reports analytics and suspends until the host hands back a
 * bitmap. onDismissRequested cancels the job, may report a cancel and detaches the view.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class MaskedBackgroundTool(
    val context: Context,
    view: EditSession,
    host: MediaEditView,
    val originalBitmap: Bitmap,
    val effectSource: ImageFetchOperation,
    resources: StringResources,
    analytics: CropScope,
    val dispatchers: ResourceHolder3,
    analyticsTracker: AnalyticsTracker2,
    faceDetectorFactory: FaceRect,
    val cache: PrefsStore,
    actionController: ActionController,
    val backgroundSource: BackgroundToolSource,
    val eventTracker: AnalyticsTracker3,
    val eventBus: AnalyticsTracker2
) : BasePresenter(host, view), CoroutineScope, Refreshable {

    /**
     * createRenderState and onDismissRequested check whether this is initialized; the other
     * methods assume attachView has already run.
     */
    lateinit var view: LamaEraserView
    /**
     * applyMask and consumeMaskRequest each act only while this is true, and each clears it.
     */
    var maskRequested = false
    lateinit var shaderCompositor: PhotoPreviewView
    var mask: Bitmap? = null
    var ready = false
    var preview: Bitmap? = null
    var photoId: String? = null
    var wasRestored = false
    /**
     * Set by createRenderState; onDismissRequested sends its cancel event only while this is still
     * false and a photoId exists.
     */
    var requested = false
    var startTime = 0L
    var job: Job? = null

    /**
     * This default slider (0 to 100, starting at 80) is replaced in attachView by the source's
     * tool model, and again by bindToolbar.
     */
    var toolbar: ToolBuilder = ToolBuilder.create(
        view.feature,
        view.feature,
        resources.getString(StringResources2.label_tool_background),
        DrawableRes2.ic_tool_background
    ).apply {
        addControls(ControlParams(min = 0, defaultValue = 80, max = 100, currentValue = 80))
    }

    // Slider value per selected background key
    val intensities = hashMapOf<String, Int>()
    val results = arrayListOf<ImageItem>()
    /**
     * setIntensity stores slider values under this key, and createRenderState reads them back
     * under it.
     */
    var selectedKey = "empty"

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override fun attachView(callback: (Any?) -> Unit) {
        (host as ToolHost).hideToolbar()
        toolbar = backgroundSource.createToolItem().toolModel
        shaderCompositor = backgroundSource.createPresenter()
        shaderCompositor.showOriginalBitmap(originalBitmap)
        // On the first attach the mask can still be null; loadBackgrounds shows the segmented mask
        // once it arrives.
        shaderCompositor.showBitmap(mask)
        view = LamaEraserView(this, context, toolbar, host as ToolHost, originalBitmap, cache)
        callback(view)
    }

    fun bindToolbar(state: ToolState) {
        toolbar = state as ToolBuilder
    }

    fun onEffectChanged(kind: EditAction) {
        (host as ToolHost).onEffectSelected()
        // createRenderState and onDismissRequested cancel the job held here.
        job = launch { applyBackgroundEffect(this@MaskedBackgroundTool, kind) }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatchers.primaryDispatcher

    override fun refresh() {}

    fun setIntensity(intensity: Int, instant: Boolean) {
        // The 0 to 100 slider value is scaled to 0 to 1, so 80 becomes 0.8.
        shaderCompositor.setZoom(intensity / 100f)
        intensities[selectedKey] = intensity
        (host as ToolHost).invalidate()
    }

    fun applyMask(instant: Boolean): ActivationState {
        // Returns ACTIVE without changing anything unless a mask request is pending and instant is
        // true.
        if (!maskRequested || !instant) return ActivationState.ACTIVE
        maskRequested = false
        val newMask = view.binding.drawingView.mask
        mask = newMask
        if (newMask != null) {
            shaderCompositor.showBitmap(newMask)
            (host as ToolHost).invalidate()
        }
        // The spinner and the event run even when the drawing view has no mask.
        view.showLoading()
        eventBus.dispatchEvent(TrackingEvent2(EventFactory.clipInfoFor(session as EditSession), 6))
        return ActivationState.NONE
    }

    fun consumeMaskRequest(): Boolean {
        // true means nothing was pending; false means a pending request was just consumed.
        if (!maskRequested) return true
        maskRequested = false
        view.showLoading()
        eventBus.dispatchEvent(AnalyticsEvent7(EventFactory.clipInfoFor(session as EditSession)))
        return false
    }

    override fun refreshView() {
        // Start time for the duration reported in createRenderState.
        startTime = System.currentTimeMillis()
        with(view.binding) {
            burst.alpha = 1f
            burst.repeatCount = ValueAnimator.INFINITE
            burst.playAnimation()
            block.visibility = View.VISIBLE
        }
        (host as ToolHost).showFeature(shaderCompositor.resolveTool(""))
        (host as ToolHost).invalidate()
        launch(dispatchers.config) { loadBackgrounds(this@MaskedBackgroundTool) }
    }

    override suspend fun createRenderState(): PreviewResult {
        // Stops a running effect before the result is taken.
        job?.cancel()
        if (!::view.isInitialized) return EmptyMarker3.INSTANCE
        val id = photoId
        if (!id.isNullOrEmpty()) {
            val duration = System.currentTimeMillis() - startTime
            val isFavorite = RemoteConfigFlags.isInFavorites(cache, id)
            // Gives -1 when the adapter is not a MaskAdapter or no tile has this id.
            val index = (view.binding.recyclerMasks.adapter as? MaskAdapter)?.items?.indexOfFirst { it.id == id } ?: -1
            eventBus.dispatchEvent(
                InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    duration,
                    isFavorite,
                    index,
                    EventFactory.clipInfoFor(session as EditSession),
                    intensities[selectedKey],
                    intensities[selectedKey] == 0,
                    mask != null,
                    true,
                    null,
                    1536
                )
            )
        }
        requested = true
        // Suspends until the host's click listener returns a bitmap; a null bitmap falls back to
        // the original.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
        }
        val result = bitmap ?: originalBitmap
        return PreviewShownResult(result, effectSource, GarmerixFixRender(0, result))
    }

    override fun onDismissRequested(onDismiss: () -> Unit) {
        job?.cancel()
        if (!requested && photoId != null) {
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
        // The view is removed and onDismiss is called only when attachView has run.
        if (::view.isInitialized) {
            view.parentView.removeView(view.view)
            onDismiss()
        }
    }
}

/**
 * Started by refreshView on the IO dispatcher: loads the backdrop catalogue and the photo's mask,
 * then, on the main dispatcher, lists the backdrops (one tile per backdrop key), gives the eraser
 * the photo and its mask, and ends the spinner refreshView started.
 */
suspend fun loadBackgrounds(tool: MaskedBackgroundTool) {
    // Both loads run on the dispatcher refreshView launched with, before switching to the main
    // dispatcher.
    val backdrops = tool.backgroundSource.loadBackdrops()
    val mask = tool.backgroundSource.segment(tool.originalBitmap)
    withContext(tool.dispatchers.primaryDispatcher) {
        tool.results.addAll(backdrops)
        tool.mask = mask
        // Every tile starts unselected.
        val tiles = ArrayList(backdrops.map { MaskItem2(it.name, it.key, it.url, false) })
        tool.view.binding.recyclerMasks.adapter = MaskAdapter(tiles).apply { listener = tool.view }
        // With no mask, the eraser gets no images and the compositor keeps whatever it showed
        // before.
        if (mask != null) {
            tool.shaderCompositor.showBitmap(mask)
            tool.view.setImages(tool.originalBitmap, mask)
        }
        with(tool.view.binding) {
            burst.alpha = 0f
            burst.cancelAnimation()
            block.visibility = View.GONE
        }
    }
}

/**
 * Started by onEffectChanged: runs the chosen effect on the preview on the main dispatcher and
 * redraws the editor; the job is cancelled when the result is taken or the tool is dismissed.
 */
suspend fun applyBackgroundEffect(tool: MaskedBackgroundTool, action: EditAction) {
    withContext(tool.dispatchers.primaryDispatcher) {
        action.applyTo(tool.shaderCompositor)
        (tool.host as ToolHost).invalidate()
    }
}
