/*
 * Runs the mask eraser tool panel, switching between a mask list with an intensity slider and a
 * brush or eraser drawing surface laid over the photo. attach inflates the layout, binds every
 * child into one binding and wires the buttons, and setupView then sets margins from the host's
 * insets. setImages and applyImages load the photo and its mask into the drawing view in brush
 * mode. onMaskSelected writes the chosen mask into the shared state, drives the compositor and
 * host, and sends analytics events. Every method that calls getBinding() needs a successful attach
 * first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.skydoves.progressview.ProgressView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * Acts as the surface callback, mask selection listener and item callback at once; the shared tool
 * state arrives as state, and onMaskSelected reads and writes it.
 */
class LamaEraserView(
    val state: MaskedBackgroundTool,
    private val context: Context,
    private val params: ToolBuilder,
    editView: MediaEditView,
    bitmap: Bitmap,
    prefsStore: PrefsStore,
) :
    BaseViewController(context, editView, params.title),
    FeedItemCallback,
    SurfaceHolder.Callback, MaskSelectionListener {

    /**
     * Assigned only in attach, after every required child view is found; after a failed lookup it
     * stays unset.
     */
    lateinit var viewBinding: LayoutMasksShaderBinding
    /** Set once the mask list has come to rest (ScrollDispatcher 13), as BodySkinView's; read on the next scroll. */
    @JvmField var trackScroll = false

    /**
     * getBinding() reads through this lazy, so the first successful read is cached and a later
     * assignment to viewBinding is not seen; a read before attach throws, and the next call tries
     * again.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        viewBinding
    }

    var initialized = true

    val entries = ArrayList<Any>()

    /**
     * Starts false and turns true in surfaceCreated; it is one input of the mediator built in
     * init.
     */
    val surfaceReady = MutableLiveData(false)

    init {
        val initCompleted = MutableLiveData<Any?>(null)
        // The two sources combined: each keeps its latest value, and once both have one the
        // mediator holds the pair.
        MediatorLiveData<Any?>().apply {
            var flag: Boolean? = null
            var latest: Any? = null
            // Each callback stores its own value and emits only when the other side is already
            // non-null: surfaceReady false gives flag=false with latest null, so nothing is
            // emitted; a later non-null initCompleted value "x" then yields Pair(false, "x").
            addSource(surfaceReady) { flag = it; if (latest != null) value = Pair(flag, latest) }
            addSource(initCompleted) { latest = it; if (flag != null) value = Pair(flag, latest) }
        }
    }

    override fun getBinding(): LayoutMasksShaderBinding = bindingLazy.value

    override fun attach(parent: ViewGroup, layoutRes: MarginInsets) {
        // The layout is inflated without being added to parent here.
        val root = ToolInflater.inflaterFor(parent, layoutRes)
            .inflate(LayoutResources3.layout_masks_shader, parent, false)
        // Looks up every child of the layout and stops at the first one that is missing
        var id = ViewIds.block
        val inflated = run bind@{
            val block = ViewLookup.find(id, root) ?: return@bind null
            id = ViewIds.brushBtn
            val brushBtn = IconTextBinding.bind(ViewLookup.find(id, root) ?: return@bind null)
            id = ViewIds.btn_before_after
            val btnBeforeAfter = BeforeAfterBinding(13, (ViewLookup.find(id, root) ?: return@bind null) as FrameLayout)
            id = ViewIds.burst
            val burst = ViewLookup.find(id, root) as LottieAnimationView? ?: return@bind null
            id = ViewIds.controlView
            val controlView = ViewLookup.find(id, root) as ConstraintLayout? ?: return@bind null
            id = ViewIds.drawingView
            val drawingView = ViewLookup.find(id, root) as MaskDrawingView? ?: return@bind null
            id = ViewIds.eraserBackground
            val eraserBackground = ViewLookup.find(id, root) ?: return@bind null
            id = ViewIds.eraserBtn
            val eraserBtn = IconTextBinding.bind(ViewLookup.find(id, root) ?: return@bind null)
            id = ViewIds.eraser_button
            val eraserButton = ViewLookup.find(id, root) as ImageView? ?: return@bind null
            id = ViewIds.eraserContainer
            val eraserContainer = ViewLookup.find(id, root) as ConstraintLayout? ?: return@bind null
            id = ViewIds.eraser_content
            val eraserContent = ViewLookup.find(id, root) as FrameLayout? ?: return@bind null
            id = ViewIds.eraser_preview_original_picture
            val eraserPreviewOriginalPicture =
                ViewLookup.find(id, root) as CustomImageView? ?: return@bind null
            id = ViewIds.eraserZoomView
            val eraserZoomView = ViewLookup.find(id, root) as ZoomView? ?: return@bind null
            // This cast is unchecked, so a root that is not a ConstraintLayout throws here instead
            // of reaching the error report.
            val rootLayout = root as ConstraintLayout
            id = ViewIds.progressBarView
            // The three progress views are required to exist but are not kept in the binding.
            ViewLookup.find(id, root) as ProgressView? ?: return@bind null
            id = ViewIds.progressPercent
            ViewLookup.find(id, root) as TextView? ?: return@bind null
            id = ViewIds.progressTitle
            ViewLookup.find(id, root) as TextView? ?: return@bind null
            id = ViewIds.recycler_masks
            val recyclerMasks = ViewLookup.find(id, root) as RecyclerView? ?: return@bind null
            id = ViewIds.slider
            val slider = SliderBinding.bind(ViewLookup.find(id, root) ?: return@bind null)
            id = ViewIds.sliderContainer
            val sliderContainer = ViewLookup.find(id, root) as FrameLayout? ?: return@bind null
            id = ViewIds.title
            val title = ViewLookup.find(id, root) as TextView? ?: return@bind null
            id = ViewIds.titleBg
            val titleBg = ViewLookup.find(id, root) ?: return@bind null
            id = ViewIds.undoRedoControl
            val undoRedoControl = ViewLookup.find(id, root) as UndoRedoView? ?: return@bind null
            LayoutMasksShaderBinding(
                rootLayout, block, brushBtn, btnBeforeAfter, burst,
                controlView, drawingView, eraserBackground, eraserBtn, eraserButton,
                eraserContainer, eraserContent, eraserPreviewOriginalPicture, eraserZoomView, recyclerMasks,
                slider, sliderContainer, title, titleBg, undoRedoControl
            )
        }
        // On failure the error is reported and attach returns early, so viewBinding and view stay
        // unset and the base attach never runs.
        if (inflated == null) {
            ErrorReporter.raise("Missing required view with ID: " + root.resources.getResourceName(id))
            return
        }
        // The binding is stored first because view is read back through getBinding(), and view is
        // set before the base attach runs.
        viewBinding = inflated
        view = getBinding().root
        super.attach(parent, layoutRes)
        getBinding().title.text = params.title

        with(getBinding().eraserZoomView) {
            setDisableSingleTouchScroll(true)
            // Every scale change is sent to drawingView, so the drawing layer shares the zoom
            // view's scale.
            setOnChangeScaleListener(ScaleChangeListener { getBinding().drawingView.setScale(it) })
        }

        with(getBinding().eraserContent) {
            // These are the same bounds that applyImages uses for the mask bitmap size, so the
            // content area and the mask match.
            EditorBounds.bounds.let { bounds ->
                BitmapLayoutUtils.setMarginsFromRect(this, bounds)
            }
        }

        (getBinding().btnBeforeAfter.root as FrameLayout).setOnTouchListener(TouchInterceptor(18, this))

        getBinding().eraserBtn.textView.text = context.getString(StringResources2.lama_eraser)
        getBinding().brushBtn.textView.text = context.getString(StringResources2.lama_brush)
        getBinding().eraserBtn.iconView.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_eraser))
        getBinding().brushBtn.iconView.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_brush))
        // The brush starts highlighted in the accent colour, while the eraser keeps its layout
        // colours until applyImages resets them.
        getBinding().brushBtn.iconView.drawable.setTint(
            ThemeColors.resolveColor(
                AttrResourceIds.colorAppAccent, -1, parentView.context
            )
        )
        getBinding().brushBtn.textView.setTextColor(
            ThemeColors.resolveColor(
                AttrResourceIds.colorAppAccent, -1, parentView.context
            )
        )

        // One listener class serves all four controls, and each control gets its own code.
        getBinding().brushBtn.root.setOnClickListener(LamaEraserClickListener(this, 3))
        getBinding().eraserBtn.root.setOnClickListener(LamaEraserClickListener(this, 4))
        getBinding().undoRedoControl.undo.setOnClickListener(LamaEraserClickListener(this, 1))
        getBinding().undoRedoControl.redo.setOnClickListener(LamaEraserClickListener(this, 2))

        (getBinding().btnBeforeAfter.root as FrameLayout).alpha = 1f
    }

    override fun setupView(layoutRes: ViewGroup, root: ConstraintLayout, margin: MarginInsets) {
        // The bottom panel's height is used as the bottom margin for the eraser container,
        // background and control view, so they sit above that panel.
        val btnMargin = margin.panelBottom
        with(getBinding().eraserZoomView) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = margin.top
                bottomMargin = margin.bottom
                // Assigning layoutParams back is what makes the view pick up the changed margins.
                layoutParams = this
            }
        }
        with(getBinding().eraserContainer) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = btnMargin
                layoutParams = this
            }
        }
        with(getBinding().eraserBackground) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = btnMargin
                layoutParams = this
            }
        }
        with(getBinding().controlView) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = btnMargin
                layoutParams = this
            }
        }
    }

    /**
     * Hides the drawing surface, undo/redo and eraser container, and shows the slider,
     * before/after button, eraser button and mask list.
     */
    fun showLoading() {
        getBinding().eraserBackground.visibility = View.GONE
        getBinding().eraserZoomView.visibility = View.GONE
        getBinding().undoRedoControl.visibility = View.GONE
        getBinding().eraserContainer.visibility = View.GONE
        getBinding().sliderContainer.visibility = View.VISIBLE
        (getBinding().btnBeforeAfter.root as FrameLayout).visibility = View.VISIBLE
        getBinding().eraserButton.visibility = View.VISIBLE
        getBinding().recyclerMasks.visibility = View.VISIBLE
    }

    fun setImages(original: Bitmap, mask: Bitmap) {
        val view = getView()
        // A view that is already laid out gets its images at once, because the mask size and
        // margins depend on the layout.
        if (view.isLaidOut) {
            applyImages(original, mask)
        } else {
            if (view.isLaidOut && !view.isLayoutRequested) {
                applyImages(original, mask)
            } else {
                // Otherwise the bitmaps are handed to a layout change listener together with this
                // controller.
                view.addOnLayoutChangeListener(LayoutChangeListener(this, original, mask, 14))
            }
        }
    }

    /**
     * The same bitmap is the preview picture and the drawing texture, and mask seeds the drawing
     * view's original mask.
     */
    fun applyImages(bitmap: Bitmap, mask: Bitmap) {
        getBinding().eraserPreviewOriginalPicture.setImageBitmap(bitmap)
        getBinding().drawingView.apply {
            setTextureBitmap(bitmap)
            setOriginalMaskBitmap(mask)
            // Drawing starts in brush mode at intensity 0.5 with a 40 dp brush converted to
            // pixels.
            setCurrentMode(ToolType3.BRUSH)
            setCurrentViewMode(BackgroundType.COLOR)
            visibility = View.VISIBLE
            setCurrentIntensity(0.5F)
            setCurrentSize(DimensionUtils.dpToPx(40f))
            // The mask covers EditorBounds.bounds, the same rect that sets the eraser_content margins
            // in attach.
            EditorBounds.bounds.let {
                createMaskBitmap(it.width(), it.height())
            }
        }
        // The tints match the brush mode chosen above: the brush gets the accent colour and the
        // eraser gets the normal editor icon and text colours.
        getBinding().brushBtn.iconView.drawable.setTint(
            ThemeColors.resolveColor(
                AttrResourceIds.colorAppAccent, -1, parentView.context
            )
        )
        getBinding().brushBtn.textView.setTextColor(
            ThemeColors.resolveColor(
                AttrResourceIds.colorAppAccent, -1, parentView.context
            )
        )

        getBinding().eraserBtn.iconView.drawable.setTint(
            ThemeColors.resolveColor(
                AttrResourceIds.colorEditorIcon, -1, parentView.context
            )
        )

        getBinding().eraserBtn.textView.setTextColor(
            ThemeColors.resolveColor(
                AttrResourceIds.colorEditorText, -1, parentView.context
            )
        )

        // A finished stroke: the undo/redo control shows the drawing's history counts.
        getBinding().drawingView.setDrawingListener(Disposable { LamaEraserClickListener.showHistory(getBinding()) })
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Only the creation event matters here; size changes are ignored.
        surfaceReady.value = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Unregisters this controller, so a new surface needs the callback added again.
        holder.removeCallback(this)
    }

    override fun onReset() {}
    override fun onItemRangeChanged(width: Int, height: Int) {
        // Passes the new dimensions on as the compositor's preview size.
        state.shaderCompositor.setPreviewSize(Size(width, height))
        Size(width, height)
    }

    /**
     * Choosing a mask that differs from photoId updates the state, slider, host and compositor and
     * sends events; choosing the same mask again only scrolls the list.
     */
    override fun onMaskSelected(mask: MaskItem2, index: Int) {
        with(state) {
            // This reads state's session; the local session declared two lines below shadows it
            // with host cast to ToolHost.
            val createdAt = EventFactory.clipInfoFor(session as EditSession)
            val service = eventBus
            val session = host as ToolHost
            // The whole block is skipped when mask.id equals the current photoId, so no duplicate
            // events are sent.
            if (photoId != mask.id) {
                photoId = mask.id
                selectedKey = mask.id
                (view.getBinding().recyclerMasks.adapter as? MaskAdapter)?.notifyDataSetChanged()
                // Strength is the mask's stored intensity, or 80 if none is stored, on the
                // slider's 0 to 100 scale.
                val strength = intensities[mask.id] ?: 80
                with(view) {
                    val seekBar = (getBinding().slider.slider as SimpleSliderView).apply {
                        setAlphaThumb(153)
                        setMin(0)
                        setMax(100)
                        setProgress(strength, false)
                    }
                    val title = toolbar.title
                    (getBinding().slider.title as TextView).text = title
                    (getBinding().slider.valueText as TextView).text = strength.toString()
                    // Each slider move updates the label and passes the value and the user-touch
                    // flag to setIntensity.
                    seekBar.setOnProgressChangeListener(SliderChangeListener { _, progress, _, fromUser ->
                        (getBinding().slider.valueText as TextView).text = progress.toString()
                        setIntensity(progress, fromUser)
                    })

                    ViewAnimations.fadeIn(getBinding().sliderContainer, 0F, 0L, LamaEraserAction(this, 0), null, 23)

                    (getBinding().btnBeforeAfter.root as FrameLayout).alpha = 1F
                    (getBinding().btnBeforeAfter.root as FrameLayout).visibility = View.VISIBLE

                    // The eraser button is shown and wired only when the background source's tool
                    // item supports the eraser; otherwise this code leaves it as it was.
                    if (backgroundSource.createToolItem().supportEraser) {
                        getBinding().eraserButton.alpha = 1F
                        getBinding().eraserButton.visibility = View.VISIBLE
                        getBinding().eraserButton.setOnClickListener(LamaEraserClickListener(this, 0))
                    }
                }
                session.showEditor()
                // The feature shown is resolved from selectedKey, which was just set to mask.id.
                val toolId = shaderCompositor.resolveTool(selectedKey)
                session.showFeature(toolId)
                // Int strength divided by 100F gives a float zoom: the default 80 becomes 0.8.
                shaderCompositor.setZoom(strength / 100F)
                session.showSaving()
                ready = true
                // While wasRestored is false, no CancelEvent is sent and the tried event's flag is
                // true; once it is set at the end, each later selection sends a CancelEvent and a
                // false flag.
                if (wasRestored) {
                    service.dispatchEvent(
                        CancelEvent(
                            EditorType.PHOTO, createdAt, ActionType.SWITCH_FILTER, false, false
                        )
                    )
                }
                eventTracker.begin(mask.id, FeatureId.FEATURE_2)
                // The mask's position in the adapter items, so items [a, b, c] with mask b give 1;
                // it is -1 when the adapter is not a MaskAdapter or the id is not found.
                val filterIndex = (view.getBinding().recyclerMasks.adapter as? MaskAdapter)?.items?.indexOfFirst { it.id == mask.id } ?: -1
                service.dispatchEvent(
                    InstrumentTriedEvent(
                        EditorType.PHOTO,
                        0L,
                        false,
                        filterIndex,
                        createdAt,
                        mask.id,
                        !wasRestored,
                        false
                    )
                )
                wasRestored = true
            }
        }
        // Scrolling happens on every call with a real index, including reselecting the current
        // mask.
        if (index != -1) {
            getBinding().recyclerMasks.smoothScrollToPosition(index)
        }
    }
}
