/*
 * Builds and drives either a video crop panel or a video filters panel. The constructor used picks
 * which one: the filters constructor sets mode 1 and keeps a Context and a preview Bitmap, and the
 * crop constructor sets mode 0 and builds the crop options adapter. onBind inflates that mode's
 * layout, looks up every required view, and stores a binding, which bindingLazy then hands out
 * through requireCropBinding or requireFilterBinding. The mode-specific methods therefore depend
 * on onBind having run in the matching mode first. collapse animates the panel away, and its
 * animation callbacks reach the base class collapse through superHideAnimated.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.widget.crop.DragRectView
import com.norrebex.persona.R

/**
 * Serves two tools from one instance: mode picks the crop or the filters behaviour, and several
 * fields hold different types depending on mode. It is its presenter's view (PlaceholderHost, which
 * ToolSelectedLambda 1 takes from attachView): attach is onBind and a dismiss is collapse.
 */
class VideoEditorTool : BaseVideoTool, LifecycleListener, FilterItemListener, PlaceholderHost {

    /**
     * Set only by the filters branch of onBind and read only by the filters bindingLazy; it stays
     * null in crop mode.
     */
    var filterBinding: Any? = null

    // 0 = crop tool, 1 = filters tool
    val mode: Int

    /**
     * Typed as ToolPresenter but cast by the mode-specific methods: onStop casts it to
     * VideoCropPresenter and scrollToItem casts it to FilterPickerPresenter, so each cast only
     * succeeds in its own mode.
     */
    val listener: ToolPresenter

    /** The crop view (onBind sets it), started by VideoCropPresenter.showStep2 before the crop controls fade in. */
    lateinit var controller: CropStartControl

    // Holds the crop view binding in crop mode and the Context in filter mode.
    var cropBinding: Any? = null

    // Holds the crop options adapter in crop mode and the preview Bitmap in filter mode.
    val previewData: Any?

    val bindingLazy: Lazy<Any>

    /**
     * Filters mode: the panel title comes from a string resource, and cropBinding is reused to
     * carry the Context that setupFilters and setupPreviews later read.
     */
    constructor(presenter: FilterPickerPresenter, context: Context, mediaView: MediaPreviewView, preview: Bitmap) :
        super(context, mediaView, context.getString(R.string.label_tool_filters)) {
        mode = 1
        listener = presenter
        cropBinding = context
        this.previewData = preview
        // NONE mode computes the value on first access and keeps it. That first access must come
        // after onBind has assigned filterBinding, since casting null to the non-null binding type
        // throws.
        bindingLazy = lazy(LazyThreadSafetyMode.NONE) { filterBinding as LayoutVideoFiltersToolBinding }
    }

    /**
     * Crop mode: the title comes from info.title, and filterBinding is never assigned in this
     * mode.
     */
    constructor(context: Context, mediaView: MediaPreviewView, presenter: VideoCropPresenter, info: ProgressInfo) :
        super(context, mediaView, info.title) {
        mode = 0
        listener = presenter
        bindingLazy = lazy(LazyThreadSafetyMode.NONE) { cropBinding as LayoutVideoCropBinding }
        // This adapter is created here, before any view exists, and onBind later installs it on
        // the crops RecyclerView.
        previewData = MultiTypeAdapter2(CropToolCallback(this, 0))
    }

    /**
     * The presenter attaches its view through this, so attaching is the same as binding the
     * layout.
     */
    override fun attach(container: ViewGroup, insets: MarginInsets) = onBind(container, insets)

    /**
     * The animate flag is not used: the root becomes fully opaque and onShown runs at once.
     */
    override fun show(animate: Boolean, onShown: Function0<*>) {
        rootLayout.alpha = 1f
        onShown.invoke()
    }

    /**
     * A dismiss runs the collapse animations, and the handler is passed as collapse's onEnd.
     */
    override fun setOnDismiss(onDismiss: Function0<*>) = collapse { onDismiss.invoke() }

    override val binding: ViewBinding
        get() = when (mode) {
            // Before onBind, or in the wrong mode, this getter throws from the lazy cast.
            0 -> requireCropBinding()
            else -> requireFilterBinding()
        }

