/*
 * Drives the on-screen controls of a mask-based editing tool for the presenter in `editor`.
 * `attach` inflates the layout, checks every required view into a `LamaToolBinding` and wires
 * click, touch, slider and scroll events to small listener objects that call back into this
 * controller. After that, the presenter pushes state in through the public methods: the mask,
 * category and color lists, the intensity slider, undo/redo counts, preview bitmaps and the
 * subscription overlay. `attach` must run before anything reads `binding`, because `binding`
 * resolves the `lateinit viewBinding` on its first read. The companion's `animateProgress` and
 * `resetPanel` share the `animator` field and switch the panel between its busy and idle looks.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.skydoves.progressview.ProgressView
import com.norrebex.gradient.photo.beautification.core.features.MaskColor
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView as LamaDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.norrebex.gradient.photo.widget.ToolTipPopup

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fills four roles: `MaskItemListener` for list selection, `CoroutineScope` through
 * `coroutineContext`, `LamaToolContract` through `getBinding`, and `PlaceholderHost`. The
 * constructor values kept as `JvmField` properties are also read from other objects. For example,
 * `onResultReady` reaches `abTestProvider`, `tooltipFactory` and `binding` through `editor.view`.
 */
class LamaToolView(
    @JvmField val editor: BeautyEditorPresenter,
    @JvmField val context: Context,
    @JvmField val appContext: Context,
    params: ToolBuilder,
    toolHost: MediaEditView,
    @JvmField val tooltipFactory: ToolTipCatalog,
    @JvmField val abTestProvider: PrefsStore,
    @JvmField val lamaStore: BitmapCache,
    var currentBitmap: Bitmap,
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : BaseViewController(context, toolHost, params.title), MaskItemListener,
    PlaceholderHost, CoroutineScope, LamaToolContract {

    /**
     * The same `ToolBuilder` that was passed in; `attach` reads its `title`, `type` and first
     * entry of `items`.
     */
    @JvmField val config = params

    /**
     * Assigned only inside `attach`, and only after every required view has been found; reading it
     * earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewBinding: LamaToolBinding

    /**
     * Caches the first `viewBinding` it reads; after that first read, `binding` keeps returning
     * that instance even if `attach` assigns `viewBinding` again. `NONE` means no locking, so
     * reads are expected on one thread.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {

        val vh = viewBinding

        return@lazy vh

    }

    @JvmField var isReady = true
    /**
     * Mirrors the list most recently passed to `bindMasks`, which clears and refills it on every
     * call.
     */
    @JvmField val items = mutableListOf<BaseMask>()
    /**
     * Set in `showItem` only when its preview view is the one added to the empty
     * `subscriptionContainer`.
     */
    @JvmField var currentItem: BaseMask? = null
    /**
     * Holds the running progress animation so that `animateProgress` and `resetPanel` can cancel
     * it before changing the progress views.
     */
    @JvmField var animator: ObjectAnimator? = null
    /**
     * Dismissed from `setOnDismiss`, so a tooltip still showing does not outlive the tool.
     */
    @JvmField var pendingTask: ToolTipPopup? = null
    /** Set once the mask list has come to rest (ScrollDispatcher 1); its scrolling then selects the category. */
    @JvmField var trackScroll = false

    /**
     * Inflates `layout_beauty_tool` without adding it to `group`, binds the views, installs the
     * root as `view`, and then configures titles, slider, lists, listeners and the brush/eraser
     * buttons. Any missing view ends in the `NullPointerException` below. A view of the wrong type
     * fails its cast with `ClassCastException`.
     */
    override fun attach(group: ViewGroup, insets: MarginInsets) {

        val layoutView = ToolInflater.inflaterFor(group, insets).inflate(R.layout.layout_beauty_tool, group, false)

        // Each required view is looked up in turn; the first missing one aborts with its id.
        var missingId = R.id.back_button
        // Every `return@bind` leaves this block before the `return` at its end, so control falls
        // to the `throw` with `missingId` still holding the id that was not found.
        run bind@{

            val backButton = ViewFinder.find(missingId, layoutView) as ImageView? ?: return@bind
            missingId = R.id.baseline
            val baseline = ViewFinder.find(missingId, layoutView) ?: return@bind
            // Cast without a null check: the layout's root must be a `ConstraintLayout`, or
            // `attach` throws here.
            val root = layoutView as ConstraintLayout
            missingId = R.id.block
            val block = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.brushBtn
            val brushBtnView = ViewFinder.find(missingId, layoutView) ?: return@bind
            val brushBtn = IconTextBinding.bind(brushBtnView)
            missingId = R.id.btn_before_after
            val beforeAfterView = ViewFinder.find(missingId, layoutView) ?: return@bind
            val btnBeforeAfter = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
            missingId = R.id.btn_fav
            val btnFav = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.categories
            val categories = ViewFinder.find(missingId, layoutView) as RecyclerView? ?: return@bind
            missingId = R.id.categoriesBg
            val categoriesBg = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.categoriesTop
            val categoriesTop = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.dimView
            val dimView = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.drawingView
            val drawingView = ViewFinder.find(missingId, layoutView) as LamaDrawingView? ?: return@bind
            missingId = R.id.eraserBackground
            val eraserBackground = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.eraserBtn
            val eraserBtnView = ViewFinder.find(missingId, layoutView) ?: return@bind
            val eraserBtn = IconTextBinding.bind(eraserBtnView)
            missingId = R.id.eraser_button
            val eraserButton = ViewFinder.find(missingId, layoutView) as ImageView? ?: return@bind
            missingId = R.id.eraserContainer
            val eraserContainer = ViewFinder.find(missingId, layoutView) as ConstraintLayout? ?: return@bind
            missingId = R.id.eraser_content
            val eraserContent = ViewFinder.find(missingId, layoutView) as FrameLayout? ?: return@bind
            missingId = R.id.eraser_preview_original_picture
            val originalPicture = ViewFinder.find(missingId, layoutView) as CustomImageView? ?: return@bind
            missingId = R.id.eraser_preview_processed_picture
            val processedPicture = ViewFinder.find(missingId, layoutView) as CustomImageView? ?: return@bind
            missingId = R.id.eraserZoomView
            val eraserZoomView = ViewFinder.find(missingId, layoutView) as ZoomView? ?: return@bind
            missingId = R.id.intensitySlider
            val intensitySliderView = ViewFinder.find(missingId, layoutView) ?: return@bind
            val intensitySlider = SliderBinding.bind(intensitySliderView)
            missingId = R.id.leftTemplateBlock
            val leftTemplateBlock = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.loadingPercentText
            // `loadingPercentText` and `masksContainer` (below) are only checked for presence;
            // they are not passed into `LamaToolBinding`.
            ViewFinder.find(missingId, layoutView) as TextView? ?: return@bind
            missingId = R.id.loadingText
            val loadingText = ViewFinder.find(missingId, layoutView) as TextView? ?: return@bind
            missingId = R.id.logo
            val logo = ViewFinder.find(missingId, layoutView) as ImageView? ?: return@bind
            missingId = R.id.mask
            val mask = ViewFinder.find(missingId, layoutView) as CustomImageView? ?: return@bind
            missingId = R.id.mask_base_line
            val maskBaseLine = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.masksContainer
            ViewFinder.find(missingId, layoutView) as ConstraintLayout? ?: return@bind
            missingId = R.id.notifyMeButton
            val notifyMeButton = ViewFinder.find(missingId, layoutView) as MaterialButton? ?: return@bind
            missingId = R.id.panelBottomNavigation
            val panelBottomNavigation = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.progress
            val progress = ViewFinder.find(missingId, layoutView) as CircularProgressIndicator? ?: return@bind
            missingId = R.id.progressBarView
            val progressBarView = ViewFinder.find(missingId, layoutView) as ProgressView? ?: return@bind
            missingId = R.id.progressPercent
            val progressPercent = ViewFinder.find(missingId, layoutView) as TextView? ?: return@bind
            missingId = R.id.progressTitle
            val progressTitle = ViewFinder.find(missingId, layoutView) as TextView? ?: return@bind
            missingId = R.id.recycler_colors
            val recyclerColors = ViewFinder.find(missingId, layoutView) as RecyclerView? ?: return@bind
            missingId = R.id.recyclerMaskView
            val recyclerMaskView = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.recycler_masks
            val recyclerMasks = ViewFinder.find(missingId, layoutView) as RecyclerView? ?: return@bind
            missingId = R.id.save_button
            val saveButton = ViewFinder.find(missingId, layoutView) as MaterialButton? ?: return@bind
            missingId = R.id.subscriptionBackground
            val subscriptionBackground = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.subscriptionContainer
            val subscriptionContainer = ViewFinder.find(missingId, layoutView) as LinearLayout? ?: return@bind
            missingId = R.id.title
            val title = ViewFinder.find(missingId, layoutView) as TextView? ?: return@bind
            missingId = R.id.topBar
            val topBar = ViewFinder.find(missingId, layoutView) ?: return@bind
            missingId = R.id.undoRedoView
            val undoRedoView = ViewFinder.find(missingId, layoutView) as UndoRedoView? ?: return@bind
            missingId = R.id.upgrade_btn
            val upgradeBtn = ViewFinder.find(missingId, layoutView) as MaterialButton? ?: return@bind

            // Arguments are positional, so their order must match `LamaToolBinding`'s constructor
            // parameters exactly.
            viewBinding = LamaToolBinding(
                root, backButton, baseline, block, brushBtn, btnBeforeAfter,
                btnFav, categories, categoriesBg, categoriesTop, dimView,
                drawingView, eraserBackground, eraserBtn, eraserButton, eraserContainer,
                eraserContent, originalPicture, processedPicture, eraserZoomView, intensitySlider,
                leftTemplateBlock, loadingText, logo, mask, maskBaseLine,
                notifyMeButton, panelBottomNavigation, progress, progressBarView,
                progressPercent, progressTitle, recyclerColors, recyclerMaskView, recyclerMasks,
                saveButton, subscriptionBackground, subscriptionContainer, title,
                topBar, undoRedoView, upgradeBtn
            )

            // This first read of `binding` makes `bindingLazy` cache the `viewBinding` just
            // assigned.
            val rootLayout = binding.root
            // view is set before super.attach, so the base class attach already sees the
            // inflated root.
            view = rootLayout

            super.attach(group, insets)

            binding.title.text = config.title
            binding.eraserZoomView.setDisableSingleTouchScroll(true)

            binding.eraserPreviewProcessedPicture.setOnImageBitmapSetListener(EditorActionHandler2(this, 13))

            binding.eraserZoomView.setOnChangeScaleListener(ServiceBinder(9, this))

            // Showcase tools show the upgrade button, and restyle the progress title only when the
            // theme's `booleanThemeLight` resolves true. Every other type always gets a
            // black-shadowed white progress title.
            if (config.type == FeatureType.SHOWCASE) {

                binding.upgradeBtn.visibility = View.VISIBLE

                val themeContext = group.context
                val typedValue = TypedValue()
                // If the attribute points to a resource, the boolean is read from it. Otherwise
                // the inline data is used, and any nonzero value counts as light.
                themeContext.theme.resolveAttribute(R.attr.booleanThemeLight, typedValue, true)
                val hasLightFlag = if (typedValue.resourceId != 0) {
                    themeContext.resources.getBoolean(typedValue.resourceId)
                } else {
                    typedValue.data != 0
                }

                if (hasLightFlag) {

                    binding.progressTitle.setShadowLayer(2f, 2f, 2f, Color.WHITE)
                    binding.progressTitle.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorText, Color.WHITE, group.context))

                }
            } else {

                binding.progressTitle.setShadowLayer(2f, 2f, 2f, Color.BLACK)
                binding.progressTitle.setTextColor(Color.WHITE)

            }

            binding.eraserZoomView.setOnChangeListener(DispatchHolder(9, this))

            // Non-showcase types position `eraserContent` by margins taken from
            // `EditorBounds.bounds`; showcase types get a 16 dp rounded outline instead.
            if (config.type != FeatureType.SHOWCASE) {

                BitmapLayoutUtils.setMarginsFromRect(binding.eraserContent, EditorBounds.bounds)

            } else if (config.type != FeatureType.ART) {

                binding.eraserContent.clipToRoundedOutline(16f.dpToPx())

            }

            // This assumes items is non-empty and its first entry is a ControlParams. Otherwise the
            // lookup or cast throws during attach.
            val intensityParam = config.items[0] as ControlParams

            // The slider's range, starting value, label and value text all come from
            // `intensityParam`. Later moves go to `MultiRoleHolder`, and `setSliderProgress`
            // writes back into the same slider.
            binding.intensitySlider.slider.apply {

                setAlphaThumb(153)

                setMin(intensityParam.min)
                setMax(intensityParam.max)

                val sliderValue = intensityParam.currentValue
                setProgress(sliderValue, true)

                binding.intensitySlider.title.text = intensityParam.label
                binding.intensitySlider.valueText.text = sliderValue.toString()

                setOnProgressChangeListener(MultiRoleHolder(10, this@LamaToolView))

            }

            // `doOnLayout` runs at once if the root is already laid out with no layout pending,
            // otherwise after the next layout. The color list keeps up to 20 cached
            // `item_mask_color` rows. It starts with `color` null, so nothing is marked until
            // `showMaskColors` sets it.
            binding.root.doOnLayout {

                binding.recyclerColors.setItemViewCacheSize(20)
                binding.recyclerColors.recycledViewPool.setMaxRecycledViews(R.layout.item_mask_color, 20)

                val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

                binding.recyclerColors.adapter = ColorListAdapter(this).apply { color = null }
                binding.recyclerColors.layoutManager = layoutManager

            }

            // Same deferral for the category list, with 10 cached `item_beauty_category` rows;
            // `selectCategory` later sets its `selectedScope`.
            binding.root.doOnLayout {

                binding.categories.setItemViewCacheSize(10)
                binding.categories.recycledViewPool.setMaxRecycledViews(R.layout.item_beauty_category, 10)

                val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

                binding.categories.adapter = BeautyCategoryAdapter(this)
                binding.categories.layoutManager = layoutManager

            }

            // Taps are debounced: 500 ms for these buttons and 1000 ms for save, which is
            // additionally wrapped in `TaggedClickListener`.
            binding.upgradeBtn.setOnClickListener(DebouncedClickListener(500L, EditorActionHandler2(this, 1)))
            binding.backButton.setOnClickListener(DebouncedClickListener(500L, EditorActionHandler2(this, 2)))

            val saveClick = DebouncedClickListener(1000L, EditorActionHandler2(this, 3))
            binding.saveButton.setOnClickListener(TaggedClickListener(4, this, saveClick))
            // The before/after control takes raw touch events through `ViewTouchListener` instead
            // of a click listener.
            binding.btnBeforeAfter.root.setOnTouchListener(ViewTouchListener(4, this))
            binding.btnFav.setOnClickListener(DebouncedClickListener(500L, EditorActionHandler2(this, 4)))

            binding.notifyMeButton.setOnClickListener(DebouncedClickListener(500L, EditorActionHandler2(this, 5)))

            // `EditorClickListener` codes 0 and 1 go to undo and redo; 2 and 3 go to the two mode
            // buttons below.
            binding.undoRedoView.undo.setOnClickListener(EditorClickListener(this, 0))
            binding.undoRedoView.redo.setOnClickListener(EditorClickListener(this, 1))

            // The view named `brushBtn` carries the `lama_eraser` label and icon, and `eraserBtn`
            // the `lama_brush` ones. `brushBtn` starts tinted with the accent color; `eraserBtn`
            // starts disabled and tinted inactive.
            binding.brushBtn.textView.text = context.getString(R.string.lama_eraser)
            binding.eraserBtn.textView.text = context.getString(R.string.lama_brush)

            binding.brushBtn.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_lama_eraser))
            binding.eraserBtn.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_lama_brush))

            binding.brushBtn.iconView.drawable.setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, Color.WHITE, view.context))

            binding.eraserBtn.root.isEnabled = false

            binding.eraserBtn.iconView.drawable.setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, Color.WHITE, view.context))
            binding.eraserBtn.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, Color.WHITE, view.context))

            binding.brushBtn.root.setOnClickListener(EditorClickListener(this, 2))
            binding.eraserBtn.root.setOnClickListener(EditorClickListener(this, 3))

            return

        }

        // Reached only through a `return@bind`; `getResourceName` turns `missingId` into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + layoutView.resources.getResourceName(missingId))

    }

    /**
     * Applies insets to views that `attach` has already bound: the zoom view's top and bottom
     * margins follow `insets.top`/`bottom`, and the baseline's bottom margin follows
     * `panelBottom`.
     */
    override fun setupView(group: ViewGroup, layout: ConstraintLayout, insets: MarginInsets) {

        binding.eraserZoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {

            topMargin = insets.top
            bottomMargin = insets.bottom

        }

        binding.baseline.updateLayoutParams<ViewGroup.MarginLayoutParams> {

            bottomMargin = insets.panelBottom

        }

    }

    override fun setOnDismiss(onDetached: Function0<*>) {

        super.setOnDismiss(onDetached)

        pendingTask?.dismiss()

    }

    /**
     * Starts an analytics timer tagged with the mask's name, hands the mask to the presenter, and
     * then scrolls the list to it. `index != -1 || return` returns when `index` is -1, so no
     * scroll happens then.
     */
    override fun onItemSelected(item: BaseMask, index: Int) {

        val analytics = editor.analytics
        val eventName = editor.eventName()
        analytics.startJourneyStepTimer(eventName, mapOf("mask" to item.name))
        editor.applyMask(item)

        index != -1 || return

        binding.recyclerMasks.smoothScrollToPosition(index)

    }

    override fun onItemDeselected(item: BaseMask) {

    }

    /**
     * The `JvmName` gives the JVM getter the name `binding()`, so it does not clash with the
     * explicit `getBinding()` override below.
     */
    val binding: LamaToolBinding
        @JvmName("binding") get() = bindingLazy.value

    override fun getBinding(): LamaToolBinding = binding

    /**
     * Rebuilt on every access from `AppGraph.dispatchers()`. Adding a dispatcher to itself
     * replaces the element under the same key, so the result holds `primaryDispatcher`. `launch`
     * calls without their own dispatcher run there.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val dispatchers = AppGraph.dispatchers()
            return dispatchers.primaryDispatcher.plus(
                dispatchers.primaryDispatcher as CoroutineContext
            )
        }

    fun hideActionButton() {

        binding.upgradeBtn.visibility = View.GONE

    }

    /**
     * When the mask list is not laid out yet, or has a layout pending, `LayoutChangeAction3` is
     * registered with the position and this method returns. Otherwise `AppLog.runWhenItemLaidOut`
     * runs `ClickItemAction` once the row at `position` has been laid out.
     */
    fun scrollToPosition(position: Int) {

        if (!binding.recyclerMasks.isLaidOut || binding.recyclerMasks.isLayoutRequested) {

            binding.recyclerMasks.addOnLayoutChangeListener( LayoutChangeAction3(this, position, 0) )

            return

        }

        AppLog.runWhenItemLaidOut(binding.recyclerMasks, position, true, ClickItemAction(position, 1, this))

    }

    /**
     * `INVISIBLE` keeps these views' space in the layout, so hiding them does not shift their
     * neighbours.
     */
    fun hidePreviewViews() {

        binding.btnBeforeAfter.root.visibility = View.INVISIBLE
        binding.btnFav.visibility = View.INVISIBLE
        binding.intensitySlider.slider.visibility = View.INVISIBLE

    }

    fun setOverlayVisible(visible: Boolean) {

        binding.notifyMeButton.isVisible = visible

    }

    fun setControlsVisible(visible: Boolean) {

        binding.btnFav.isVisible = visible
        binding.intensitySlider.root.isVisible = visible

    }

    /**
     * Returns when the drawing view has no mask. Otherwise the mask image fades to 0.6 alpha over
     * 400 ms, and `EditorActionHandler2` code 8 runs at the end.
     */
    fun showMask() {

        val mask = binding.drawingView.getMask() ?: return

        binding.mask.setImageBitmap(mask)
        binding.mask.fadeIn(duration = 400L, target = 0.6f, onEnd = EditorActionHandler2(this, 8))

    }

    /**
     * Input is disabled at once, so the slider cannot change while it is fading out.
     */
    fun disableSlider() {

        binding.intensitySlider.root.fadeOut()
        binding.intensitySlider.slider.isEnabled = false

    }

    /**
     * Sets both preview images inside a coroutine started on `coroutineDispatchers.config`.
     * Setting the processed picture also fires the bitmap-set listener registered in `attach`.
     */
    fun processBitmaps(newMask: Bitmap, oldMask: Bitmap) {

        val coroutineDispatchers = AppGraph.dispatchers()

        launch(coroutineDispatchers.config) {

            binding.eraserPreviewOriginalPicture.setImageBitmap(oldMask)
            binding.eraserPreviewProcessedPicture.setImageBitmap(newMask)

        }
    }

    fun setUndoRedoCounts(undoCount: Int, redoCount: Int) {

        binding.undoRedoView.setUndoCount(undoCount)
        binding.undoRedoView.setRedoCount(redoCount)

    }

    /**
     * Sets the adapter's `isPremium` flag, then redraws every row; if the adapter is not a
     * `MaskListAdapter2`, only the redraw happens.
     */
    fun setAdapterEnabled(adapterEnabled: Boolean) {

        val adapter = binding.recyclerMasks.adapter as? MaskListAdapter2
        adapter?.isPremium = adapterEnabled
        binding.recyclerMasks.adapter?.notifyDataSetChanged()

    }

    /**
     * Takes a fraction from 0 to 1 and turns it into a whole percent by truncation. For example,
     * 0.425 shows "42" and moves the slider to 42. The processed preview's alpha is set to the
     * unscaled fraction, 0.425 in that example, so the original picture shows through beneath it.
     */
    fun setSliderProgress(sliderProgress: Float) {

        val progressInt = (sliderProgress * 100).toInt()
        val progressText = progressInt.toString()

        binding.intensitySlider.valueText.text = progressText
        binding.intensitySlider.slider.setProgress(progressInt)

        binding.eraserPreviewProcessedPicture.setAlpha(sliderProgress)

    }

    /**
     * The first call creates the adapter; later calls only pass the new `items` and premium flag
     * to it. If the root is not laid out yet, the method calls itself again with the same
     * arguments after the next layout. The scroll listener and spacing decoration are therefore
     * added only once, together with the adapter.
     */
    fun bindMasks(position: Int, items: List<BaseMask>, isMale: Boolean, isPremium: Boolean) {

        this.items.clear()
        this.items.addAll(items)

        val adapter = binding.recyclerMasks.adapter

        if (adapter == null) {

            if (!binding.root.isLaidOut || binding.root.isLayoutRequested) {

                binding.root.doOnNextLayout { bindMasks(position, items, isMale, isPremium) }
                return

            }

            binding.recyclerMasks.setItemViewCacheSize(20)
            binding.recyclerMasks.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)

            // Four or fewer masks use `CenterLayoutManager` with no decoration: 3 masks take this
            // branch. Five or more masks get 4 dp spacing and `CenteredLinearLayoutManager`.
            val layoutManager: LinearLayoutManager = if (items.size <= 4) {

                val layoutContext = view.context
                val spanCount = binding.root.measuredWidth / 90.dpToPx()
                CenterLayoutManager(layoutContext)

            } else {

                binding.recyclerMasks.addItemDecoration(SpacingDecoration(4.dpToPx(), 0.dpToPx(), 28, 0, false, false))
                CenteredLinearLayoutManager(view.context)

            }

            // The adapter receives its own `ArrayList` copy, so later changes to `this.items` do
            // not reach it; `updateItems` is the way to change its contents.
            binding.recyclerMasks.adapter = MaskListAdapter2(abTestProvider, ArrayList(items), this, lamaStore, isMale)

            (binding.recyclerMasks.adapter as? MaskListAdapter2)?.isPremium = isPremium
            binding.recyclerMasks.layoutManager = layoutManager

            // The initial scroll is posted to the next animation frame so it runs after the
            // adapter and layout manager are in place.
            // An out-of-range position (-1: the list has no none item) is dropped.
            binding.recyclerMasks.postOnAnimation {
                if (position in items.indices) binding.recyclerMasks.scrollToPosition(position)
            }
            // Added only when the adapter is created, so repeated `bindMasks` calls do not stack
            // scroll listeners.
            binding.recyclerMasks.addOnScrollListener(ScrollDispatcher(1, this))

        } else {

            (binding.recyclerMasks.adapter as? MaskListAdapter2)?.isPremium = isPremium
            (binding.recyclerMasks.adapter as? MaskListAdapter2)?.updateItems(items)

            binding.recyclerMasks.adapter?.notifyDataSetChanged()

        }

    }

    /**
     * Marks the category by its name through `selectedScope` rather than by its index, then
     * redraws every category row.
     */
    fun selectCategory(categoryIndex: Int, category: String) {

        binding.categories.smoothScrollToPosition(categoryIndex)

        (binding.categories.adapter as? BeautyCategoryAdapter)?.selectedScope = category
        binding.categories.adapter?.notifyDataSetChanged()

    }

    /**
     * When the color strip is already visible, it is refilled at once. Otherwise `maskBaseLine`
     * first slides its bottom margin from its current value to 36 dp, using 0 when its params
     * carry no margins, and the strip is filled when the slide ends.
     */
    fun showSubItems(category: String, items: List<MaskColor>?) {

        if (binding.recyclerColors.visibility == View.VISIBLE) {

            showMaskColors(category, items)

        } else {

            val layoutMargin = (binding.maskBaseLine.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val targetMargin = 36.dpToPx()

            binding.maskBaseLine.slideVertically(start = layoutMargin, end = targetMargin, onEnd = { _: Any? -> showMaskColors(category, items) })

        }
    }

    /**
     * Flips `applyState` by ordinal: 0 becomes `APPLIED`, 1 becomes `NOT_APPLIED`, and any other
     * value is left unchanged. The save tooltip follows, and the mask bitmap is handed to
     * `ViewsHolder.release` in every case.
     */
    fun onResultReady(progress: Float, mask: Bitmap, fromCache: Boolean) {

        when (editor.applyState.ordinal) {
            0 -> editor.applyState = ApplyState.APPLIED
            1 -> editor.applyState = ApplyState.NOT_APPLIED
        }

        // The none item is the mask without a name (MaskListAdapter2 shows it as "none").
        val selected = editor.selectedMask
        // The tooltip is considered only when no mask is selected or the selection has a name, and
        // the presenter's `showSaveTooltip` is set.
        if ((selected == null || selected.name != null) && editor.showSaveTooltip) {

            val toolView = editor.view

            // Casts the prefs store to `EditablePrefs`, which throws if it is another type. The
            // flag `save_tooltip_ab` defaults to true. The tooltip task is posted to the root, so
            // it runs after the current frame.
            if ((toolView.abTestProvider as EditablePrefs).getBoolean("save_tooltip_ab", true, true)) {

                val tooltip = toolView.tooltipFactory.findFirstVisibleTip(ScreenId.SAVE)
                toolView.binding.root.post(TaskRunnable4(20, tooltip, toolView))

            }
        }

        ViewsHolder.release(mask)

    }

    /**
     * Fades out the backdrop and, when the container's first child is a `BeautyOverlayView`, that
     * overlay too; `EditorActionHandler2` code 12 runs after the overlay's fade. With no such
     * child, only the backdrop fades.
     */
    fun hidePreviewAnimated() {

        binding.subscriptionBackground.fadeOut()

        val childView = binding.subscriptionContainer.getChildAt(0)
        (childView as? BeautyOverlayView)?.fadeOut(onEnd = EditorActionHandler2(this, 12))

    }

    /**
     * Sets the selected color key to `category`. Non-null `items` replace the adapter's list in
     * place before the redraw, while null keeps the current colors and only redraws them.
     */
    fun showMaskColors(category: String, items: List<MaskColor>?) {
        binding.recyclerColors.visibility = View.VISIBLE

        (binding.recyclerColors.adapter as? ColorListAdapter)?.color = category

        if (items != null) {

            val colorsAdapter = binding.recyclerColors.adapter as? ColorListAdapter
            val itemsList = colorsAdapter?.items

            itemsList?.clear()
            itemsList?.addAll(items)

            colorsAdapter?.notifyDataSetChanged()

        } else {

            (binding.recyclerColors.adapter as? ColorListAdapter)?.notifyDataSetChanged()

        }
    }

    fun hideToolbars() {

        binding.eraserBackground.visibility = View.GONE
        binding.eraserZoomView.visibility = View.GONE
        binding.undoRedoView.visibility = View.GONE
        binding.eraserContainer.visibility = View.GONE

    }

    /**
     * The slider fades in only when it is fully transparent and not visible. In every other state
     * it snaps to full opacity. Input is enabled right away in both cases, including before the
     * fade finishes.
     */
    fun showSlider() {

        if (binding.intensitySlider.root.alpha == 0f && binding.intensitySlider.root.visibility != View.VISIBLE) {

            binding.intensitySlider.root.alpha = 0f
            binding.intensitySlider.root.isVisible = true

            binding.intensitySlider.root.fadeIn(onEnd = EditorActionHandler2(this, 9))

            binding.intensitySlider.slider.isEnabled = true

        } else {

            binding.intensitySlider.root.alpha = 1f
            binding.intensitySlider.root.isVisible = true

            binding.intensitySlider.slider.isEnabled = true

        }

    }

    /**
     * Builds the parameters for the preview factory. `ai_art` is the item's `isTryToPro` for
     * `AlignedMask` and `FullCropMask`, false for `FullImageMask`, and null for any other type.
     * The `filter` value and the title both prefer `alias` over `name`.
     */
    fun showItem(item: BaseMask) {

        val previewFactory = ModeDispatcher2.getLazyInstance().components.selectionTracker

        val aiArt: Boolean? = if (item is AlignedMask) {
            item.isTryToPro
        } else if (item is FullCropMask) {
            item.isTryToPro
        } else if (item is FullImageMask) {
            false
        } else {
            null
        }

        val participants = mapOf(
            "filter" to (item.alias ?: item.name),
            "ai_art" to aiArt,
            "dostonBanners" to item.dostonBaners
        )

        val previewView = previewFactory.create(appContext, participants)
        previewView.clipToRoundedOutline(24f.dpToPx())

        val lifecycleOwner = lifecycleOwner

        // The preview is tagged with the key that `ViewTreeLifecycleOwner` lookups read, so
        // lifecycle-aware code inside it finds `lifecycleOwner`.
        previewView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)

        previewView.showTitle(item.alias ?: item.name, item.titleDefault)

        // A preview is added only when the container is empty. When a child already exists, the
        // new view is not added and `currentItem` keeps its value; the margin step below still
        // runs on the new view.
        if (binding.subscriptionContainer.getChildAt(0) == null) {

            previewView.alpha = 0f
            binding.subscriptionBackground.alpha = 0f

            binding.subscriptionContainer.addView(previewView, LinearLayout.LayoutParams(-1, -2))

            binding.subscriptionBackground.isVisible = true

            previewView.setListener(this)

            // An already laid-out preview fades in with the backdrop at once; otherwise
            // `LayoutChangeAction` is left to do it after layout.
            if (previewView.isLaidOut && !previewView.isLayoutRequested) {
                previewView.fadeIn()
                binding.subscriptionBackground.fadeIn()
            } else {
                previewView.addOnLayoutChangeListener( LayoutChangeAction(4, previewView, this) )
            }

            currentItem = item

        }

        // Side margins come from the container's measured size, which is 0 if the container has
        // not been measured yet. The returned value is cast to `Pair<Int, Int>` without a check.
        val parentWidth = binding.subscriptionContainer.measuredWidth
        val parentHeight = binding.subscriptionContainer.measuredHeight

        val (leftMargin, rightMargin) = ViewAnimations.computeCenteredPadding(context, parentWidth, parentHeight) as Pair<Int, Int>

        val childParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        childParams.setMargins(leftMargin, 0, rightMargin, 0)

        previewView.layoutParams = childParams

    }

    /**
     * The same fade-out as `hidePreviewAnimated`, ending with `EditorActionHandler2` code 11.
     */
    override fun onShowAnimationEnd() {

        binding.subscriptionBackground.fadeOut()

        val childView = binding.subscriptionContainer.getChildAt(0)
        (childView as? BeautyOverlayView)?.fadeOut(onEnd = EditorActionHandler2(this, 11))

    }

    /**
     * The same fade-out again, ending with `EditorActionHandler2` code 0.
     */
    override fun onHideAnimationEnd() {

        binding.subscriptionBackground.fadeOut()

        val childView = binding.subscriptionContainer.getChildAt(0)
        (childView as? BeautyOverlayView)?.fadeOut(onEnd = EditorActionHandler2(this, 0))

    }

    /** The paywall is the editor screen's (FilterResult 7: save with a premium mask or over the limit). */
    fun showPaywall() {
        presenter.showPaywall()
    }

    /**
     * The brush/eraser buttons (EditorClickListener 2/3) call this after setting the drawing view's
     * mode. The sibling tools' brush/eraser handlers (ModeClickListener, EditorModeClickListener,
     * MaskToolClickListener) do nothing after the switch: the drawing view keeps the mode itself.
     */
    fun onModeChanged() {
    }

    /**
     * Enables the save button as well as showing it, since `animateProgress` may have left it
     * disabled.
     */
    fun showApplyButton() {
        binding.saveButton.visibility = View.VISIBLE
        binding.saveButton.isEnabled = true
    }

    companion object {

        /**
         * With `z` true, the preview controls are hidden, save and upgrade are disabled, the
         * progress views are shown at 0, and `SwitchRunnable` is posted. With `z` false, the bar
         * animates from its current value to 100 over 500 ms, accelerating; a bar at 40 covers the
         * remaining 60 in that time, and `function` runs at the end.
         */
        @JvmStatic
        fun animateProgress(lm: LamaToolView, z: Boolean, function: () -> Unit) {
            val lamaEraserView: LamaToolView = lm

            // Cancelling an `Animator` also reports its end, so a running false-branch animation
            // still runs its end block, hiding the progress views and calling its `function`.
            lamaEraserView.animator?.cancel()

            if (!z) {

                val currentProgress = lamaEraserView.binding.progressBarView.progress
                val animator =
                    ObjectAnimator.ofFloat(lamaEraserView.binding.progressBarView, "progress", currentProgress, 100f).apply {

                        interpolator = AccelerateInterpolator()
                        // The bar's value is shown rounded as a percent, e.g. 42.6 as "43%".
                        addUpdateListener { lamaEraserView.binding.progressPercent.text = "${(it.animatedValue as Float).roundToInt()}%" }

                        duration = 500L

                    }

                lamaEraserView.animator = animator

                // At the end the progress views take z's visibility (hidden here), then function runs.
                animator.doOnEnd {
                    lamaEraserView.binding.progressTitle.isVisible = z
                    lamaEraserView.binding.progressPercent.isVisible = z
                    lamaEraserView.binding.progressBarView.isVisible = z
                    function()
                }

                lamaEraserView.animator?.start()

                // This `return` means the code after the `if` runs only when `z` is true.
                return

            } else {

                lamaEraserView.binding.btnBeforeAfter.root.setVisibility(View.GONE)
                lamaEraserView.binding.btnFav.setVisibility(View.GONE)
                lamaEraserView.binding.intensitySlider.root.setVisibility(View.GONE)

                lamaEraserView.binding.saveButton.isEnabled = false
                lamaEraserView.binding.upgradeBtn.isEnabled = false
                lamaEraserView.binding.upgradeBtn.fadeOut()

            }

            // Reached only when `z` is true, so these set the progress views to `VISIBLE` and
            // restart the bar at 0.
            lamaEraserView.binding.progressTitle.setVisibility(if (z) View.VISIBLE else View.GONE)
            lamaEraserView.binding.progressPercent.setVisibility(if (z) View.VISIBLE else View.GONE)

            lamaEraserView.binding.progressBarView.setVisibility(if (z) View.VISIBLE else View.GONE)
            lamaEraserView.binding.progressBarView.progress = 0f

            lamaEraserView.view.post(SwitchRunnable(lamaEraserView, z, function, 1))

        }

        /**
         * Restores the idle panel: it cancels any progress animation, which also runs that
         * animation's end block, hides the progress views, and re-enables save and upgrade. The
         * intensity slider, hidden by `animateProgress`, is left as it is; `showSlider` makes it
         * visible again.
         */
        @JvmStatic
        fun resetPanel(lm: LamaToolView) {
            val lamaEraserView: LamaToolView = lm

            lamaEraserView.animator?.cancel()

            lamaEraserView.binding.progressTitle.setVisibility(View.GONE)
            lamaEraserView.binding.progressPercent.setVisibility(View.GONE)

            lamaEraserView.binding.progressBarView.setVisibility(View.GONE)
            lamaEraserView.binding.progressBarView.progress = 0f

            lamaEraserView.binding.saveButton.isEnabled = true

            lamaEraserView.binding.upgradeBtn.isEnabled = true
            lamaEraserView.binding.upgradeBtn.fadeIn()

            lamaEraserView.binding.btnBeforeAfter.root.setVisibility(View.VISIBLE)
            lamaEraserView.binding.btnFav.setVisibility(View.VISIBLE)

            lamaEraserView.binding.recyclerMasks.adapter?.notifyDataSetChanged()

        }

        /**
         * A null bitmap leaves `currentBitmap` unchanged.
         */
        @JvmStatic
        fun setBitmap(lm: LamaToolView, l: Bitmap?) {
            val lamaEraserView: LamaToolView = lm

            lamaEraserView.currentBitmap = l ?: return

        }

    }
}

