/*
 * Runs one photo-editing tool screen in one of three setups, picked by which constructor built it.
 * Mode 0 builds a conceal layout by looking up each child view by hand. Modes 1 and 2 share the
 * eyes-recolor layout and differ only in their list adapter and in the codes given to their slider
 * and undo/redo listeners. attach() must run before anything else: it fills `binding`, which
 * bindingLazy returns on its first read and then keeps. The binding getters, setupView and the
 * adapter and undo/redo updates all read the binding through that lazy value, and event callbacks
 * reach the host by casting it to the presenter type of the matching mode.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * Both listener methods cast host to one presenter type, so onEvent only works on a mode 1 holder
 * and onColorSelected only on a mode 2 holder; in any other mode the cast throws
 * ClassCastException.
 */
class EditToolHolder : BaseViewController, EventListener3, ColorSelectionListener {

    /**
     * Tool state given at construction; attach and the adapter updates cast it back to
     * FilterGroupToolModel, which every constructor passes in.
     */
    @JvmField
    val toolSession: ToolState
    @JvmField
    val sourceBitmap: Bitmap
    /**
     * 0 comes from the HairColorPresenter constructor, 1 from LensEditorPresenter and 2 from
     * EyeColorTool; the else branches in attach, setupView and updateUndoRedo treat every value
     * other than 0 and 1 like 2.
     */
    @JvmField
    val mode: Int
    /**
     * Stored as Any; its real type follows mode, and each callback casts it back.
     */
    @JvmField
    val host: Any
    /**
     * Uses LazyThreadSafetyMode.NONE, so it does no locking. Once read, it keeps the first
     * binding: if attach ran again, reassigning `binding` would not change what the getters
     * return. If it is read before attach, binding!! throws NullPointerException; the lazy value
     * stays unset, so a later read tries again.
     */
    @JvmField
    val bindingLazy: Lazy<ViewBinding>
    /**
     * Written only in attach and read only through bindingLazy.
     */
    @JvmField
    var binding: ViewBinding? = null
    /**
     * Stays 1 in mode 0; modes 1 and 2 replace it with the tool's BLENDING "intensity" divided by
     * 100, so 75 becomes 0.75f.
     */
    @JvmField
    var intensity: Float = 1f