    /**
     * Each branch inflates its layout and then resolves its views in a fixed order inside a
     * labelled run block. The first lookup that returns null leaves the block, and the code after
     * it throws, naming the ID in id.
     */
    override fun onBind(container: ViewGroup, insets: MarginInsets) {
        when (mode) {
            0 -> {
                val view = ToolInflater.inflaterFor(container, insets).inflate(R.layout.layout_video_crop, container, false)
                // id is updated before each lookup, so after a failure it still holds the ID that
                // was missing.
                var id = R.id.block
                run missingId@{
                    val block = ViewFinder.findView(id, view) ?: return@missingId
                    val root = view as ConstraintLayout
                    id = R.id.bottomPanel
                    val bottomPanel = ViewFinder.findView(id, view) as FrameLayout? ?: return@missingId
                    id = R.id.cropView
                    val cropView = ViewFinder.findView(id, view) as DragRectView? ?: return@missingId
                    id = R.id.crops
                    val crops = ViewFinder.findView(id, view) as RecyclerView? ?: return@missingId
                    id = R.id.cropsContainer
                    val cropsContainer = ViewFinder.findView(id, view) as ConstraintLayout? ?: return@missingId
                    id = R.id.flipButton
                    val flipButton = ViewFinder.findView(id, view) as ImageView? ?: return@missingId
                    id = R.id.geometryActions
                    // geometryActions is never stored, but it is still required: if it is absent,
                    // binding fails.
                    ViewFinder.findView(id, view) as LinearLayout? ?: return@missingId
                    id = R.id.progressView
                    val progressView = ViewFinder.findView(id, view) as LottieAnimationView? ?: return@missingId
                    id = R.id.resetButton
                    val resetButton = ViewFinder.findView(id, view) as TextView? ?: return@missingId
                    id = R.id.rotateButton
                    val rotateButton = ViewFinder.findView(id, view) as ImageView? ?: return@missingId
                    id = R.id.topControls
                    val topControls = ViewFinder.findView(id, view) as FrameLayout? ?: return@missingId
                    id = R.id.topGuide
                    val topGuide = ViewFinder.findView(id, view) ?: return@missingId
                    id = R.id.trimContainerView
                    val trimContainerView = ViewFinder.findView(id, view) ?: return@missingId
                    // cropBinding must be assigned before the first requireCropBinding call,
                    // because the lazy reads cropBinding once and keeps the result.
                    cropBinding = LayoutVideoCropBinding(
                        root, block, bottomPanel, cropView, crops, cropsContainer, flipButton,
                        progressView, resetButton, rotateButton, topControls, topGuide, trimContainerView
                    )
                    val rootView = requireCropBinding().root
                    // rootLayout is set before super.onBind is called.
                    rootLayout = rootView
                    super.onBind(container, insets)
                    requireCropBinding().cropView.setListener(this)
                    // The DragRectView serves as the CropStartControl that the presenter starts
                    // later.
                    controller = requireCropBinding().cropView
                    requireCropBinding().resetButton.setOnClickListener(CropButtonClickListener(this, 0))
                    requireCropBinding().flipButton.setOnClickListener(CropButtonClickListener(this, 1))
                    requireCropBinding().rotateButton.setOnClickListener(CropButtonClickListener(this, 2))
                    requireCropBinding().crops.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    requireCropBinding().crops.adapter = previewData as MultiTypeAdapter2
                    // Returning here skips the throw that follows the block.
                    return
                }
                // Reached only when a lookup inside the block returned null.
                ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> {
                val view = ToolInflater.inflaterFor(container, insets).inflate(R.layout.layout_video_filters_tool, container, false)
                var id = R.id.filterCategories
                run missingId@{
                    val filterCategories = ViewFinder.findView(id, view) as RecyclerView? ?: return@missingId
                    id = R.id.filterCategoriesDivider
                    val filterCategoriesDivider = ViewFinder.findView(id, view) ?: return@missingId
                    id = R.id.fxContainer
                    val fxContainer = ViewFinder.findView(id, view) as ConstraintLayout? ?: return@missingId
                    id = R.id.fxRecyclerFilters
                    val fxRecyclerFilters = ViewFinder.findView(id, view) as RecyclerView? ?: return@missingId
                    id = R.id.fxSliderContainer
                    val fxSliderContainer = ViewFinder.findView(id, view) as FrameLayout? ?: return@missingId
                    val root = view as ConstraintLayout
                    id = R.id.infoTextView
                    // infoTextView is not kept in the binding, but a missing view still aborts
                    // binding.
                    ViewFinder.findView(id, view) as TextView? ?: return@missingId
                    id = R.id.sliderFilter
                    val sliderFilterView = ViewFinder.findView(id, view) ?: return@missingId
                    // The slider row is wrapped by EditorHub.bind. bindSliderItem later reads its
                    // second, third and fourth parts as the slider, the title and the value text.
                    val sliderFilter = EditorHub.bind(sliderFilterView)
                    id = R.id.trimContainerView
                    val trimContainerView = ViewFinder.findView(id, view) ?: return@missingId
                    // As in the crop branch, filterBinding has to be set before
                    // requireFilterBinding triggers the lazy.
                    filterBinding = LayoutVideoFiltersToolBinding(
                        root, filterCategories, filterCategoriesDivider, fxContainer,
                        fxRecyclerFilters, fxSliderContainer, sliderFilter, trimContainerView
                    )
                    val rootView = requireFilterBinding().root
                    rootLayout = rootView
                    super.onBind(container, insets)
                    return
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }

    /** A drag on the crop view ended (DragRectView's listener, which onBind sets): the presenter keeps the crop it gives. */
    override fun onStop() = (listener as VideoCropPresenter).setCrop(requireCropBinding().cropView.normalizedCrop)

    /**
     * The presenter is told about the selection for every call. A negative pos skips scrolling.
     */
    override fun scrollToItem(item: FilterItem, pos: Int) {
        (listener as FilterPickerPresenter).selectFilter(item)
        if (pos >= 0) {
            val lm = requireFilterBinding().fxRecyclerFilters.layoutManager
            // The flag is cleared only when the layout manager is a CenteredLinearLayoutManager.
            // With any other manager, the smooth scroll still runs.
            val centered = lm as? CenteredLinearLayoutManager
            centered?.isScrolling = false
            requireFilterBinding().fxRecyclerFilters.smoothScrollToPosition(pos)
        }
    }

    /**
     * In both modes, onEnd runs right after the animations are started, not from their end
     * callbacks. Only the animation callbacks go on to the base collapse.
     */
    override fun collapse(onEnd: () -> Unit) {
        if (mode == 0) {
            ViewAnimations.fadeOut(requireCropBinding().cropView, 0f, 350L, null, null, 27)
            ViewAnimations.fadeOut(requireCropBinding().topControls, 0f, 350L, null, null, 27)
            ViewAnimations.fadeOut(requireCropBinding().cropsContainer, 0f, 350L, null, null, 27)
            // The slide uses the same 350 ms as the fades. Its callback fades the root and calls
            // the base collapse.
            ViewAnimations.slideOutToBottom(requireCropBinding().cropsContainer, 350L, { v: Any? -> fadeOutAndClose(this, v as View) }, 5)
            onEnd()
        } else {
            // A zero duration, with a callback that calls only the base collapse.
            ViewAnimations.slideOutToBottom(requireFilterBinding().fxContainer, 0L, { v: Any? -> close(this, v as View) }, 7)
            onEnd()
        }
    }

    /**
     * In crop mode, the crops container sits insets.bottom above the bottom edge. In filters mode,
     * the effects container gets the same margin.
     */
    override fun applyInsets(container: ViewGroup, layout: ConstraintLayout?, insets: MarginInsets) {
        if (mode == 0) {
            val view: View = requireCropBinding().cropsContainer
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = insets.bottom
            view.layoutParams = lp
        } else {
            val fxContainer: View = requireFilterBinding().fxContainer
            val lp = fxContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = insets.bottom
            fxContainer.layoutParams = lp

            val sliders: View = requireFilterBinding().fxSliderContainer
            val slp = sliders.layoutParams as ViewGroup.MarginLayoutParams
            val sliderInset = insets.panelBottom
            // The slider container adds 16 dp to panelBottom. For example, if 16 dp converts to 48
            // px and panelBottom is 40, the margin becomes 88 px.
            slp.bottomMargin = DensityUtils.dpToPx(16) + sliderInset
            // Reassigning layoutParams is what applies the changed margin to the view.
            sliders.layoutParams = slp
        }
    }

    /**
     * Fills the shared slider row for one filter item and replaces the progress listener on each
     * call, so only the last item's listener stays attached.
     */
    fun bindSliderItem(item: FilterItem, value: Int) {
        val slider = requireFilterBinding().sliderFilter.second as SimpleSliderView
        val title = requireFilterBinding().sliderFilter.third as TextView
        val valueText = requireFilterBinding().sliderFilter.fourth as TextView
        title.text = item.name
        slider.setProgress(value, false)
        // Positive values get the "+" prefix. Zero and negative values use plain toString, so 0
        // shows "0" and -10 shows "-10".
        valueText.text = if (value > 0) ViewAndTextUtils.prefixed(value, "+") else value.toString()
        slider.setOnProgressChangeListener(HairTaskFactory(this, item, valueText, 8))
    }

    fun requireCropBinding(): LayoutVideoCropBinding {
        return bindingLazy.value as LayoutVideoCropBinding
    }

    fun requireFilterBinding(): LayoutVideoFiltersToolBinding {
        return bindingLazy.value as LayoutVideoFiltersToolBinding
    }

    fun hideProgress() {
        // The blocking view is hidden at once, and the progress animation is then faded out with
        // zero duration and a CropToolCallback.
        requireCropBinding().block.visibility = View.GONE
        ViewAnimations.fadeOut(requireCropBinding().progressView, 0f, 0L, null, CropToolCallback(this, 2), 15)
    }

    /**
     * Filters mode only: the Context is read back from cropBinding, where the filters constructor
     * stored it.
     */
    fun setupFilters(items: List<Any>, selected: ToolSelectionListener) {
        val context = cropBinding as Context
        val layoutManager = CenteredLinearLayoutManager(context)
        // The items are copied into a new ArrayList, so the adapter does not hold the caller's
        // list.
        val adapter = MultiTypeAdapter2(ArrayList(items), selected)
        requireFilterBinding().filterCategories.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
            val margin = DensityUtils.dpToPx(24)
            val zero = DensityUtils.dpToPx(0)
            val after = DensityUtils.dpToPx(16)
            // Each call adds another decoration to the same RecyclerView.
            it.addItemDecoration(SpacingDecoration(margin, zero, after, false, false))
        }
        ViewAnimations.slideUpAndFadeIn(15, requireFilterBinding().filterCategories, null, null)
    }

    fun setupPreviews(items: List<FilterItem>) {
        val context = cropBinding as Context
        // Preview scrolling starts with speed 200 and isScrolling set to true. scrollToItem clears
        // isScrolling before each smooth scroll.
        val layoutManager = CenteredLinearLayoutManager(context).apply { scrollSpeed = 200f; isScrolling = true }
        // The adapter gets the preview Bitmap that the filters constructor stored in previewData.
        val adapter = FilterAdapter(ArrayList(items), this, previewData as Bitmap)
        requireFilterBinding().fxRecyclerFilters.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
            val gap = DensityUtils.dpToPx(16)
            it.addItemDecoration(SpacingDecoration(0, 0, gap, false, false))
        }
        ViewAnimations.slideUpAndFadeIn(15, requireFilterBinding().fxContainer, null, null)
    }

    /**
     * The selected item is set before the items are replaced. If setupPreviews has not installed a
     * FilterAdapter, both safe casts give null and nothing changes.
     */
    fun updateFilterList(items: List<FilterItem>, lastItem: FilterItem, isEffect: Boolean) {
        (requireFilterBinding().fxRecyclerFilters.adapter as? FilterAdapter)?.selectedItem = lastItem
        (requireFilterBinding().fxRecyclerFilters.adapter as? FilterAdapter)?.replaceItems(items)
    }

    /**
     * The companion functions cannot call super themselves, so this member runs the base collapse
     * for them, with an empty end action.
     */
    private fun superHideAnimated(onEnd: () -> Unit) {
        super.collapse(onEnd)
    }

    companion object {
        @JvmStatic
        fun fadeOutAndClose(tool: VideoEditorTool, view: View): Unit {
            val root = tool.requireCropBinding().root
            ViewAnimations.fadeOut(root, 0f, 0L, null, null, 31)
            tool.superHideAnimated {}
            return Unit
        }

        @JvmStatic
        fun close(tool: VideoEditorTool, view: View): Unit {
            tool.superHideAnimated {}
            return Unit
        }
    }
}
