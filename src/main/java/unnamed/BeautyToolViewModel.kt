/*
 * Drives a body-skin editing tool. It gets a skin segmentation mask, either the one cached in
 * AppHolder's session or one made by MaskModelLoader.segment after requestOffers, and builds a
 * RenderPipeline of seven filter stages that all start from one blurred skin mask. Each tool mode
 * owns one stage, and commitMask hands a mask redrawn in the drawing view to the stage of the open
 * mode. scheduleApply throttles level changes sent to the view. createRenderState and
 * onDismissRequested close an open mode, and once no mode is open and the undo stack has entries,
 * createRenderState reads the rendered bitmap on the GL thread and returns it as the preview.
 * setupPipeline must run before refresh, because refresh dereferences renderer with !!.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.util.Size
import android.view.View
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Stack

class BeautyToolViewModel(
    @JvmField val context: Context,
    session: EditSession,
    host: MediaEditView,
    @JvmField var sourceBitmap: Bitmap,
    wh: FaceRect,
    val dispatchers: ImageFetchOperation,
    @JvmField val stringProvider: StringResources,
    hm: CropScope,
    @JvmField val coroutineDispatchers: ResourceHolder3,
    lh: BitmapProcessor4,
    yha: ToolTipCatalog,
    mo1: AnalyticsTracker2,
    @JvmField val checkOnline: Boolean,
    vj: ColorPalette,
    zi: ConfigHolder3,
    zp: InferenceRunnerFactory,
    @JvmField val settings: PrefsStore,
    qq: Gender,
    val loader: MonetizationRepository,
    @JvmField val analytics: ToolCatalog,
    @JvmField val interactor: BitmapCache,
    val eventLogger: AnalyticsTracker2,
    val sessionParams: Analytics,
    val facePersister: ActionController
) : BasePresenter(host, session), CoroutineScope, AnalyticsEventSink, Refreshable {

    /**
     * Surface size waiting for the pipeline; setupPipeline applies it to the new compositor once,
     * then sets it back to null so it is not applied a second time.
     */
    var pendingSurfaceSize: Size? = null
    /**
     * Read and cleared by commitMask and consumeMaskChange; while it is true, both treat the drawn
     * mask as not yet handled.
     */
    var hasPendingMaskChange = false
    /**
     * Null until the end of setupPipeline; refresh uses renderer!!, so calling it earlier throws.
     */
    var renderer: RenderPipeline? = null

    // Filter layers
    var glowLayer: BodyRetouchFilter? = null
    /**
     * Mode to stage, as used in commitMask: toneLayerA is DETAILS and toneLayerB is LIVELY,
     * rednessLayer is REDNESS, whiteningLayer is PORCELAIN, mateLayer is MATTE, softLayer is TONE
     * and glowLayer is RETOUCH.
     */
    var toneLayerA: GlFilterPass? = null
    var toneLayerB: GlFilterPass? = null
    var rednessLayer: MaskedBlendPass? = null
    var whiteningLayer: MaskedBlendPass? = null
    var mateLayer: MaskedBlendPass? = null
    var softLayer: MaskedBlendPass? = null

    lateinit var view: BodySkinView
    /**
     * First the cached or newly segmented mask (refreshView, loadSkinMask); setupPipeline then
     * replaces it with the green, blurred overlay used for display.
     */
    var maskBitmap: Bitmap? = null

    /** The skin-tone masks the view lists when that mode opens (BodySkinView.onModeChanged); nothing in the tree sets it. */
    lateinit var skinToneMasks: List<BaseMask>

    // null while no tool mode is open
    var currentTool: FeatureType? = null

    /**
     * The session's feature is passed for both of the first two arguments; the label comes from
     * the string resources, and one control is attached below.
     */
    @JvmField val toolDefinition = ToolBuilder.create(
        session.feature,
        session.feature,
        stringProvider.getString(StringResources2.label_tool_body_skin),
        DrawableRes2.ic_body_skin
    ).apply {
        addControls(ControlParams("", "", 0, 80, 100, 80))
    }

    val editStates = HashSet<Any?>()
    /**
     * isAtDefault and createRenderState read only index 0, so an empty list makes both throw
     * IndexOutOfBoundsException.
     */
    @JvmField val layerStates = ArrayList<BodySkinParams>()
    /**
     * updateState shows the sizes of undoStack and redoStack; createRenderState returns StayInTool
     * without capturing while undoStack is empty.
     */
    val undoStack = Stack<Any?>()
    val redoStack = Stack<Any?>()

    /**
     * Holds the job used to throttle scheduleApply.
     */
    val jobSlot = CoroutineScopeHolder(this)

    /** The running edit job (applyEdit); createRenderState and onDismissRequested cancel it. */
    var pendingJob: Job? = null

    val pendingEdits = ArrayList<Any?>()
    val layerCache = HashMap<Any?, Any?>()
    val intensityCache = HashMap<Any?, Any?>()

    /**
     * Receives this presenter as one of its arguments; applyEdit runs edit actions against it and
     * loadSkinMask calls its segment.
     */
    val mediaController = MaskModelLoader(
        context,
        coroutineDispatchers,
        vj,
        zi,
        zp,
        settings,
        qq,
        wh,
        this,
        null,
        null
    )

    /**
     * The cast throws ClassCastException when host is not a ToolHost. The launched job is kept in
     * pendingJob so that closing the tool can cancel an edit that is still running.
     */
    override fun applyEdit(action: EditAction) {
        (host as ToolHost).onEditStarted()
        pendingJob = launch {
            action.applyTo(mediaController)
        }
    }

    /**
     * Commits the edited mask to the layer of the open mode.
     */
    override fun commitMask(apply: Boolean): ActivationState {
        // The first branch runs only for a pending change that is being applied. With a null mask,
        // no layer is touched, but the flag is still cleared and NONE is returned. In every other
        // case ACTIVE is returned and nothing changes.
        return if (hasPendingMaskChange && apply) {
            val mask = view.getBinding().drawingView.getMask()
            if (mask != null) {
                when (currentTool) {
                    FeatureType.BODY_SKIN_TONE -> {
                        // Each mode branch hands the layer the result of MediaUtils.copy rather
                        // than the drawing view's own bitmap, and raises that layer's dirty flag.
                        // It then makes the drawn mask the view's new original mask and asks for a
                        // redraw.
                        softLayer?.mask = MediaUtils.copy(mask)
                        softLayer?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_RETOUCH -> {
                        glowLayer?.inputBitmap = MediaUtils.copy(mask)
                        glowLayer?.needsUpload?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_DETAILS -> {
                        toneLayerA?.inputBitmap = MediaUtils.copy(mask)
                        toneLayerA?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_LIVELY -> {
                        toneLayerB?.inputBitmap = MediaUtils.copy(mask)
                        toneLayerB?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_REDNESS -> {
                        rednessLayer?.mask = MediaUtils.copy(mask)
                        rednessLayer?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_PORCELAIN -> {
                        whiteningLayer?.mask = MediaUtils.copy(mask)
                        whiteningLayer?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    FeatureType.BODY_SKIN_MATTE -> {
                        mateLayer?.mask = MediaUtils.copy(mask)
                        mateLayer?.maskDirty?.set(true)
                        view.getBinding().drawingView.setOriginalMaskBitmap(mask)
                        view.requestRender()
                    }
                    else -> {}
                }
            }
            hasPendingMaskChange = false
            // Passes true only in the TONE mode, the same test consumeMaskChange uses.
            view.showMainControls(currentTool == FeatureType.BODY_SKIN_TONE)
            ActivationState.NONE
        } else {
            ActivationState.ACTIVE
        }
    }

    override fun consumeMaskChange(): Boolean {
        // Returns false when a pending change was there to drop, and true when there was none.
        return if (hasPendingMaskChange) {
            hasPendingMaskChange = false
            view.showMainControls(currentTool == FeatureType.BODY_SKIN_TONE)
            false
        } else {
            true
        }
    }

    override fun hasActiveMode(): Boolean = currentTool != null

    override fun handleBack(): Boolean {
        // The base class handles back only when no mode is open; with a mode open this returns
        // false and leaves the mode open.
        return if (currentTool == null) {
            super.handleBack()
        } else false
    }

    override fun refreshView() {
        // Reuse the cached segmentation bitmap when present
        AppHolder.getInstance().session.segmentationMask?.let {
            // The cached value is cast straight to Bitmap, so a cached object of another type
            // throws ClassCastException here.
            maskBitmap = it as Bitmap
            view.showLoading()
            // The pipeline is built, then the panel shows (SuspendActionLambda2 20, ShowViewCoroutine 0).
            @Suppress("UNCHECKED_CAST")
            launch(block = SuspendActionLambda2(this, null, 20) as suspend CoroutineScope.() -> Unit)
        } ?: run {
            view.showLoading()
            // Without a cached mask, the body-skin masks are asked for first; their result goes on to
            // loadSkinMask (DispatchFunction2 11, PhotoEditCoroutine 10).
            loader.requestOffers(
                listOf("body-skin", "preset", "protection"),
                checkOnline,
                callback = { DispatchFunction2(11, this).invoke(it) }
            )
        }
    }

    /**
     * The body-skin masks' result (PhotoEditCoroutine 10) makes the session's segmentation mask
     * (MaskModelLoader.segment). With it the pipeline is built and the panel shows (SuspendActionLambda2
     * 20); with none the tool says it is not available (ShowViewCoroutine 1).
     */
    suspend fun loadSkinMask(result: Any?) {
        // A null result means no mask could be made. The unavailable view is then launched on
        // primaryDispatcher and no pipeline is built.
        val mask = mediaController.segment(result, sourceBitmap)
        if (mask == null) {
            CoroutineLauncher2.launch(this, coroutineDispatchers.primaryDispatcher, null, ShowViewCoroutine(this, null, 1), 2)
            return
        }
        maskBitmap = mask
        @Suppress("UNCHECKED_CAST")
        launch(block = SuspendActionLambda2(this, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    override fun logCompletedEvent(name: String, value: String?, timestamp: Long?, protocol: NetworkProtocol) {
        // The event's arguments are ignored; each call rebuilds the whole pipeline on the config
        // dispatcher.
        launch(coroutineDispatchers.config) {
            setupPipeline()
        }
    }

    override fun refresh() {
        // Set as the surface's shader; setupPipeline reaches this through renderer.currentStage,
        // which it sets to this presenter.
        view.getBinding().glSurfaceView.setShader(renderer!!)
    }

    /** Shows the history's state on the view's undo/redo control (ShowViewCoroutine, once loaded). */
    fun updateState() {
        view.getBinding().undoRedoControl.setUndoCount(undoStack.size)
        view.getBinding().undoRedoControl.setRedoCount(redoStack.size)
    }

    /**
     * Built anew on each access, with primaryDispatcher passed as both arguments. Launches without
     * an explicit context, such as applyEdit and the SuspendActionLambda2 launches, use it.
     */
    override val coroutineContext: CoroutineContext
        get() = StringUtils.createDispatcherContext(coroutineDispatchers.primaryDispatcher, coroutineDispatchers.primaryDispatcher)

    /**
     * Whether the first layer state still holds the default value of its mode.
     */
    fun isAtDefault(): Boolean {
        // LIVELY's neutral value is 50 and all other modes' is 0, the same levels
        // onDismissRequested restores. Example: a LIVELY state at 50 returns true, while one at 0
        // returns false. A tool outside these modes gives false.
        return when (layerStates[0].tool) {
            FeatureType.BODY_SKIN_TONE -> layerStates[0].tone == 0.0f
            FeatureType.BODY_SKIN_RETOUCH -> layerStates[0].retouch == 0.0f
            FeatureType.BODY_SKIN_DETAILS -> layerStates[0].sharpness == 0.0f
            FeatureType.BODY_SKIN_LIVELY -> layerStates[0].lively == 50.0f
            FeatureType.BODY_SKIN_REDNESS -> layerStates[0].redness == 0.0f
            FeatureType.BODY_SKIN_PORCELAIN -> layerStates[0].porcelain == 0.0f
            FeatureType.BODY_SKIN_MATTE -> layerStates[0].matte == 0.0f
            else -> false
        }
    }

    override suspend fun createRenderState(): Any {
        // Cancels any running edit first, so that the capture below does not race an edit that is
        // still changing the layers.
        pendingJob?.cancel(null)
        // Before the view exists there is nothing to close or capture, so the plain unit value is
        // returned.
        if (!::view.isInitialized) {
            return UnitSpec.INSTANCE
        }
        // With a mode open, this call only closes it, fading out the mask list in TONE, and
        // re-enables the host's controls. The result comes on a later call.
        if (hasActiveMode()) {
            when (currentTool) {
                FeatureType.BODY_SKIN_TONE -> {
                    view.resetControls(true)
                    val s = view
                    ViewAnimations.fadeOut(s.getBinding().recyclerMasks, 0.0f, 0L, {}, {
                        s.getBinding().recyclerMasks.visibility = View.GONE
                    }, 5)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_RETOUCH -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_DETAILS -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_LIVELY -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_REDNESS -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_PORCELAIN -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                FeatureType.BODY_SKIN_MATTE -> {
                    view.resetControls(true)
                    view.requestRender()
                }
                else -> {}
            }
            view.closeToolPanel()
            currentTool = null
            (host as ToolHost).setControlsEnabled(true)
            return StayInTool
        }
        if (undoStack.isEmpty()) {
            return StayInTool
        }

        // Read the rendered result on the GL thread
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            val deliver: (Bitmap?) -> Unit = { cont.resume(it) }
            val surface = view.getBinding().glSurfaceView
            val capture: (GLGroupSurfaceView) -> Unit = { deliver(it.getResultBitmap()) }
            surface.queueEvent { capture(surface) }
        }

        val firstState = layerStates[0]
        val editorParams = sessionParams.params["editor"] as EditorArgs?
        var source: String? = null
        // origin is "camera" only when the editor params hold from_camera set to true; a missing
        // entry or any other value gives "gallery".
        if ((editorParams?.params?.get("from_camera") as Boolean?) == true) {
            source = "camera"
        }
        val origin = source ?: "gallery"
        val toolName = firstState.tool?.name ?: ""
        val fromShowcase = (session as EditSession).feature == FeatureType.SHOWCASE
        // The premium flag feeds only the impression event logged here.
        val premium = settings.isPremiumTool(toolName)
        val event = ResultImpressionEvent(
            "face-screen", origin, toolName, premium, false, false,
            null, null, null, "", fromShowcase, null, null
        )
        eventLogger.log(event)
        // A null capture falls back to the unedited source bitmap for both the result and the
        // preview.
        val result = bitmap ?: sourceBitmap
        val preview = bitmap ?: sourceBitmap
        return PreviewShownResult(result, dispatchers, GarmerixFixRender(0, preview))
    }

    /**
     * Applies a level to the open mode. Immediate calls cancel a pending update;
     * other calls are skipped while an update is still running.
     */
    fun scheduleApply(level: Int, immediate: Boolean) {
        // The level is applied through view.setLevel; immediate says whether that call may cancel
        // a pending update or must give way to it.
        val action = { view.setLevel(level, immediate) }
        val holder = jobSlot
        val job = holder.job
        if (immediate) {
            // An immediate call cancels any pending update and applies the level synchronously on
            // the caller's thread.
            job?.cancel(null)
            action()
            return
        }
        // Example: a drag sends levels 10, 11 and 12 without immediate; 10 launches, 11 and 12 are
        // dropped while that job is still active, and a later call with immediate sets the final
        // level directly.
        if (job != null && job.isActive) {
            return
        }
        val owner = holder.scope as BeautyToolViewModel
        // The new job is stored in the holder, so the next non-immediate call can tell whether
        // this update is still running.
        holder.job = owner.launch(Dispatchers.Main) {
            action()
        }
    }

    fun toggleHint(visible: Boolean) {
        if (visible) {
            val onShown: () -> Unit = {}
            // Shows the hint container with an empty completion callback; hiding it passes no
            // callbacks.
            ViewAnimations.fadeIn(view.getBinding().hintContainer, 0.0f, 0L, null, { onShown() }, 15)
            return
        }
        ViewAnimations.fadeOut(view.getBinding().hintContainer, 0.0f, 0L, null, null, 31)
    }

    /**
     * Initialize the GL rendering pipeline.
     */
    fun setupPipeline() {
        // Expects AppHolder's session to hold a cached segmentation mask. The blur step casts the
        // result to Bitmap and throws when there is none.
        val bitmap = sourceBitmap
        val dw = bitmap.width; val dh = bitmap.height; val ctx = context

        // Initialize all filter layers
        glowLayer = BodyRetouchFilter(dw, dh, ctx)
        // GlFilterPass and MaskedBlendPass each get the source bitmap's size, so every stage works
        // at the full image size.
        toneLayerA = GlFilterPass(ctx, dw, dh, 1)
        toneLayerB = GlFilterPass(ctx, dw, dh, 2)
        rednessLayer = MaskedBlendPass(ctx, dw, dh, 0)
        whiteningLayer = MaskedBlendPass(ctx, dw, dh, 0)
        mateLayer = MaskedBlendPass(ctx, dw, dh, 0)
        softLayer = MaskedBlendPass(ctx, dw, dh, 0)

        val compositor = RenderPipeline(dw, dh, ctx)

        // Build the skin mask from the cached segmentation bitmap
        val segBitmap = AppHolder.getInstance().session.segmentationMask?.let {
            val mask = MediaUtils.copy(it as Bitmap)
            val dx = mask.width; val dy = mask.height
            val result = Bitmap.createBitmap(dx, dy, Bitmap.Config.ARGB_8888)

            // Keep pixels where blue clearly dominates red and green
            val pixels = IntArray(dx * dy)
            mask.getPixels(pixels, 0, dx, 0, 0, dx, dy)
            // Example: a pixel with red 40, green 60 and blue 200 passes all three tests and
            // becomes opaque white. One with red 100, green 60 and blue 140 fails the red test
            // because 140 is not above 150. A failing pixel becomes 0, which is fully transparent.
            for (i in pixels.indices) {
                val px = pixels[i]
                val r = Color.red(px); val gn = Color.green(px); val b = Color.blue(px)
                pixels[i] = when {
                    b > 128 && b > r + 50 && b > gn + 50 -> Color.argb(255, 255, 255, 255)
                    else -> 0x000000
                }
            }
            result.setPixels(pixels, 0, dx, 0, 0, dx, dy)
            val dw2 = bitmap.width; val dh2 = bitmap.height
            // The binary mask is scaled to the source size with filtering, so the mask lines up
            // with the image the stages process.
            Bitmap.createScaledBitmap(result, dw2, dh2, true)
        }
        // Blur for smooth mask edges
        val maskBitmapGl = Toolkit.blur(segBitmap as Bitmap, 16)

        glowLayer?.inputBitmap = maskBitmapGl
        toneLayerA?.inputBitmap = maskBitmapGl
        toneLayerB?.inputBitmap = maskBitmapGl
        rednessLayer?.mask = maskBitmapGl
        rednessLayer?.texture = decodeResource(ctx, RawResourceIds.redness)
        whiteningLayer?.mask = maskBitmapGl
        // When the whitening resource throws ImageDecoder.DecodeException, its whitening_fix
        // resource is decoded instead; the matte texture below falls back to mate_fix in the same
        // way.
        whiteningLayer?.texture = try { decodeResource(ctx, RawResourceIds.whitening) } catch (_: ImageDecoder.DecodeException) { decodeResource(ctx, RawResourceIds.whitening_fix) }
        mateLayer?.mask = maskBitmapGl
        mateLayer?.texture = try { decodeResource(ctx, RawResourceIds.mate) } catch (_: ImageDecoder.DecodeException) { decodeResource(ctx, RawResourceIds.mate_fix) }
        softLayer?.mask = maskBitmapGl
        softLayer?.texture = decodeResource(ctx, RawResourceIds.soft)

        // Display mask overlay with blur
        val blurred = MediaUtils.copy(maskBitmapGl)  // copy for extractAlpha
        // extractAlpha keeps only the alpha channel. Drawing that through the paint colors every
        // masked pixel with the paint's green and blurs its outline, while transparent areas stay
        // empty.
        val alphaMask = blurred.extractAlpha()
        val maskOverlay = Bitmap.createBitmap(blurred.width, blurred.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            color = 0xFF3EC195.toInt()
            isFilterBitmap = true
            // The blur radius is half of 20 dp in pixels; for example, where 20 dp is 60 px, the
            // radius is 30 px.
            maskFilter = BlurMaskFilter(DensityUtils.dpToPx(20f) * 0.5f, BlurMaskFilter.Blur.NORMAL)
        }
        Canvas(maskOverlay).drawBitmap(alphaMask, 0f, 0f, paint)
        // Only the temporary alpha bitmap is recycled; maskOverlay stays alive as the new
        // maskBitmap.
        alphaMask.recycle()
        maskBitmap = maskOverlay

        // Register filters in pipeline order
        compositor.stages.add(glowLayer!!)
        compositor.stages.add(toneLayerA!!)
        compositor.stages.add(toneLayerB!!)
        compositor.stages.add(rednessLayer!!)
        compositor.stages.add(whiteningLayer!!)
        compositor.stages.add(mateLayer!!)
        compositor.stages.add(softLayer!!)

        // The compositor gets the result of MediaUtils.copy of the source image, so sourceBitmap
        // itself is not handed to the pipeline.
        compositor.bitmap = MediaUtils.copy(sourceBitmap)
        compositor.currentStage = this
        this.renderer = compositor

        pendingSurfaceSize?.let {
            compositor.resize(it.width, it.height)
            pendingSurfaceSize = null
        }
        // currentStage is this presenter, so this calls refresh above, which installs the
        // compositor as the surface's shader.
        this.renderer?.currentStage?.refresh()
    }

    override fun onDismissRequested(onClosed: () -> Unit) {
        // As in createRenderState, a running edit is cancelled before the tool closes.
        pendingJob?.cancel(null)
        if (!hasActiveMode()) {
            // With no mode open, onClosed is handed to the view; before the view exists, this
            // method never calls onClosed.
            if (::view.isInitialized) {
                view.setOnDismiss { onClosed() }
            }
            return
        }

        when (currentTool) {
            FeatureType.BODY_SKIN_TONE -> {
                view.resetControls(true)
                val s = view
                ViewAnimations.fadeOut(s.getBinding().recyclerMasks, 0.0f, 0L, {}, {
                    s.getBinding().recyclerMasks.visibility = View.GONE
                }, 5)
                // Each mode restores its neutral level with an immediate call, so any throttled
                // update is cancelled first. TONE also empties layerCache and clears the chosen
                // skin tone, and LIVELY goes back to 50.
                scheduleApply(0, true)
                layerCache.clear()
                layerStates[0].currentSkinTone = null
            }
            FeatureType.BODY_SKIN_RETOUCH -> {
                view.resetControls(true)
                scheduleApply(0, true)
            }
            FeatureType.BODY_SKIN_DETAILS -> {
                view.resetControls(true)
                scheduleApply(0, true)
            }
            FeatureType.BODY_SKIN_LIVELY -> {
                view.resetControls(true)
                scheduleApply(50, true)
            }
            FeatureType.BODY_SKIN_REDNESS -> {
                view.resetControls(true)
                scheduleApply(0, true)
            }
            FeatureType.BODY_SKIN_PORCELAIN -> {
                view.resetControls(true)
                scheduleApply(0, true)
            }
            FeatureType.BODY_SKIN_MATTE -> {
                view.resetControls(true)
                scheduleApply(0, true)
            }
            else -> {}
        }

        view.requestRender()
        // The panel closes and the controls are re-enabled here, but onClosed is never called in
        // this path.
        view.closeToolPanel()
        currentTool = null
        (host as ToolHost).setControlsEnabled(true)
    }

    override fun attachView(callback: (Any?) -> Unit) {
        // The caller's callback is carried by the SuspendActionLambda2 that CoroutineLauncher2
        // launches on this scope.
        CoroutineLauncher2.launch(this, null, null, SuspendActionLambda2(this, callback, null, 18), 3)
    }

    /**
     * The cast throws ClassCastException when host is not a MediaEditView.
     */
    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(sourceBitmap)

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun decodeResource(context: Context, resId: Int): Bitmap {
            // A software allocator yields a bitmap whose pixels can be read and drawn onto a
            // software Canvas, which hardware bitmaps do not allow.
            val source = ImageDecoder.createSource(context.resources, resId)
            return ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
        }
    }
}

/** PaidTools' rule for the tool of that name (its paid list, off while free savings run); feeds the analytics flag only, unlocks nothing. */
private fun PrefsStore.isPremiumTool(name: String): Boolean =
    !RemoteConfigFlags.isFreeVideoSavingsActive(this, BitmapUtils.getVideoPlayer()) &&
        PaidTools.paidToolNames.contains(name.lowercase(java.util.Locale.US))
