/*
 * Drives the body-skin editing screen: it inflates and binds the layout, then connects the
 * sub-tool list, the skin-tone mask list, the level slider, the GL preview and the brush/eraser
 * drawing view to the shared state in presenter4. Picking a sub-tool reaches onModeChanged, which
 * stores presenter4.currentTool. For slider tools it opens the slider with a default level and
 * passes that level to scheduleApply. For the tone tool it fills the mask list, and onItemSelected
 * then swaps the tone texture and its level. setLevel writes the chosen level into
 * presenter4.layerStates[0] and redraws. surfaceCreated and mask selection feed the mediator,
 * which attach observes, so attach must run before any of these.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.util.Size
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.skydoves.progressview.ProgressView
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.norrebex.gradient.photo.ui.core.view.recyclerview.FixedWithHalfLinearLayoutManager
import unnamed.FeatureType as ToolId

/**
 * The constructor receives presenter4, whose layer states, caches, undo/redo stacks and renderer
 * every handler here reads or writes. originalBitmap is used for both the before/after image and
 * the GL texture. maskRepository supplies the sub-tool list, and imageLoader and imageProvider are
 * handed on to the mask list adapter.
 */
class BodySkinView(
    val presenter4: BeautyToolViewModel,
    val context: Context,
    toolBuilder: ToolBuilder,
    host: MediaEditView,
    val originalBitmap: Bitmap,
    val maskRepository: ToolCatalog,
    val imageLoader: PrefsStore,
    val imageProvider: BitmapCache,
) : BaseViewController(context, host, toolBuilder.key),
    FeedItemCallback,
    ProgressListener,
    MaskItemListener,
    SurfaceHolder.Callback {

    /**
     * Assigned in attach only after every required view is found. Because it is lateinit, reading
     * it earlier throws UninitializedPropertyAccessException. getBinding reads bindingLazy, not
     * this field.
     */
    lateinit var viewBinding: BodySkinBinding
    /** Set once the mask list has come to rest (ScrollDispatcher 2), as LamaToolView's; read on the next scroll. */
    @JvmField var trackScroll = false
    /**
     * attach reads config.title for the screen title.
     */
    val config: ToolBuilder = toolBuilder

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getBinding call must not race with
     * another thread. The initializer is TaskDispatcher3(24, this), and the cast to
     * Lazy<BodySkinBinding> is unchecked.
     */
    val bindingLazy: Lazy<BodySkinBinding> = lazy(LazyThreadSafetyMode.NONE, TaskDispatcher3(24, this)) as Lazy<BodySkinBinding>

    val pendingItems = ArrayList<BaseMask>()
    /**
     * Mirrors the masks currently offered. onModeChanged replaces its contents with
     * presenter4.skinToneMasks whenever the tone tool opens.
     */
    val items = ArrayList<BaseMask>()
    var isFirstShow = true
    /**
     * Stays false until surfaceCreated sets it to true. It is one of the two sources behind
     * mediator.
     */
    val surfaceReady = MutableLiveData(false)
    /**
     * The mediator's second source; it starts as null.
     */
    val selectedMask = MutableLiveData<Any?>(null)

    /**
     * The function the mediator observer wraps. attach replaces this default with one that
     * forwards each combined value to OverlayVisibilityAction(this, 1).
     */
    @JvmField var pendingCallback: (Any?) -> Unit = DefaultCallback(2)

    /**
     * Built once in init, and observed from attach.
     */
    @JvmField val mediator: MediatorLiveData<Any?>

    init {
        // Combines surface readiness and the selected mask into one source.
        val combined = MediatorLiveData<Any?>()
        // The two ObjectRef boxes are shared by both observers. They are passed to the two
        // CombineSourcesObserver instances in swapped order, with index 0 or 1, so each source's
        // handler can reach the other's box.
        val first = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val second = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val onSurfaceReady = CombineSourcesObserver(first, second, combined, 0)
        // Each source is wrapped in FunctionObserver(0, …) before addSource. MediatorLiveData
        // listens to its sources only while it has an active observer.
        combined.addSource(surfaceReady, FunctionObserver(0, onSurfaceReady))
        val onMaskSelected = CombineSourcesObserver(second, first, combined, 1)
        combined.addSource(selectedMask, FunctionObserver(0, onMaskSelected))
        mediator = combined
    }

    /**
     * Gives the brush and eraser buttons their labels and icons. The brush icon is tinted with the
     * theme attribute colorAppAccent. BodySkinClickListener is built with index 0 for the brush
     * and 1 for the eraser; attach uses 2 and 3 for undo/redo, and onModeChanged uses 4 for the
     * eraser button.
     */
    fun setupToolbar() {
        getBinding().eraserBtn.label.text = context.getString(StringResources2.lama_eraser)
        getBinding().brushBtn.label.text = context.getString(StringResources2.lama_brush)

        getBinding().eraserBtn.icon.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_eraser))
        getBinding().brushBtn.icon.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_brush))

        // Only the brush icon is tinted. setupImages also starts the drawing view in BRUSH mode.
        val drawable = getBinding().brushBtn.icon.drawable
        val viewContext = getView().context
        drawable.setTint(ThemeColors.resolve(AttrResourceIds.colorAppAccent, -1, viewContext))

        getBinding().brushBtn.root.setOnClickListener(BodySkinClickListener(this, 0))

        getBinding().eraserBtn.root.setOnClickListener(BodySkinClickListener(this, 1))
    }

    /**
     * Loads the source bitmap into the eraser preview and the drawing view, and sets the optional
     * mask. It starts in BRUSH mode with COLOR background, intensity 0.5 and a size of 40 dp
     * converted to pixels. createMaskBitmap takes zoomContent's measured size, so this needs a
     * finished layout. onModeChanged calls it only once the host view is laid out, because before
     * that both sizes read 0.
     */
    fun setupImages(sourceBitmap: Bitmap, maskBitmap: Bitmap?) {
        getBinding().eraserPreview.setImageBitmap(sourceBitmap)
        getBinding().drawingView.setTextureBitmap(sourceBitmap)
        getBinding().drawingView.setOriginalMaskBitmap(maskBitmap)
        getBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
        getBinding().drawingView.setCurrentViewMode(BackgroundType.COLOR)
        getBinding().drawingView.visibility = View.VISIBLE
        getBinding().drawingView.setCurrentIntensity(0.5f)
        getBinding().drawingView.setCurrentSize(DensityUtils.dpToPx(40f))
        getBinding().drawingView.createMaskBitmap(
            getBinding().zoomContent.measuredWidth,
            getBinding().zoomContent.measuredHeight
        )
        // Attaches the drawing listener last, after the mask bitmap exists.
        getBinding().drawingView.setDrawingListener(ServiceBinder(11, this))
    }

    /**
     * Reveals the mask list, recyclerMasks, despite the name. The list is animated only when the
     * root is laid out with no layout pending. Otherwise a BodySkinLayoutListener(this, 1) is
     * attached so the reveal happens after the next layout pass.
     */
    fun showSliderWhenReady() {
        val rootLayout = getBinding().root
        if (rootLayout.isLaidOut && !rootLayout.isLayoutRequested) {
            // Alpha goes to 0 before the view becomes VISIBLE, so the list never shows at full
            // opacity ahead of the slide-up-and-fade-in.
            getBinding().recyclerMasks.alpha = 0f
            getBinding().recyclerMasks.visibility = View.VISIBLE
            ViewAnimations.slideUpAndFadeIn(11, getBinding().recyclerMasks, OverlayVisibilityAction(this, 2), null)
        } else {
            rootLayout.addOnLayoutChangeListener(BodySkinLayoutListener(this, 1))
        }
    }

    /**
     * With false the button panel fades out, which is what every onModeChanged branch requests.
     * With true it is translated to viewConstraints.panelBottom, and OverlayVisibilityAction index
     * 4 runs when that ends.
     */
    fun animateBottomPanel(finalPanel: Boolean) {
        if (!finalPanel) ViewAnimations.fadeOut(getBinding().btnContainer, 0L, OverlayVisibilityAction(this, 0), 7)
        else ViewAnimations.translateToX(
            getBinding().btnContainer,
            viewConstraints.panelBottom,
            OverlayVisibilityAction(this, 4),
            22
        )
    }

    /** Closes an open tool: the button panel comes back (onModeChanged faded it out with false). */
    fun closeToolPanel() = animateBottomPanel(true)

    /** A mode closes (BeautyToolViewModel): its slider, before/after and eraser buttons go, faded out when animate. */
    fun resetControls(animate: Boolean) {
        // The animated path fades out the slider container (animateProgressIn) and then the
        // before/after and eraser buttons (animateIn). The other path hides the same three views
        // at once.
        if (animate) {
            animateProgressIn()
            animateIn()
        } else {
            getBinding().sliderContainer.visibility = View.GONE
            (getBinding().btnBeforeAfter.root as FrameLayout).visibility = View.GONE
            getBinding().eraserButton.visibility = View.GONE
        }
    }

    /**
     * The open mode's level (BeautyToolViewModel.scheduleApply; flagged for a mode's start and the user's
     * slider moves): kept in the first layer state under the mode's field, which isAtDefault reads, and the
     * frame is redrawn. As BodyTypePresenter.updateBodyType, a flagged level puts the state on the tool's
     * history (createRenderState renders only with a step there) and drops the redo history.
     */
    fun setLevel(level: Int, immediate: Boolean) {
        // Only the first layer state is written. Its tool field is set to currentTool even when
        // currentTool matches no branch below.
        val state = presenter4.layerStates[0]
        state.tool = presenter4.currentTool
        // If currentTool is null or not a body-skin tool, no level field changes. The state is
        // still pushed when immediate is true. For example, setLevel(80, true) with
        // BODY_SKIN_MATTE sets matte = 80f, appends the state to undoStack and empties redoStack.
        when (presenter4.currentTool) {
            ToolId.BODY_SKIN_TONE -> state.tone = level.toFloat()
            ToolId.BODY_SKIN_RETOUCH -> state.retouch = level.toFloat()
            ToolId.BODY_SKIN_DETAILS -> state.sharpness = level.toFloat()
            ToolId.BODY_SKIN_LIVELY -> state.lively = level.toFloat()
            ToolId.BODY_SKIN_REDNESS -> state.redness = level.toFloat()
            ToolId.BODY_SKIN_PORCELAIN -> state.porcelain = level.toFloat()
            ToolId.BODY_SKIN_MATTE -> state.matte = level.toFloat()
            else -> {}
        }
        if (immediate) {
            presenter4.undoStack.add(state)
            presenter4.redoStack.clear()
        }
        requestRender()
    }

    /**
     * Sets the slider's range and starting value, copies the title and the value as text into the
     * slider header, and installs a TaggedDispatcher2 progress listener tagged with the title. The
     * slider container then fades in. configureSlider("…", -50, 50, 0), for example, shows "0"
     * centred in a -50..50 range.
     */
    fun configureSlider(title: String, min: Int, max: Int, value: Int) {
        (getBinding().slider.slider as SimpleSliderView).also {
            it.setAlphaThumb(153)
            it.setMin(min)
            it.setMax(max)

            it.setProgress(value, false)
            (getBinding().slider.title as TextView).text = title
            (getBinding().slider.valueText as TextView).text = value.toString()

            it.setOnProgressChangeListener(TaggedDispatcher2(9, this, title))
        }
        ViewAnimations.fadeIn(getBinding().sliderContainer, 0f, 0L, OverlayVisibilityAction(this, 5), null, 23)
    }

    /**
     * Delivers a surface size despite the name. If the renderer does not exist yet, the size is
     * kept in pendingSurfaceSize and nothing resizes: for example, 1080×1920 before the renderer
     * becomes Size(1080, 1920). Once the renderer exists, the pending size is cleared and the
     * renderer resized directly.
     */
    override fun onItemRangeChanged(width: Int, height: Int) {
        val presenter = presenter4
        val renderer = presenter.renderer
        if (renderer == null) {
            presenter.pendingSurfaceSize = Size(width, height)
            return
        }
        presenter.pendingSurfaceSize = null
        renderer.resize(width, height)
    }

    /**
     * Opens a sub-tool. Every branch stores currentTool and fades out the button panel. The slider
     * tools then open the slider at their default level and apply it as an immediate step: 80 for
     * retouch, details, redness and matte, and 50 for porcelain. The tone tool shows the mask list
     * instead, and its slider appears only after a mask is picked. Any other tool clears
     * currentTool. All paths then show the before/after and eraser buttons and set up the drawing
     * images.
     */
    override fun onModeChanged(tool: EditSession) {
        val presenter = presenter4
        val presenterContext = presenter.context
        when (tool.feature) {
            ToolId.BODY_SKIN_TONE -> {
                presenter.currentTool = ToolId.BODY_SKIN_TONE
                presenter.view.animateBottomPanel(false)
                val target = presenter.view
                val masks = presenter.skinToneMasks
                target.items.clear()
                target.items.addAll(masks)
                target.items.clear()
                target.items.addAll(masks)
                // The list is built only once, while it has no adapter. Returning to the tone tool
                // takes the update branch, so the item decoration and scroll listener are not
                // added twice.
                if (target.getBinding().recyclerMasks.adapter == null) {
                    val rootLayout = target.getBinding().root
                    if (rootLayout.isLaidOut && !rootLayout.isLayoutRequested) {
                        target.getBinding().recyclerMasks.setItemViewCacheSize(20)
                        target.getBinding().recyclerMasks.recycledViewPool
                            .setMaxRecycledViews(LayoutResourceIds.item_mask, 20)
                        val manager: LinearLayoutManager
                        // Three or fewer masks get a CenterLayoutManager with no spacing. For
                        // example, 3 masks are centred, while 4 get a SpacingDecoration of 4 dp
                        // and a CenteredLinearLayoutManager.
                        if (masks.size <= 3) {
                            manager = CenterLayoutManager(target.getView().context)
                            val visibleCount = target.getBinding().root.measuredWidth / DensityUtils.dpToPx(90)
                        } else {
                            target.getBinding().recyclerMasks.addItemDecoration(
                                SpacingDecoration(DensityUtils.dpToPx(4), DensityUtils.dpToPx(0), 28, 0, false, false)
                            )
                            manager = CenteredLinearLayoutManager(target.getView().context)
                        }
                        // The adapter receives its own ArrayList copy of masks, so later changes
                        // to items do not reach it until updateItems.
                        target.getBinding().recyclerMasks.adapter = MaskListAdapter2(
                            target.imageLoader,
                            ArrayList(masks),
                            target,
                            target.imageProvider,
                            false
                        )
                        (target.getBinding().recyclerMasks.adapter as? MaskListAdapter2)?.isPremium = true
                        target.getBinding().recyclerMasks.layoutManager = manager
                        // ScrollDispatcher(2, target) is the scroll hook that trackScroll
                        // describes.
                        target.getBinding().recyclerMasks.addOnScrollListener(ScrollDispatcher(2, target))
                    } else {
                        // If the root is not laid out yet, the whole build is deferred to a
                        // LayoutChangeAction that carries the same mask list.
                        rootLayout.addOnLayoutChangeListener(LayoutChangeAction(7, target, masks))
                    }
                } else {
                    (target.getBinding().recyclerMasks.adapter as? MaskListAdapter2)?.isPremium = true
                    (target.getBinding().recyclerMasks.adapter as? MaskListAdapter2)?.updateItems(masks)
                    target.getBinding().recyclerMasks.adapter?.notifyDataSetChanged()
                }
                // Here showSliderWhenReady reveals the mask list, not the level slider.
                presenter.view.showSliderWhenReady()
            }
            ToolId.BODY_SKIN_RETOUCH -> {
                presenter.currentTool = ToolId.BODY_SKIN_RETOUCH
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_retouch), 0, 100, 80
                )
                presenter.scheduleApply(80, true)
            }
            ToolId.BODY_SKIN_DETAILS -> {
                presenter.currentTool = ToolId.BODY_SKIN_DETAILS
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_details), 0, 100, 80
                )
                presenter.scheduleApply(80, true)
            }
            // Lively is the only signed range: the slider runs from -50 to 50 and starts at 0,
            // while scheduleApply is given 50.
            ToolId.BODY_SKIN_LIVELY -> {
                presenter.currentTool = ToolId.BODY_SKIN_LIVELY
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_lively), -50, 50, 0
                )
                presenter.scheduleApply(50, true)
            }
            ToolId.BODY_SKIN_REDNESS -> {
                presenter.currentTool = ToolId.BODY_SKIN_REDNESS
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_redness), 0, 100, 80
                )
                presenter.scheduleApply(80, true)
            }
            ToolId.BODY_SKIN_PORCELAIN -> {
                presenter.currentTool = ToolId.BODY_SKIN_PORCELAIN
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_porcelain), 0, 100, 50
                )
                presenter.scheduleApply(50, true)
            }
            ToolId.BODY_SKIN_MATTE -> {
                presenter.currentTool = ToolId.BODY_SKIN_MATTE
                presenter.view.animateBottomPanel(false)
                presenter.view.configureSlider(
                    presenterContext.getString(StringResources2.label_tool_body_skin_matte), 0, 100, 80
                )
                presenter.scheduleApply(80, true)
            }
            else -> presenter.currentTool = null
        }
        (presenter.view.getBinding().btnBeforeAfter.root as FrameLayout).alpha = 1f
        (presenter.view.getBinding().btnBeforeAfter.root as FrameLayout).visibility = View.VISIBLE
        val target = presenter.view
        val sourceBitmap = presenter.sourceBitmap
        val maskBitmap = presenter.maskBitmap
        // setupImages needs measured sizes. If the host view is not laid out, an
        // ImagesLayoutListener with the same bitmaps runs setupImages after layout.
        if (target.getView().isLaidOut) {
            target.setupImages(sourceBitmap, maskBitmap)
        } else {
            val hostView = target.getView()
            if (hostView.isLaidOut && !hostView.isLayoutRequested) {
                target.setupImages(sourceBitmap, maskBitmap)
            } else {
                hostView.addOnLayoutChangeListener(ImagesLayoutListener(target, sourceBitmap, maskBitmap, 1))
            }
        }
        // The eraser button is forced visible at full alpha, since animateIn may have faded it
        // out. Its click goes to BodySkinClickListener index 4.
        presenter.view.getBinding().eraserButton.visibility = View.VISIBLE
        val eraserTarget = presenter.view
        eraserTarget.getBinding().eraserButton.alpha = 1f
        eraserTarget.getBinding().eraserButton.setOnClickListener(BodySkinClickListener(eraserTarget, 4))
        (presenter.host as MediaEditView).setVisualEditMode(false)
    }

    /**
     * The burst animation loops indefinitely, since a repeatCount of -1 is Lottie's infinite
     * value, and block is made visible until hideLoading.
     */
    fun showLoading() {
        getBinding().burst.alpha = 1f
        getBinding().burst.repeatCount = -1
        getBinding().burst.playAnimation()
        getBinding().block.visibility = View.VISIBLE
    }

    /**
     * Reverses showLoading: the animation is hidden through alpha and stopped, and block is
     * removed from layout.
     */
    fun hideLoading() {
        getBinding().burst.alpha = 0f
        getBinding().burst.cancelAnimation()
        getBinding().block.visibility = View.GONE
    }

    /**
     * Fades out the before/after and eraser buttons, despite the name. OverlayVisibilityAction
     * indices 6 and 7 run as the fades end.
     */
    fun animateIn() {
        ViewAnimations.fadeOut(
            getBinding().btnBeforeAfter.root as FrameLayout, 0f, 0L, null, OverlayVisibilityAction(this, 6), 15
        )
        ViewAnimations.fadeOut(getBinding().eraserButton, 0f, 0L, null, OverlayVisibilityAction(this, 7), 15)
    }

    /**
     * Leaves eraser mode: the eraser views and undo/redo are hidden, and the slider, before/after
     * and eraser buttons come back. When hideSlider is true, the mask list is also revealed
     * through showSliderWhenReady.
     */
    fun showMainControls(hideSlider: Boolean) {
        getBinding().eraserBackground.visibility = View.GONE
        getBinding().eraserZoomView.visibility = View.GONE
        getBinding().undoRedoControl.visibility = View.GONE
        getBinding().eraserContainer.visibility = View.GONE
        getBinding().sliderContainer.visibility = View.VISIBLE
        (getBinding().btnBeforeAfter.root as FrameLayout).visibility = View.VISIBLE
        getBinding().eraserButton.visibility = View.VISIBLE
        if (hideSlider) showSliderWhenReady()
    }

    /**
     * Fades out the slider container, despite the name. OverlayVisibilityAction index 3 runs as
     * the fade ends.
     */
    fun animateProgressIn() {
        ViewAnimations.fadeOut(getBinding().sliderContainer, 0f, 0L, null, OverlayVisibilityAction(this, 3), 15)
    }

    /**
     * Asks the GL surface for a new frame. setLevel calls this after every level change.
     */
    fun requestRender() { getBinding().glSurfaceView.requestRender() }

    /**
     * Inflates the layout and binds every required view; a missing one reaches ErrorHelper.fail.
     * Once bound, it wires listeners, the GL surface, the margins and the sub-tool list.
     * Everything after viewBinding runs only when all views were found.
     */
    override fun attach(root: ViewGroup, insets: MarginInsets) {
        val layoutInflater = ToolInflater.inflaterFor(root, insets)
        val layoutId = LayoutResourceIds.layout_body_skin
        val view = layoutInflater.inflate(layoutId, root, false)
        // missingId always holds the ID being looked up, so a failed lookup leaves it naming the
        // view for the error message.
        var missingId = ViewIds.baseView
        // Binds the inflated layout's views; stops at the first missing one.
        run bind@{
            val baseView = ViewLookup.find(missingId, view) ?: return@bind
            missingId = ViewIds.block
            val block = ViewLookup.find(missingId, view) ?: return@bind
            missingId = ViewIds.brushBtn
            val brushBtnView = ViewLookup.find(missingId, view) ?: return@bind
            val brushBtn = FaceOptionBinding.bind(brushBtnView)
            missingId = ViewIds.btn_before_after
            val btnBeforeAfterView = ViewLookup.find(missingId, view) ?: return@bind
            val btnBeforeAfter = BeforeAfterBinding(13, btnBeforeAfterView as FrameLayout)
            missingId = ViewIds.btnContainer
            val btnContainer = ViewLookup.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.burst
            val burst = ViewLookup.find(missingId, view) as LottieAnimationView? ?: return@bind
            missingId = ViewIds.controlView
            val controlView = ViewLookup.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.drawingView
            val drawingView = ViewLookup.find(missingId, view) as MaskDrawingView? ?: return@bind
            missingId = ViewIds.eraserBackground
            val eraserBackground = ViewLookup.find(missingId, view) ?: return@bind
            missingId = ViewIds.eraserBtn
            val eraserBtnView = ViewLookup.find(missingId, view) ?: return@bind
            val eraserBtn = FaceOptionBinding.bind(eraserBtnView)
            missingId = ViewIds.eraser_button
            val eraserButton = ViewLookup.find(missingId, view) as ImageView? ?: return@bind
            missingId = ViewIds.eraserContainer
            val eraserContainer = ViewLookup.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.eraser_content
            val eraserContent = ViewLookup.find(missingId, view) as FrameLayout? ?: return@bind
            missingId = ViewIds.eraser_preview_original_picture
            val eraserPreview = ViewLookup.find(missingId, view) as CustomImageView? ?: return@bind
            missingId = ViewIds.eraserZoomView
            val eraserZoomView = ViewLookup.find(missingId, view) as ZoomView? ?: return@bind
            // The inflated root itself is cast to ConstraintLayout and becomes the binding's root.
            val rootLayout = view as ConstraintLayout
            missingId = ViewIds.glSurfaceView
            val glSurfaceView = ViewLookup.find(missingId, view) as GLGroupSurfaceView? ?: return@bind
            missingId = ViewIds.hintContainer
            val hintContainer = ViewLookup.find(missingId, view) as FrameLayout? ?: return@bind
            missingId = ViewIds.originalView
            val originalView = ViewLookup.find(missingId, view) as CustomImageView? ?: return@bind
            missingId = ViewIds.progressBarView
            // The progress views and topBarrier are only checked for presence; they are not kept
            // in the binding.
            if (ViewLookup.find(missingId, view) as ProgressView? == null) return@bind
            missingId = ViewIds.progressPercent
            if (ViewLookup.find(missingId, view) as TextView? == null) return@bind
            missingId = ViewIds.progressTitle
            if (ViewLookup.find(missingId, view) as TextView? == null) return@bind
            missingId = ViewIds.recycler_masks
            val recyclerMasks = ViewLookup.find(missingId, view) as RecyclerView? ?: return@bind
            missingId = ViewIds.recycler_tools
            val recyclerTools = ViewLookup.find(missingId, view) as RecyclerView? ?: return@bind
            missingId = ViewIds.slider
            val sliderView = ViewLookup.find(missingId, view) ?: return@bind
            val slider = SliderBinding.bind(sliderView)
            missingId = ViewIds.sliderContainer
            val sliderContainer = ViewLookup.find(missingId, view) as FrameLayout? ?: return@bind
            missingId = ViewIds.title
            val title = ViewLookup.find(missingId, view) as TextView? ?: return@bind
            missingId = ViewIds.titleBg
            val titleBg = ViewLookup.find(missingId, view) ?: return@bind
            missingId = ViewIds.topBarrier
            if (ViewLookup.find(missingId, view) as Barrier? == null) return@bind
            missingId = ViewIds.undoRedoControl
            val undoRedoControl = ViewLookup.find(missingId, view) as UndoRedoView? ?: return@bind
            missingId = ViewIds.zoomContent
            val zoomContent = ViewLookup.find(missingId, view) as FrameLayout? ?: return@bind
            missingId = ViewIds.zoomView
            val zoomView = ViewLookup.find(missingId, view) as ZoomView? ?: return@bind

            viewBinding = BodySkinBinding(
                rootLayout, baseView, block, brushBtn, btnBeforeAfter,
                btnContainer, burst, controlView, drawingView, eraserBackground,
                eraserBtn, eraserButton, eraserContainer, eraserContent, eraserPreview,
                eraserZoomView, glSurfaceView, hintContainer, originalView, recyclerMasks, recyclerTools,
                slider, sliderContainer, title, titleBg, undoRedoControl,
                zoomContent, zoomView
            )
            // The view is assigned before super.attach is called, and the binding's other views
            // are used only afterwards.
            this.view = getBinding().root
            super.attach(root, insets)
            getBinding().originalView.setImageBitmap(originalBitmap)
            getBinding().title.text = config.title
            getBinding().zoomView.setOnChangeListener(TaggedDelegate2(8, this))

            getBinding().eraserZoomView.setDisableSingleTouchScroll(true)
            getBinding().eraserZoomView.setOnChangeScaleListener(RouterHelper(11, this))
            // The observer is registered with observeForever, so no lifecycle owner is involved.
            // This keeps mediator active, so it actually listens to surfaceReady and selectedMask.
            pendingCallback = { value -> OverlayVisibilityAction(this, 1).invoke(value) }
            mediator.observeForever(FunctionObserver(0, pendingCallback))
            // Registering the holder callback lets surfaceCreated flip surfaceReady to true.
            getBinding().glSurfaceView.holder.addCallback(this)
            getBinding().glSurfaceView.setupRenderer(this)
            getBinding().glSurfaceView.setTexture(originalBitmap)
            // zoomContent and eraserContent get margins from the same EditorBounds.bounds
            // rectangle, so the preview and the eraser canvas cover the same area.
            BitmapLayoutUtils.setMarginsFromRect(getBinding().zoomContent, EditorBounds.bounds)
            BitmapLayoutUtils.setMarginsFromRect(getBinding().eraserContent, EditorBounds.bounds)
            (getBinding().btnBeforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(8, this))
            setupToolbar()
            getBinding().undoRedoControl.undo.setOnClickListener(BodySkinClickListener(this, 2))
            getBinding().undoRedoControl.redo.setOnClickListener(BodySkinClickListener(this, 3))

            (getBinding().btnBeforeAfter.root as FrameLayout).alpha = 1f
            val repository = maskRepository
            // The sub-tools are fetched twice. One copy backs the tool adapter, which shows five
            // items per screen. The other goes to BodySkinToolsAction, which receives it when the
            // recyclerTools fade ends.
            val tools = (repository.getSubTools(PresetType.BODY_SKIN) as Collection<EditSession>).toMutableList()
            getBinding().recyclerTools.layoutManager = FixedWithHalfLinearLayoutManager(context).apply {
                itemsPerScreen = 5
            }
            getBinding().recyclerTools.adapter = ToolListAdapter(ArrayList(tools), this)
            val revealItems = (repository.getSubTools(PresetType.BODY_SKIN) as Collection<EditSession>).toMutableList()
            ViewAnimations.fadeOut(
                getBinding().recyclerTools, 0f, 0L, null, BodySkinToolsAction(22, this, revealItems), 15
            )
            // Returning here skips the failure below, which is reached only through return@bind.
            return
        }
        // The message carries the resource name of missingId, the first view that could not be
        // found.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Applies window insets to the layout. Both zoom views get the top and bottom insets.
     * Bottom-docked views sit at panelBottom. baseView and eraserBackground sit 74 dp higher: if
     * dpToPx(74) gives 222 and panelBottom is 100, their bottom margin is 322. Each view's params
     * are assigned back so the margins take effect.
     */
    override fun setupView(root: ViewGroup, container: ConstraintLayout, insets: MarginInsets) {
        val bottomInset = insets.bottom
        val topInset = insets.top
        val panelOffset = insets.panelBottom

        (getBinding().zoomView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = topInset
            bottomMargin = bottomInset
            getBinding().zoomView.layoutParams = this
        }
        (getBinding().btnContainer.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = panelOffset
            getBinding().btnContainer.layoutParams = it
        }
        (getBinding().recyclerMasks.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = panelOffset
            getBinding().recyclerMasks.layoutParams = it
        }
        (getBinding().baseView.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = DensityUtils.dpToPx(74) + panelOffset
            getBinding().baseView.layoutParams = it
        }
        (getBinding().eraserZoomView.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.topMargin = topInset
            it.bottomMargin = bottomInset
            getBinding().eraserZoomView.layoutParams = it
        }
        (getBinding().eraserContainer.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = panelOffset
            getBinding().eraserContainer.layoutParams = it
        }
        (getBinding().eraserBackground.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = DensityUtils.dpToPx(74) + panelOffset
            getBinding().eraserBackground.layoutParams = it
        }
        (getBinding().block.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = panelOffset
            getBinding().block.layoutParams = it
        }
    }

    /**
     * Brings in the controls once controlView is laid out: the button panel moves to panelBottom
     * and the slider container fades in. If a layout is pending, a BodySkinLayoutListener(this, 0)
     * waits for it.
     */
    fun showInitialHint() {
        val controlView = getBinding().controlView
        if (controlView.isLaidOut && !controlView.isLayoutRequested) {
            ViewAnimations.translateToX(getBinding().btnContainer, viewConstraints.panelBottom, null, 30)
            ViewAnimations.fadeIn(getBinding().sliderContainer, 0f, 0L, null, null, 31)
        } else {
            controlView.addOnLayoutChangeListener(BodySkinLayoutListener(this, 0))
        }
    }

    /**
     * Runs the base dismiss handling, then passes removeObserver a FunctionObserver built around
     * pendingCallback.
     */
    override fun setOnDismiss(callback: Function0<*>) {
        super.setOnDismiss(callback)
        mediator.removeObserver(FunctionObserver(0, pendingCallback))
    }

    /**
     * Applies a tapped skin tone. The bitmap comes from layerCache by mask name, or is decoded on
     * a miss. The three tone_N resources fall back to their _fix variant when decoding throws, and
     * an unknown name yields null. Example: the first tap on "body_skin_caramel" decodes tone_1,
     * and a later tap reads it from the cache. The texture then goes to softLayer, the name is
     * recorded, and the slider reopens at the cached intensity, or 80 if none is cached.
     */
    override fun onItemSelected(item: BaseMask, position: Int) {
        val presenterContext = presenter4.context
        val cache = presenter4.layerCache

        val bitmap = cache.getOrDefault(item.name, null) ?: when (item.name) {
            "body_skin_caramel" -> try {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_1)
            } catch (_: ImageDecoder.DecodeException) {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_1_fix)
            }
            "body_skin_honey" -> try {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_3)
            } catch (_: ImageDecoder.DecodeException) {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_3_fix)
            }
            "body_skin_marble" -> try {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_2)
            } catch (_: ImageDecoder.DecodeException) {
                BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.tone_2_fix)
            }
            "body_skin_silver" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.whiten)
            "body_skin_soft" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.soft)
            "body_skin_natural" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.natural)
            "body_skin_bright" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.bright)
            "body_skin_sunny" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.sunny)
            "body_skin_bronze" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.bronze)
            "body_skin_ultraviolet" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.ultraviolet)
            "body_skin_vacation" -> BeautyToolViewModel.decodeResource(presenterContext, RawResourceIds.vacation)
            else -> null
        }

        // The result is stored even when it is null. A null entry decodes again next time, because
        // getOrDefault then yields null.
        cache[item.name] = bitmap
        val layer = presenter4.softLayer
        // Flagging maskDirty after swapping the texture, and doing neither when softLayer is null,
        // is how the layer learns of the new tone.
        layer?.texture = bitmap as Bitmap?
        layer?.maskDirty?.set(true)

        (presenter4.layerStates[0] as BodySkinParams).currentSkinTone = item.name

        // intensityCache values are read as Number; a missing name gives 80.
        val intensity = (presenter4.intensityCache.getOrDefault(item.name, 80) as Number).toInt()

        presenter4.view.configureSlider(
            title = presenterContext.getString(StringResources2.label_tool_body_skin_details),
            min = 0,
            max = 100,
            value = intensity
        )

        presenter4.scheduleApply(intensity, true)

        // A position of -1 skips the scroll, so only real list positions are scrolled to.
        position.takeIf { it != -1 }?.let { getBinding().recyclerMasks.smoothScrollToPosition(it) }
    }

    override fun onItemDeselected(item: BaseMask) {}

    override fun onReset() {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // not in use
    }

    /**
     * Flipping surfaceReady to true is what feeds the mediator from the GL side.
     */
    override fun surfaceCreated(holder: SurfaceHolder) = surfaceReady.setValue(true)

    /**
     * The holder callback is removed, so later surface events reach this controller only if attach
     * registers it again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) = holder.removeCallback(this)

    override fun getBinding(): BodySkinBinding = bindingLazy.value
}