    /**
     * Mode 0 holder, built for a HairColorPresenter host.
     */
    constructor(
        host: HairColorPresenter,
        textureProvider: FaceRect,
        context: Context,
        tool: FilterGroupToolModel,
        zoomView: MediaEditView,
        bitmap: Bitmap,
    ) : super(context, zoomView, tool.title) {
        this.host = host
        this.toolSession = tool
        this.sourceBitmap = bitmap
        this.mode = 0
        // Resolves to the binding created in attach()
        bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
            binding!!
        }
    }

    /**
     * Mode 1 holder, built for a LensEditorPresenter host.
     */
    constructor(
        host: LensEditorPresenter,
        context: Context,
        tool: FilterGroupToolModel,
        zoomView: MediaEditView,
        bitmap: Bitmap,
    ) : super(context, zoomView, tool.title) {
        this.host = host
        this.toolSession = tool
        this.sourceBitmap = bitmap
        this.mode = 1
        bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
            binding!!
        }
    }

    /**
     * Mode 2 holder, built for an EyeColorTool host.
     */
    constructor(
        host: EyeColorTool,
        context: Context,
        tool: FilterGroupToolModel,
        zoomView: MediaEditView,
        bitmap: Bitmap,
    ) : super(context, zoomView, tool.title) {
        this.host = host
        this.toolSession = tool
        this.sourceBitmap = bitmap
        this.mode = 2
        bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
            binding!!
        }
    }

    /**
     * Passes the picked item to the lens presenter, with true as the second argument.
     */
    override fun onEvent(event: FilterItem3, toolModel: ToolState) {
        (host as LensEditorPresenter).selectLens(event, true)
    }

    /**
     * Passes the picked colour to the eye-colour tool, with true as the second argument.
     */
    override fun onColorSelected(color: ColorModel, toolModel: ToolState) {
        (host as EyeColorTool).selectIrisColor(color, true)
    }

    /**
     * In every mode the steps are the same: create the binding, set this.view to its root, call
     * super.attach, then configure the title, zoom view, preview image and slider. Any binding
     * getter called before `binding` is assigned here would throw.
     */
    override fun attach(parentLayout: ViewGroup, insets: MarginInsets) {
        when (mode) {
            0 -> {
                val view = ToolInflater.inflaterFor(parentLayout, insets)
                    .inflate(LayoutResourceIds.layout_conceal_tool, parentLayout, false)
                // Each child is looked up in turn; the first missing one is reported by its resource name
                var missingId = R.id.backgroundMenu
                // The lookups are nested, so the first failure skips the rest; for example, if
                // processedImage is absent, missingId still holds R.id.processedImage when control
                // reaches the error below.
                val backgroundMenuView = ViewLookup.findChildViewById(missingId, view)
                if (backgroundMenuView != null) {
                    missingId = R.id.block
                    val blockView = ViewLookup.findChildViewById(missingId, view)
                    if (blockView != null) {
                        missingId = R.id.btn_before_after
                        val beforeAfterView = ViewLookup.findChildViewById(missingId, view)
                        if (beforeAfterView != null) {
                            // The before/after child is cast to FrameLayout and wrapped in
                            // RouterHelper with code 13; later code gets it back through
                            // beforeAfterButton.target.
                            val beforeAfterFrame = beforeAfterView as FrameLayout
                            val beforeAfterHolder = RouterHelper(13, beforeAfterFrame)
                            // The inflated root is cast to ConstraintLayout without a check, so a
                            // layout with another root type throws ClassCastException here.
                            val rootLayout = view as ConstraintLayout
                            missingId = R.id.featureBackground
                            val featureBackgroundView = ViewLookup.findChildViewById(missingId, view)
                            if (featureBackgroundView != null) {
                                missingId = R.id.previewOriginal
                                val previewOriginalView =
                                    ViewLookup.findChildViewById(missingId, view) as CustomImageView?
                                if (previewOriginalView != null) {
                                    missingId = R.id.processedImage
                                    val processedImageView =
                                        ViewLookup.findChildViewById(missingId, view) as CustomImageView?
                                    if (processedImageView != null) {
                                        missingId = R.id.progressView
                                        val progressAnimation =
                                            ViewLookup.findChildViewById(missingId, view) as LottieAnimationView?
                                        if (progressAnimation != null) {
                                            missingId = R.id.slider
                                            val sliderView = ViewLookup.findChildViewById(missingId, view)
                                            if (sliderView != null) {
                                                // The slider child is bound on its own through
                                                // SliderBinding, which gives the slider and
                                                // valueText used below.
                                                val sliderPanel = SliderBinding.bind(sliderView)
                                                missingId = R.id.sliderContainer
                                                val sliderContainerFrame =
                                                    ViewLookup.findChildViewById(missingId, view) as FrameLayout?
                                                if (sliderContainerFrame != null) {
                                                    missingId = R.id.title
                                                    val titleView =
                                                        ViewLookup.findChildViewById(missingId, view) as TextView?
                                                    if (titleView != null) {
                                                        missingId = R.id.zoomContent
                                                        val zoomContentFrame =
                                                            ViewLookup.findChildViewById(missingId, view) as FrameLayout?
                                                        if (zoomContentFrame != null) {
                                                            missingId = R.id.zoomView
                                                            val zoomViewWidget =
                                                                ViewLookup.findChildViewById(missingId, view) as ZoomView?
                                                            if (zoomViewWidget != null) {
                                                                // The arguments are positional and must match the
                                                                // order of ConcealToolBinding's constructor.
                                                                binding = ConcealToolBinding(
                                                                    beforeAfterHolder,
                                                                    sliderPanel,
                                                                    backgroundMenuView,
                                                                    blockView,
                                                                    featureBackgroundView,
                                                                    sliderContainerFrame,
                                                                    zoomContentFrame,
                                                                    titleView,
                                                                    rootLayout,
                                                                    progressAnimation,
                                                                    previewOriginalView,
                                                                    processedImageView,
                                                                    zoomViewWidget
                                                                )
                                                                // getConcealBinding first reads bindingLazy here,
                                                                // which caches the binding assigned just above.
                                                                this.view = getConcealBinding().root
                                                                super.attach(parentLayout, insets)
                                                                getConcealBinding().title.text = toolSession.title
                                                                with(getConcealBinding()) {
                                                                    zoomView.setOnChangeListener(ZoomChangeCallback(16, this@EditToolHolder))
                                                                    // The listener is registered before the bitmap is
                                                                    // set, so it is already in place for this first
                                                                    // setImageBitmap call.
                                                                    previewOriginal.setOnImageBitmapSetListener(LoadingStateCallback(this@EditToolHolder, 1) as (Boolean) -> Unit)
                                                                    previewOriginal.setImageBitmap(sourceBitmap)
                                                                    BitmapLayoutUtils.setMarginsFromRect(zoomContent, EditorBounds.bounds)
                                                                    zoomView.setVisibility(View.VISIBLE)
                                                                    // Single-touch scrolling is turned off, the zoom
                                                                    // view is unlocked, and the magnifier draws from
                                                                    // previewOriginal.
                                                                    zoomView.setDisableSingleTouchScroll(true)
                                                                    zoomView.setLock(false)
                                                                    zoomView.setMagnifySourceImage(previewOriginal)
                                                                    zoomView.setOnChangeScaleListener(StaticCallback(11))
                                                                }
                                                                // Uses the first control of the first filter; an
                                                                // empty filters or items list throws
                                                                // IndexOutOfBoundsException. For min 0, max 100 and
                                                                // currentValue 40, the slider spans 0..100, starts
                                                                // at 40 and the label shows "40".
                                                                val filterParam =
                                                                    ((toolSession as FilterGroupToolModel).filters[0] as ToolBuilder).items[0] as ControlParams
                                                                val sliderBinding = getConcealBinding().sliderBinding
                                                                val slider = sliderBinding.slider as SimpleSliderView
                                                                slider.setMin(filterParam.min)
                                                                slider.setMax(filterParam.max)
                                                                slider.setProgress(filterParam.currentValue, true)
                                                                sliderBinding.valueText.setText("${filterParam.currentValue}")
                                                                // Progress changes go through RouterHelper with code
                                                                // 18, bound to this holder.
                                                                slider.setOnProgressChangeListener(RouterHelper(18, this@EditToolHolder))
                                                                (getConcealBinding().beforeAfterButton.target as FrameLayout).setOnTouchListener(
                                                                    ViewTouchListener(
                                                                        17,
                                                                        this
                                                                    )
                                                                )
                                                                // Reached only when every lookup succeeded; any null
                                                                // result falls through to the error report below.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the qualified "package:id/name" form of the first id
                // that was not found.
                ErrorHelper.nullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            1 -> {
                binding = EyesRecolorToolBinding.inflate(LayoutInflater.from(parentLayout.context), parentLayout)
                view = getSliderBinding().root
                super.attach(parentLayout, insets)
                val tool = toolSession as FilterGroupToolModel
                getSliderBinding().title.text = tool.title
                with(getSliderBinding()) {
                    zoomView.setOnChangeListener(ZoomChangeCallback(27, this@EditToolHolder))

                    previewOriginal.setOnImageBitmapSetListener(CallbackDispatcher4(2, this@EditToolHolder) as (Boolean) -> Unit)
                    previewOriginal.setImageBitmap(sourceBitmap)

                    BitmapLayoutUtils.setMarginsFromRect(zoomContent, EditorBounds.bounds)

                    // getView() returns the root assigned to view a few lines above.
                    val toolView = getView()
                    val context = toolView.context
                    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // This cast throws ClassCastException unless host is a LensEditorPresenter.
                    host as LensEditorPresenter
                    // The list comes from LensEditorPresenter.buildLensList(null), and this holder
                    // is passed to the adapter.
                    val colorAdapter = BorderTextureAdapter(LensEditorPresenter.buildLensList(null), this@EditToolHolder)
                    recyclerToolColors.run {
                        adapter = colorAdapter
                        layoutManager = linearLayoutManager
                        // The itemSpacing dimension is read twice and passed as both of the first
                        // two arguments.
                        addItemDecoration(SpacingDecoration(
                            toolView.resources.getDimensionPixelSize(
                                R.dimen.itemSpacing
                            ), toolView.resources.getDimensionPixelSize(R.dimen.itemSpacing), 28, 0, false, false
                        ))
                    }
                    // Same rule as mode 0: the slider range and start value come from the first
                    // control of the first filter.
                    val filterParam = (tool.filters[0] as ToolBuilder).items[0] as ControlParams
                    val slider = eyesRecolorSlider.slider as SimpleSliderView
                    slider.alphaThumb = 0x99

                    slider.setMin(filterParam.min)
                    slider.setMax(filterParam.max)
                    slider.setProgress(filterParam.currentValue, true)
                    eyesRecolorSlider.valueText.setText("${filterParam.currentValue}")
                    // Listener code 0 belongs to mode 1; mode 2 uses code 1 with the same listener
                    // class.
                    slider.setOnProgressChangeListener(EyeToolSliderListener(0, this@EditToolHolder))
                    // Undo and redo share LensStackClickListener and differ only in the 0 or 1
                    // passed with this holder.
                    undoRedo.undo.setOnClickListener(LensStackClickListener(this@EditToolHolder, 0))
                    undoRedo.redo.setOnClickListener(LensStackClickListener(this@EditToolHolder, 1))
                }
                // The lookup result is cast to Int before dividing, so a missing or non-Int value
                // throws instead of giving a default.
                intensity =
                    ToolParams.find(tool, FeatureType.BLENDING, "intensity") as Int / 100f
                (getSliderBinding().beforeAfterButton.target as FrameLayout).setOnTouchListener(
                    ViewTouchListener(
                        24,
                        this
                    )
                )
            }
            else -> {
                // Matches mode 1 except for ColorItemAdapter, listener codes 28, 3 and 1,
                // PageStackClickListener and touch code 25.
                binding = EyesRecolorToolBinding.inflate(LayoutInflater.from(parentLayout.context), parentLayout)
                view = getSliderBinding().root
                super.attach(parentLayout, insets)
                val tool = toolSession as FilterGroupToolModel
                getSliderBinding().title.text = tool.title
                with(getSliderBinding()) {
                    zoomView.setOnChangeListener(ZoomChangeCallback(28, this@EditToolHolder))

                    previewOriginal.setOnImageBitmapSetListener(CallbackDispatcher4(3, this@EditToolHolder) as (Boolean) -> Unit)
                    previewOriginal.setImageBitmap(sourceBitmap)

                    BitmapLayoutUtils.setMarginsFromRect(zoomContent, EditorBounds.bounds)

                    val toolView = getView()
                    val context = toolView.context
                    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // The adapter starts with only this holder; its items are filled later by
                    // updateItemsAdapter.
                    val colorAdapter = ColorItemAdapter(this@EditToolHolder)
                    recyclerToolColors.run {
                        adapter = colorAdapter
                        layoutManager = linearLayoutManager
                        addItemDecoration(SpacingDecoration(
                            toolView.resources.getDimensionPixelSize(
                                R.dimen.itemSpacing
                            ), toolView.resources.getDimensionPixelSize(R.dimen.itemSpacing), 28, 0, false, false
                        ))
                    }
                    val filterParam = (tool.filters[0] as ToolBuilder).items[0] as ControlParams
                    val slider = eyesRecolorSlider.slider as SimpleSliderView
                    slider.alphaThumb = 0x99

                    slider.setMin(filterParam.min)
                    slider.setMax(filterParam.max)
                    slider.setProgress(filterParam.currentValue, true)
                    eyesRecolorSlider.valueText.setText("${filterParam.currentValue}")
                    slider.setOnProgressChangeListener(EyeToolSliderListener(1, this@EditToolHolder))
                    // Undo and redo share PageStackClickListener and differ only in the 0 or 1
                    // passed.
                    undoRedo.undo.setOnClickListener(PageStackClickListener(this@EditToolHolder, 0))
                    undoRedo.redo.setOnClickListener(PageStackClickListener(this@EditToolHolder, 1))
                }
                intensity =
                    ToolParams.find(tool, FeatureType.BLENDING, "intensity") as Int / 100f
                (getSliderBinding().beforeAfterButton.target as FrameLayout).setOnTouchListener(
                    ViewTouchListener(
                        25,
                        this
                    )
                )
            }
        }
    }

    /**
     * Both branches go through bindingLazy, so this is valid only after attach, and it returns the
     * binding type that attach created for the mode.
     */
    override fun getBinding(): ViewBinding {
        return when(mode) {
            0 -> getConcealBinding()
            1 -> getSliderBinding()
            else -> getSliderBinding()
        }
    }

    /**
     * Turns insets into margins. For example, with insets.bottom of 48 px, mode 0 gives
     * sliderContainer a bottom margin of 48 + toPx(4) and the before/after button 48 + toPx(16).
     * updateLayoutParams needs MarginLayoutParams on each view and sets the params back
     * afterwards.
     */
    override fun setupView(
        copyView: ViewGroup,
        parentLayout: ConstraintLayout,
        insets: MarginInsets
    ) {
        when (mode) {
            0 -> {
                // zoomView and featureBackground take both top and bottom insets; the other views
                // take only the bottom one.
                getConcealBinding().zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getConcealBinding().featureBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getConcealBinding().sliderContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = (insets.bottom) + DimensionUtils.toPx(4)
                }
                (getConcealBinding().beforeAfterButton.target as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = (insets.bottom) + DimensionUtils.toPx(16)
                }
                getConcealBinding().backgroundMenu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                getConcealBinding().block.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }
            1 -> {
                // Modes 1 and 2 shift only zoomView, featureBackground and btnContainer; the
                // slider and before/after button are not touched here.
                getSliderBinding().zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getSliderBinding().featureBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getSliderBinding().btnContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }
            else -> {
                getSliderBinding().zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getSliderBinding().featureBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                }
                getSliderBinding().btnContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }
        }
    }

    /**
     * The cast succeeds only in mode 0; in modes 1 and 2 it throws ClassCastException.
     */
    fun getConcealBinding(): ConcealToolBinding {
        return bindingLazy.value as ConcealToolBinding
    }

    /**
     * The cast succeeds only in modes 1 and 2; in mode 0 the cached binding is a
     * ConcealToolBinding and the cast throws.
     */
    fun getSliderBinding(): EyesRecolorToolBinding {
        return when(mode) {
            1 -> bindingLazy.value as EyesRecolorToolBinding
            else -> bindingLazy.value as EyesRecolorToolBinding
        }
    }

    /**
     * Acts only when the list holds a BorderTextureAdapter, as in mode 1; in mode 2 the safe casts
     * make every adapter step a no-op. notifyDataSetChanged rebinds every row.
     */
    fun updateFilterAdapter(
        item: FilterItem3?,
        items: List<Any?>,
        animate: Boolean,
    ) {
        with(getSliderBinding().recyclerToolColors) {
            (adapter as? BorderTextureAdapter)?.selection = toolSession as FilterGroupToolModel
            (adapter as? BorderTextureAdapter)?.selectedItem = item
            (adapter as? BorderTextureAdapter)?.notifyDataSetChanged()
            // The layout animation is only scheduled; it plays on the list's next layout pass.
            if (animate) {
                scheduleLayoutAnimation()
            }
        }
    }

    /**
     * Acts only with a ColorItemAdapter, as in mode 2. The adapter's own list is cleared and
     * refilled rather than replaced, and then every row is rebound.
     */
    fun updateItemsAdapter(
        items: List<ColorModel>,
        animate: Boolean,
    ) {
        with(getSliderBinding().recyclerToolColors) {
            (adapter as? ColorItemAdapter)?.listener = toolSession as FilterGroupToolModel
            (adapter as? ColorItemAdapter)?.run {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
            if (animate) {
                scheduleLayoutAnimation()
            }
        }
    }

    /**
     * Writes both counts to the undo/redo view; because it goes through getSliderBinding, calling
     * it in mode 0 throws ClassCastException.
     */
    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        when(mode) {
            1 -> {
                getSliderBinding().undoRedo.undoCount = undoCount
                getSliderBinding().undoRedo.redoCount = redoCount
                (getSliderBinding().beforeAfterButton.target as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }
            else -> {
                getSliderBinding().undoRedo.undoCount = undoCount
                getSliderBinding().undoRedo.redoCount = redoCount
                (getSliderBinding().beforeAfterButton.target as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }
        }
    }
}