/**
 * Thin wrappers over `DimensionUtils`: the `Int` version is used for layout margins and spacing,
 * the `Float` version for corner radii.
 */
private fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
private fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)
private fun View.clipToRoundedOutline(radius: Float) = ViewAnimations.clipToRoundedOutline(this, radius)
// ViewAnimations' defaults mask: 1 default alpha (fadeOut: 0), 4 short animation time, 8 default start action, 0x10 default end action.
private fun View.fadeIn(target: Float = 1f, duration: Long? = null, onEnd: Function1<*, *>? = null) =
    ViewAnimations.fadeIn(this, target, duration ?: 0L, null, onEnd, (if (duration == null) 4 else 0) or 8 or (if (onEnd == null) 0x10 else 0))
/**
 * `fadeOut` always sends flags 1, 4 and 8, plus 0x10 when no callback is given. The backdrop fade
 * in `hidePreviewAnimated` therefore sends 0x1D, and the overlay fade with a callback sends 0x0D.
 * `fadeIn` builds its flags the same way: `showMask`'s 400 ms fade with a callback sends 8, and a
 * bare `fadeIn()` sends 0x1C.
 */
private fun View.fadeOut(onEnd: Function1<*, *>? = null) =
    ViewAnimations.fadeOut(this, 0f, 0L, null, onEnd, 1 or 4 or 8 or (if (onEnd == null) 0x10 else 0))
// slideVertically's mask: 4 short animation time (no duration passed), 0x20 default end action.
private fun View.slideVertically(start: Int, end: Int, onEnd: Function1<*, *>? = null) =
    ViewAnimations.slideVertically(this, start, end, onEnd, 4 or (if (onEnd == null) 0x20 else 0))
