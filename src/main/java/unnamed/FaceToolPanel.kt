/*
 * Runs the editing panel for one of six image tools, chosen by which constructor built it. Each
 * constructor fixes toolType and stores the presenter, the tool's item and either a Bitmap or a
 * Context in the Any-typed fields. attach then inflates that tool's layout, packs its views into a
 * binding object, stores it, sets view and calls super.attach, and wires listeners that call back
 * into this panel. setupView applies insets as margins. The presenter-facing methods (undo/redo
 * counts, eraser mode and regions, option tints, slider values) reach views only through the typed
 * binding getters, so attach must run before any of them.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.eraser.DrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.MagnifierView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.roundToInt
import com.norrebex.gradient.photo.widget.ToolTipPopup

/**
 * One panel serves six tools, selected by toolType: 0 garmerix, 1 belly, 2 hips, 3 waist, 4 eraser,
 * 5 filters. Fields are typed Any and hold different things per type, so every branch casts them
 * back. The cast in requireChildView is unchecked, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class FaceToolPanel : BaseViewController, FeedItemCallback, ViewLifecycle {

    /**
     * Chooses the branch in every when below; set once per constructor, so a panel never changes
     * tool.
     */
    val toolType: Int
    /**
     * Presenter for the tool, cast back per branch: GarmerixFixToolPresenter for 0, BodyShapeTool2
     * for 1 and 2, ShaderPipeline for 3, InpaintingPresenter for 4, FiltersPresenter for 5.
     */
    val host: BasePresenter
    /**
     * Holds the ToolBuilder for types 0, 1, 2, 3 and 5, but the Context for type 4, which is why
     * the eraser branch of attach reads strings and drawables through item as Context.
     */
    val item: Any
    /**
     * Holds the Bitmap for types 0, 4 and 5, but the Context for types 1, 2 and 3; their attach
     * branches read localized labels through bitmap as Context.
     */
    @JvmField val bitmap: Any
    /**
     * Typed view binding, built on first access from binding, or from callback for type 5. Each
     * typed getter casts its value again to its own type.
     */
    val bindings: Lazy<Any>
    /**
     * After attach it holds the view binding for types 0 to 4; for type 5 it holds the Context
     * passed to the constructor and is never read as a binding.
     */
    @JvmField var binding: Any? = null
    /**
     * ServiceBinder for type 0 from construction; for type 5, attach stores the inflated
     * FiltersToolBinding here; setOnDismiss releases it as a ToolTipPopup for types 1 to 3 and
     * clears it.
     */
    @JvmField var callback: Any? = null

    /**
     * Garmerix panel: its title comes from a string resource rather than the item, and the Bitmap
     * parameter is kept in bitmap for attach to show in photoView.
     */
    constructor(
        host: GarmerixFixToolPresenter,
        context: Context,
        item: ToolBuilder,
        parent: MediaEditView,
        bitmap: Bitmap
    ) : super(context, parent, context.getString(StringResources2.label_beauty_tool_garmerix_fix)) {
        toolType = 0
        this.host = host
        this.item = item
        this.bitmap = bitmap
        // The lazy reads binding once, on the first garmerixBinding access, and caches that value.
        // Reading it before attach assigns binding throws, because null cannot be cast to a
        // non-null type. Reassigning binding later has no effect on the cached value. NONE means
        // there is no locking, so all access must stay on one thread.
        this.bindings = lazy(NONE) { binding as GarmerixToolBinding }
        // attach for type 0 casts callback back to ServiceBinder (its magnify listener). This
        // constructor is the only one that sets it.
        this.callback = ServiceBinder(10, this)
    }

    val garmerixBinding: GarmerixToolBinding
        get() = bindings.value as GarmerixToolBinding

    /**
     * Belly panel: context goes into bitmap and the Bitmap parameter is not stored. The title
     * comes from item.title.
     */
    constructor(
        host: BodyShapeTool2,
        context: Context,
        item: ToolBuilder,
        parent: MediaEditView,
        bitmap: Bitmap
    ) : super(context, parent, item.title) {
        toolType = 1
        this.host = host
        this.bitmap = context
        this.item = item
        this.bindings =
            lazy(NONE) { binding as BellyToolBinding }
    }

    val bellyBinding: BellyToolBinding
        get() = bindings.value as BellyToolBinding

    /**
     * Hips panel. The extra Byte parameter is never read; it only makes this signature differ from
     * the belly constructor, whose parameter types are otherwise identical.
     */
    constructor(
        host: BodyShapeTool2,
        context: Context,
        item: ToolBuilder,
        parent: MediaEditView,
        bitmap: Bitmap,
        unused: Byte
    ) : super(context, parent, item.title) {
        toolType = 2
        this.host = host
        this.bitmap = context
        this.item = item
        this.bindings =
            lazy(NONE) { binding as HipsToolBinding }
    }

    val hipsBinding: HipsToolBinding
        get() = bindings.value as HipsToolBinding

    /**
     * Waist panel, hosted by ShaderPipeline; as with belly and hips, context is stored in bitmap
     * and the Bitmap parameter is dropped.
     */
    constructor(
        host: ShaderPipeline,
        context: Context,
        item: ToolBuilder,
        parent: MediaEditView,
        bitmap: Bitmap
    ) : super(context, parent, item.title) {
        toolType = 3
        this.host = host
        this.item = item
        this.bitmap = context
        this.bindings =
            lazy(NONE) { binding as WaistToolBinding }
    }

    val waistBinding: WaistToolBinding
        get() = bindings.value as WaistToolBinding

    /**
     * Eraser panel: the FilterGroupToolModel is used only for its title and is not kept; item
     * receives the context, and bitmap keeps the image for previewOriginal and the DrawingView
     * size.
     */
    constructor(
        host: InpaintingPresenter,
        context: Context,
        item: FilterGroupToolModel,
        parent: MediaEditView,
        bitmap: Bitmap
    ) : super(context, parent, item.title) {
        toolType = 4
        this.host = host
        this.item = context
        this.bitmap = bitmap
        this.bindings =
            lazy(NONE) { binding as EraserToolBinding }
    }

    val eraserBinding: EraserToolBinding
        get() = bindings.value as EraserToolBinding

    /**
     * Filters panel: parameters come in a different order (bitmap before parent, item last), and
     * context lands in binding, so the view binding for this type has to live in callback instead.
     */
    constructor(
        host: FiltersPresenter,
        context: Context,
        bitmap: Bitmap,
        parent: MediaEditView,
        item: ToolBuilder
    ) : super(context, parent, context.getString(StringResources2.label_tool_filters)) {
        toolType = 5
        this.host = host
        this.binding = context
        this.bitmap = bitmap
        this.item = item
        // Unlike the other types this reads callback, which attach sets to the inflated
        // FiltersToolBinding; reading filtersBinding before attach throws in the same way as for
        // the other types.
        this.bindings =
            lazy(NONE) { callback as FiltersToolBinding }
    }

    val filtersBinding: FiltersToolBinding
        get() = bindings.value as FiltersToolBinding

    /**
     * Picks the typed binding for toolType; the else arm covers type 5 and any other value, so an
     * unexpected type is treated as filters.
     */
    override fun getBinding(): ViewBinding {
        return when (toolType) {
            0 -> garmerixBinding
            1 -> bellyBinding
            2 -> hipsBinding
            3 -> waistBinding
            4 -> eraserBinding
            else -> filtersBinding
        }
    }

    /**
     * Starts the selection work as a coroutine on the presenter's primary dispatcher via
     * ToolSelectionBlock, then, only for a non-negative position, stops the centered layout
     * manager's scrolling flag and smooth-scrolls the filter list there. A negative
     * selectionChangedLocal such as -1 skips the scroll but still launches the coroutine.
     */
    override fun bindItem(item: FilterSelection, selectionChangedLocal: Int) {
        val host = host as FiltersPresenter
        CoroutineLauncher2.launch(host, host.dispatchers.primaryDispatcher, null, ToolSelectionBlock(item, host, null, 19), 2)
        if (selectionChangedLocal >= 0) {
            // The safe cast below leaves isScrolling untouched when the list uses any other layout
            // manager, or none.
            val manager = filtersBinding.fxRecyclerFilters.layoutManager
            (manager as? CenteredLinearLayoutManager)?.isScrolling = false
            filtersBinding.fxRecyclerFilters.smoothScrollToPosition(selectionChangedLocal)
        }
    }

    /**
     * Types 1 and 2 dereference the host view. Type 3 only casts host to ShaderPipeline (the
     * waist tool); other types do nothing.
     */
    override fun onReset() {
        when (toolType) {
            1, 2 -> {
                (host as BodyShapeTool2).view
            }
            3 -> host as ShaderPipeline
            else -> Unit
        }
    }

    // Only the presenter type is checked here.
    override fun onItemRangeChanged(oldSize: Int, newSize: Int) {
        when (toolType) {
            1 -> host as BodyShapeTool2
            2 -> host as BodyShapeTool2
            3 -> host as ShaderPipeline
            else -> Unit
        }
    }

    /**
     * The base dismiss handler is installed for every type; only body types 1, 2 and 3 also
     * release whatever ToolTipPopup callback holds and then drop it, and a null callback skips the
     * release.
     */
    override fun setOnDismiss(onDismiss: Function0<*>) {
        when (toolType) {
            1, 2, 3 -> {
                super.setOnDismiss(onDismiss)
                (callback as ToolTipPopup?)?.release()
                callback = null
            }
            else -> super.setOnDismiss(onDismiss)
        }
    }

    /**
     * Every branch keeps the same order: inflate, look up required children (a missing one
     * throws), build the binding and assign it, set view from the binding root, call super.attach,
     * then fill in content and listeners. Assigning binding before the first typed getter read
     * matters because the lazy caches the value it finds on that read.
     */
    override fun attach(parent: ViewGroup, insets: MarginInsets) {
        // Local copies of the Any fields; the bare cast at the start of the eraser branch
        // smart-casts this local to Bitmap for the rest of that branch.
        val bitmap = bitmap
        val item = item
        when (toolType) {
            0 -> {
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_garmerix_tool, parent, false)
                val rootLayout = view as ConstraintLayout
                val iconRadiusLarge = requireChildView<View>(view, ViewIds.iconRadiusLarge)
                val iconRadiusSmall = requireChildView<View>(view, ViewIds.iconRadiusSmall)
                val magnifierView = requireChildView<MagnifierView>(view, ViewIds.magnifierView)
                val photoView = requireChildView<CustomImageView>(view, ViewIds.photoView)
                val radiusView = requireChildView<BrushPreviewView>(view, ViewIds.radiusView)
                val seekBarRadius = requireChildView<SimpleSliderView>(view, ViewIds.seekBarRadius)
                val sliderContainer = requireChildView<ConstraintLayout>(view, ViewIds.sliderContainer)
                val undoRedoView = requireChildView<UndoRedoView>(view, ViewIds.undoRedoView)
                val dalnoVel = requireChildView<ConstraintLayout>(view, ViewIds.dalnoVel)
                val dalnoVelImage = requireChildView<ImageView>(view, ViewIds.dalnoVelImage)
                val zoomContent = requireChildView<FrameLayout>(view, ViewIds.zoomContent)
                val zoomView = requireChildView<ZoomView>(view, ViewIds.zoomView)
                // binding must be assigned before the first garmerixBinding read below. The lazy
                // caches whatever binding holds at that moment.
                binding = GarmerixToolBinding(
                    rootLayout, iconRadiusLarge, iconRadiusSmall, magnifierView, photoView,
                    radiusView, seekBarRadius, sliderContainer, undoRedoView, dalnoVel,
                    dalnoVelImage, zoomContent, zoomView
                )
                this.view = garmerixBinding.rootLayout
                super.attach(parent, insets)

                // Registering the listener before setImageBitmap below means any notification that
                // call produces reaches it.
                garmerixBinding.photoView.setOnImageBitmapSetListener(BitmapSetListener(10, this))

                garmerixBinding.zoomView.setOnChangeListener(DispatchHolder(10, this))
                garmerixBinding.photoView.setImageBitmap(bitmap as Bitmap)
                // Offsets zoomContent by the shared editor bounds so the zoomable image sits
                // inside the editing area.
                BitmapLayoutUtils.setMarginsFromRect(garmerixBinding.zoomContent, EditorBounds.bounds)

                // Undo and redo share one listener class, told apart by the index 0 or 1; the
                // dalnoVel button below uses index 2.
                garmerixBinding.undoRedoView.getUndo().setOnClickListener(GarmerixClickListener(this, 0))
                garmerixBinding.undoRedoView.getRedo().setOnClickListener(GarmerixClickListener(this, 1))
                parentView

                with(garmerixBinding.seekBarRadius) {
                    setOnSliderLabelsListener(ProtoCodec(9))
                    setOnProgressChangeListener(MultiRoleHolder(11, this@FaceToolPanel))
                    // Slider range, midpoint and initial value come from the item's first control;
                    // an empty items list throws IndexOutOfBoundsException here. setMid takes the
                    // default value, so the slider's mid mark shows where the default lies between
                    // min and max.
                    val first = (item as ToolBuilder).items[0] as ControlParams
                    setMin(first.min)
                    setMid(first.defaultValue)
                    setMax(first.max)
                    setStep(first.step)
                    setProgress(first.currentValue, true)
                }
                parentView

                with(garmerixBinding.zoomView) {
                    setDisableSingleTouchScroll(true)
                    setLock(false)
                    setMagnifySourceImage(garmerixBinding.photoView)
                    // This cast is valid only for type 0, whose constructor is the only one that
                    // stores a ServiceBinder in callback.
                    setOnMagnifyListener(this@FaceToolPanel.callback as ServiceBinder)
                    setOnShowListener(null)
                }
                // Theme attribute lookup falls back to white when colorEditorIcon is not resolved
                // in the parent's context.
                val sliderTintColor = ThemeColors.getColorResCompat(
                    AttrResourceIds.colorEditorIcon,
                    Color.WHITE,
                    parentView.context
                )
                garmerixBinding.dalnoVelImage.drawable.setTint(sliderTintColor)
                garmerixBinding.dalnoVel.setOnClickListener(GarmerixClickListener(this, 2))
                with(garmerixBinding.rootLayout) {
                    // Runs once after the next layout, when photoView has a size and image matrix.
                    // Subtracting twice the matrix translation gives the displayed image extent,
                    // assuming the image is centered: a 1080-wide view with MTRANS_X 40 yields
                    // 1000 for brushSize, and a 1920-tall view with MTRANS_Y 160 yields 1600 for
                    // brushStrength.
                    doOnLayout {
                        val p = host as GarmerixFixToolPresenter
                        val matrix = FloatArray(9)
                        garmerixBinding.photoView.imageMatrix.getValues(matrix)
                        val radiusD =
                            (garmerixBinding.photoView.width - matrix[Matrix.MTRANS_X] * 2).toFloat()
                        val strengthD =
                            (garmerixBinding.photoView.height - matrix[Matrix.MTRANS_Y] * 2).toFloat()
                        p.brushSize = radiusD
                        p.brushStrength = strengthD
                    }
                }
            }
            1 -> {
                // Belly branch: item is the ToolBuilder here, and the panel title, option label,
                // icon and slider are filled from it and from the Context in bitmap.
                val beautyToolItem = item as ToolBuilder
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_body_belly_tool, parent, false)
                val belly1 = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.belly1))
                val btnBeforeAfter = ViewWrapper(
                    requireChildView<FrameLayout>(view, ViewIds.btn_before_after)
                )
                val lipsBtnContainer = requireChildView<ConstraintLayout>(view, ViewIds.lipsBtnContainer)
                val lipsControlView = requireChildView<ConstraintLayout>(view, ViewIds.lipsControlView)
                val lipsSlider = SliderBinding.bind(requireChildView<View>(view, ViewIds.lipsSlider))
                val lipsSliderContainer = requireChildView<FrameLayout>(view, ViewIds.lipsSliderContainer)
                val rootLayout = view as ConstraintLayout
                val lipsUndoRedoControl = requireChildView<UndoRedoView>(view, ViewIds.lipsUndoRedoControl)
                val title = requireChildView<TextView>(view, ViewIds.title)
                val titleBg = requireChildView<View>(view, ViewIds.titleBg)
                binding = BellyToolBinding(
                    belly1, btnBeforeAfter, lipsSlider, titleBg, lipsSliderContainer, title,
                    rootLayout, lipsBtnContainer, lipsControlView, lipsUndoRedoControl
                )
                this.view = bellyBinding.rootLayout
                super.attach(parent, insets)
                val beautyFace = bellyBinding
                beautyFace.title.text = beautyToolItem.title
                (beautyFace.btnBeforeAfter.view as FrameLayout).setOnTouchListener(ViewTouchListener(6, this))
                // The option starts highlighted, with both icon and label tinted in the accent
                // color; onBellyEvent later re-highlights only the icon.
                beautyFace.belly1.label.text = (bitmap as Context).getString(StringResources2.label_tool_body_belly1)
                beautyFace.belly1.icon.setImageDrawable(
                    parentView.context.getDrawable(
                        DrawableRes2.ic_belly1
                    )
                )
                beautyFace.belly1.icon.drawable.setTint(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent,
                        Color.WHITE,
                        parentView.context
                    )
                )
                beautyFace.belly1.label.setTextColor(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent,
                        Color.WHITE,
                        parentView.context
                    )
                )
                // Index 2 selects the option; undo and redo below use 0 and 1 of the same listener
                // class.
                beautyFace.belly1.container.setOnClickListener(PageNavigationClickListener(this, 2))
                val first = beautyToolItem.items[0] as ControlParams
                (beautyFace.lipsSlider.slider as SimpleSliderView).apply {
                    // Thumb alpha 153 out of 255, about 60 percent opacity; the same value is used
                    // for the hips and waist sliders.
                    setAlphaThumb(153)
                    setMin(first.min)
                    setMax(first.max)
                    setProgress(first.currentValue, true)
                    (beautyFace.lipsSlider.title as TextView).text = first.label
                    (beautyFace.lipsSlider.valueText as TextView).text = first.value.toString()
                    // The index passed to BodySliderListener identifies the tool: 0 belly, 1 hips,
                    // 2 waist.
                    setOnProgressChangeListener(BodySliderListener(this@FaceToolPanel, 0))
                }
                beautyFace.lipsUndoRedoControl.getUndo().setOnClickListener(PageNavigationClickListener(this, 0))
                beautyFace.lipsUndoRedoControl.getRedo().setOnClickListener(PageNavigationClickListener(this, 1))
                (beautyFace.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            // Hips branch, same layout and wiring as belly but with the hips1 option and its own
            // string and icon.
            2 -> {
                val beautyToolItem = item as ToolBuilder
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_body_hips_tool, parent, false)
                val btnBeforeAfter = ViewWrapper(
                    requireChildView<FrameLayout>(view, ViewIds.btn_before_after)
                )
                val hips1 = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.hips1))
                val lipsBtnContainer = requireChildView<ConstraintLayout>(view, ViewIds.lipsBtnContainer)
                val lipsControlView = requireChildView<ConstraintLayout>(view, ViewIds.lipsControlView)
                val lipsSlider = SliderBinding.bind(requireChildView<View>(view, ViewIds.lipsSlider))
                val lipsSliderContainer = requireChildView<FrameLayout>(view, ViewIds.lipsSliderContainer)
                val rootLayout = view as ConstraintLayout
                val lipsUndoRedoControl = requireChildView<UndoRedoView>(view, ViewIds.lipsUndoRedoControl)
                val title = requireChildView<TextView>(view, ViewIds.title)
                val titleBg = requireChildView<View>(view, ViewIds.titleBg)
                binding = HipsToolBinding(
                    hips1, btnBeforeAfter, lipsSlider, titleBg, lipsSliderContainer, title,
                    rootLayout, lipsBtnContainer, lipsControlView, lipsUndoRedoControl
                )
                this.view = hipsBinding.rootLayout
                super.attach(parent, insets)
                val beautyFace = hipsBinding
                beautyFace.title.text = beautyToolItem.title
                (beautyFace.btnBeforeAfter.view as FrameLayout).setOnTouchListener(ViewTouchListener(7, this))
                beautyFace.hips1.label.text = (bitmap as Context).getString(StringResources2.label_tool_body_hips1)
                beautyFace.hips1.icon.setImageDrawable(
                    parentView.context.getDrawable(DrawableRes2.ic_hip1)
                )
                beautyFace.hips1.icon.drawable.setTint(
                    ThemeColors.getColorResCompat(AttrResourceIds.colorAppAccent, Color.WHITE, parentView.context)
                )
                beautyFace.hips1.label.setTextColor(
                    ThemeColors.getColorResCompat(AttrResourceIds.colorAppAccent, Color.WHITE, parentView.context)
                )
                beautyFace.hips1.container.setOnClickListener(PageNavigationClickListener(this, 2))
                val first = beautyToolItem.items[0] as ControlParams
                (beautyFace.lipsSlider.slider as SimpleSliderView).apply {
                    setAlphaThumb(153)
                    setMin(first.min)
                    setMax(first.max)
                    setProgress(first.currentValue, true)
                    (beautyFace.lipsSlider.title as TextView).text = first.label
                    (beautyFace.lipsSlider.valueText as TextView).text = first.value.toString()
                    setOnProgressChangeListener(BodySliderListener(this@FaceToolPanel, 1))
                }
                beautyFace.lipsUndoRedoControl.getUndo().setOnClickListener(PageNavigationClickListener(this, 0))
                beautyFace.lipsUndoRedoControl.getRedo().setOnClickListener(PageNavigationClickListener(this, 1))
                (beautyFace.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            // Waist branch: four options (slim, waist1, waist2, waist3) instead of one. Slim
            // starts highlighted and the other three keep their default colors.
            3 -> {
                val bodyBeautyToolItem = item as ToolBuilder
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_body_waist_tool, parent, false)
                val btnBeforeAfter = ViewWrapper(
                    requireChildView<FrameLayout>(view, ViewIds.btn_before_after)
                )
                val lipsBtnContainer = requireChildView<ConstraintLayout>(view, ViewIds.lipsBtnContainer)
                val lipsControlView = requireChildView<ConstraintLayout>(view, ViewIds.lipsControlView)
                val lipsSlider = SliderBinding.bind(requireChildView<View>(view, ViewIds.lipsSlider))
                val lipsSliderContainer = requireChildView<FrameLayout>(view, ViewIds.lipsSliderContainer)
                val rootLayout = view as ConstraintLayout
                val lipsUndoRedoControl = requireChildView<UndoRedoView>(view, ViewIds.lipsUndoRedoControl)
                val slim = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.slim))
                val title = requireChildView<TextView>(view, ViewIds.title)
                val titleBg = requireChildView<View>(view, ViewIds.titleBg)
                val waist1 = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.waist1))
                val waist2 = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.waist2))
                val waist3 = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.waist3))
                binding = WaistToolBinding(
                    rootLayout, btnBeforeAfter, lipsBtnContainer, lipsControlView, lipsSlider,
                    lipsSliderContainer, lipsUndoRedoControl, slim, title, titleBg, waist1, waist2, waist3
                )
                this.view = waistBinding.rootLayout
                super.attach(parent, insets)
                val bodyBeauty = waistBinding
                bodyBeauty.title.text = bodyBeautyToolItem.title
                (bodyBeauty.btnBeforeAfter.view as FrameLayout).setOnTouchListener(ViewTouchListener(10, this))
                bodyBeauty.slim.label.text =
                    (bitmap as Context).getString(StringResources2.lable_tool_body_waist_slim)
                bodyBeauty.waist1.label.text =
                    (bitmap as Context).getString(StringResources2.lable_tool_body_waist_waist1)
                bodyBeauty.waist2.label.text =
                    (bitmap as Context).getString(StringResources2.lable_tool_body_waist_waist2)
                bodyBeauty.waist3.label.text =
                    (bitmap as Context).getString(StringResources2.lable_tool_body_waist_waist3)
                bodyBeauty.slim.icon.setImageDrawable(
                    parentView.context.getDrawable(DrawableRes2.ic_waist_slim)
                )
                bodyBeauty.waist1.icon.setImageDrawable(
                    parentView.context.getDrawable(DrawableRes2.ic_waist1)
                )
                bodyBeauty.waist2.icon.setImageDrawable(
                    parentView.context.getDrawable(DrawableRes2.ic_waist2)
                )
                bodyBeauty.waist3.icon.setImageDrawable(
                    parentView.context.getDrawable(DrawableRes2.ic_waist3)
                )
                bodyBeauty.slim.icon.drawable.setTint(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent,
                        Color.WHITE,
                        parentView.context
                    )
                )
                bodyBeauty.slim.label.setTextColor(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent,
                        Color.WHITE,
                        parentView.context
                    )
                )
                // WaistClickListener indices: 0 undo, 1 redo, 2 waist1, 3 slim, 4 waist2, 5
                // waist3.
                bodyBeauty.waist1.container.setOnClickListener(WaistClickListener(this, 2))
                bodyBeauty.slim.container.setOnClickListener(WaistClickListener(this, 3))
                bodyBeauty.waist2.container.setOnClickListener(WaistClickListener(this, 4))
                bodyBeauty.waist3.container.setOnClickListener(WaistClickListener(this, 5))
                val first = bodyBeautyToolItem.items[0] as ControlParams
                (bodyBeauty.lipsSlider.slider as SimpleSliderView).apply {
                    setAlphaThumb(153)
                    setMin(first.min)
                    setMax(first.max)
                    setProgress(first.currentValue, true)
                    (bodyBeauty.lipsSlider.title as TextView).text = first.label
                    (bodyBeauty.lipsSlider.valueText as TextView).text = first.value.toString()
                    setOnProgressChangeListener(BodySliderListener(this@FaceToolPanel, 2))
                }
                bodyBeauty.lipsUndoRedoControl.getUndo().setOnClickListener(WaistClickListener(this, 0))
                bodyBeauty.lipsUndoRedoControl.getRedo().setOnClickListener(WaistClickListener(this, 1))
                (bodyBeauty.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            // Eraser branch: a DrawingView over the preview image marks regions, a slider sets the
            // brush size, two option buttons switch between swipe and box modes, and the remove
            // button stays disabled until regions exist.
            4 -> {
                // Fails with ClassCastException at once if bitmap is not a Bitmap, and smart-casts
                // the local for the uses below.
                bitmap as Bitmap
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_eraser_tool, parent, false)
                val block = requireChildView<View>(view, ViewIds.block)
                val boxBtn = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.boxBtn))
                val brushSizeSlider = requireChildView<SimpleSliderView>(view, ViewIds.brushSizeSlider)
                val btnBeforeAfter = requireChildView<FrameLayout>(view, ViewIds.btn_before_after)
                val btnContainer = requireChildView<ConstraintLayout>(view, ViewIds.btnContainer)
                val container = requireChildView<View>(view, ViewIds.container)
                val controlsRow = requireChildView<ConstraintLayout>(view, ViewIds.controlsRow)
                val drawingView = requireChildView<DrawingView>(view, ViewIds.drawingView)
                val rootLayout = view as ConstraintLayout
                val eraserUndoRedo = requireChildView<UndoRedoView>(view, ViewIds.eraserUndoRedo)
                val featureBackground = requireChildView<View>(view, ViewIds.featureBackground)
                val originalView = requireChildView<CustomImageView>(view, ViewIds.originalView)
                // Both IDs here come from R.id directly rather than from ViewIds; lookup and
                // failure behave the same.
                val overlayView = requireChildView<View>(view, R.id.overlayView)
                val panel = requireChildView<View>(view, R.id.panel)
                val previewOriginal = requireChildView<CustomImageView>(view, ViewIds.previewOriginal)
                val progressView = requireChildView<LottieAnimationView>(view, ViewIds.progressView)
                val removeBtn = requireChildView<MaterialButton>(view, ViewIds.removeBtn)
                val swipeBtn = FaceOptionBinding.bind(requireChildView<View>(view, ViewIds.swipeBtn))
                // Looked up only to require the view; a layout without zoomContent makes attach
                // throw even though the binding does not keep it.
                requireChildView<FrameLayout>(view, ViewIds.zoomContent)
                val zoomView = requireChildView<ZoomView>(view, ViewIds.zoomView)
                binding = EraserToolBinding(
                    rootLayout, block, boxBtn, brushSizeSlider, btnBeforeAfter, btnContainer, container,
                    controlsRow, drawingView, eraserUndoRedo, featureBackground, originalView,
                    overlayView, panel, previewOriginal, progressView, removeBtn, swipeBtn, zoomView
                )
                this.view = eraserBinding.rootLayout
                super.attach(parent, insets)
                eraserBinding.zoomView.setOnChangeListener(DispatchHolder(26, this))
                val brushIconTint = ThemeColors.getColorResCompat(
                    AttrResourceIds.colorAppAccent,
                    Color.WHITE,
                    parent.context
                )
                eraserBinding.previewOriginal.setImageBitmap(bitmap)
                // One callback serves both layout listeners, so it runs whenever previewOriginal
                // or drawingView is laid out again.
                val imageCallback = LambdaDispatcher(28, eraserBinding.previewOriginal, this)
                eraserBinding.previewOriginal.addOnLayoutChangeListener(ViewLayoutListener(imageCallback, 0))
                eraserBinding.drawingView.addOnLayoutChangeListener(ViewLayoutListener(imageCallback, 1))
                // Layout change listeners fire only on later layouts, so when previewOriginal is
                // already laid out the callback is run now to avoid waiting for the next pass.
                if (eraserBinding.previewOriginal.isLaidOut) {
                    imageCallback.invoke()
                }

                with(eraserBinding.drawingView) {
                    // Mask color is the accent color at 60 percent of its own alpha, rounded: an
                    // opaque accent with alpha 255 gives 153, one with alpha 200 gives 120.
                    val alpha = (Color.alpha(brushIconTint) * 0.6f).roundToInt()
                    setMaskColor(Color.argb(alpha, Color.red(brushIconTint), Color.green(brushIconTint), Color.blue(brushIconTint)))
                    // Tells DrawingView the full-resolution image size, and marks regions dirty so
                    // the next draw recomputes them.
                    imageWidth = bitmap.width
                    imageHeight = bitmap.height
                    regionsDirty = true
                    invalidate()
                }
                with(eraserBinding.zoomView) {
                    visibility = View.VISIBLE
                    setDisableSingleTouchScroll(true)
                    setLock(false)
                    setMagnifySourceImage(eraserBinding.originalView)
                }
                // Lets the drawing view follow the zoom viewport for its brush preview; zoom scale
                // changes reach this panel through MultiRoleHolder.
                eraserBinding.drawingView.setBrushPreviewViewport(eraserBinding.zoomView)
                eraserBinding.zoomView.setOnChangeScaleListener(MultiRoleHolder(29, this@FaceToolPanel))
                with(eraserBinding.swipeBtn.label) {
                    text = (item as Context).getString(StringResources2.eraser_swipe)
                }
                eraserBinding.swipeBtn.icon.setImageDrawable(
                    (item as Context).getDrawable(DrawableRes2.ic_eraser_swipe)
                )
                with(eraserBinding.boxBtn.label) {
                    text = (item as Context).getString(StringResources2.eraser_box)
                }
                eraserBinding.boxBtn.icon.setImageDrawable(
                    (item as Context).getDrawable(DrawableRes2.ic_eraser_box)
                )
                // Both mode icons are forced to 28 by 28 dp regardless of the layout's size.
                listOf(eraserBinding.swipeBtn, eraserBinding.boxBtn).forEach {
                    it.icon.updateLayoutParams {
                        width = DimensionUtils.dpToPx(28)
                        height = DimensionUtils.dpToPx(28)
                    }
                }
                eraserBinding.swipeBtn.container.setOnClickListener(ClickListener(this, 1))
                eraserBinding.boxBtn.container.setOnClickListener(ClickListener(this, 0))
                // Swipe is the initial mode, which shows the brush slider and highlights the swipe
                // button.
                setEraserMode(EraserMode.SWIPE)
                ViewAnimations.slideUpAndFadeIn(15, eraserBinding.btnContainer, null, null)
                with(eraserBinding.brushSizeSlider) {
                    // The initial brush size maps slider progress 0 to 100 onto 6 to 40 dp:
                    // progress 0 gives 6 dp, 50 gives 23 dp, 100 gives 40 dp. Later changes arrive
                    // through the listener set next.
                    eraserBinding.drawingView.setBrushSize(DimensionUtils.dpToPxFloat(6f + 34f * (progress / 100f)))
                    setOnProgressChangeListener(DispatchHolder(29, this@FaceToolPanel))
                }

                with(eraserBinding.removeBtn) {
                    // Remove, undo and redo go through DebouncedClickListener with 500L, each with
                    // its own PanelCallback index (3, 4, 5).
                    setOnClickListener(DebouncedClickListener(500L, PanelCallback(this@FaceToolPanel, 3)))
                }
                // Starts disabled; initEraserRegions enables it once the drawing view reports at
                // least one region.
                setRemoveEnabled(false)
                eraserBinding.eraserUndoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, PanelCallback(this, 4)))
                eraserBinding.eraserUndoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, PanelCallback(this, 5)))
                eraserBinding.btnBeforeAfter.setOnTouchListener(ViewTouchListener(21, this))
            }
            else -> {
                // The filters binding comes from its generated inflate rather than from manual
                // child lookups, and it is stored in callback because the type 5 lazy reads that
                // field.
                callback = FiltersToolBinding.inflate(LayoutInflater.from(parent.context), parent)
                this.view = filtersBinding.rootView
                super.attach(parent, insets)
                filtersBinding.title.text = (item as ToolBuilder).title
                (filtersBinding.btnBeforeAfterBinding.root as FrameLayout).setOnTouchListener(TouchListener2(22, this))
            }
        }
    }

    // Finds a required child of an inflated layout and fails the same way generated view bindings do.
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewFinder.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Applies window and panel insets as margins after attach; each type moves its bottom control
     * container up by insets.panelBottom so it clears the panel.
     */
    override fun setupView(
        parent: ViewGroup,
        setView: ConstraintLayout,
        insets: MarginInsets
    ) {
        when (toolType) {
            0 -> {
                // The zoom area is inset from both top and bottom; only the slider container uses
                // panelBottom.
                with(garmerixBinding.zoomView) {
                    updateLayoutParams<MarginLayoutParams> {
                        topMargin = insets.top
                        bottomMargin = insets.bottom
                    }
                }
                with(garmerixBinding.sliderContainer) {
                    updateLayoutParams<MarginLayoutParams> { bottomMargin = insets.panelBottom }
                }
            }
            1 -> with(bellyBinding.lipsBtnContainer) {
                updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.panelBottom
                }
            }
            2 -> with(hipsBinding.lipsBtnContainer) {
                updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.panelBottom
                }
            }
            3 -> with(waistBinding.lipsBtnContainer) {
                updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.panelBottom
                }
            }
            // The zoom area and the feature background share insets.bottom, while the button row
            // and the block overlay sit above the panel at panelBottom.
            4 -> {
                val panelInset = insets.panelBottom
                val zoomBottomInset = insets.bottom
                with(eraserBinding.zoomView) {
                    updateLayoutParams<MarginLayoutParams> {
                        this.topMargin = insets.top
                        this.bottomMargin = zoomBottomInset
                    }
                }
                with(eraserBinding.featureBackground) {
                    updateLayoutParams<MarginLayoutParams> { bottomMargin = zoomBottomInset }
                }
                with(eraserBinding.btnContainer) {
                    updateLayoutParams<MarginLayoutParams> { bottomMargin = panelInset }
                }
                with(eraserBinding.block) {
                    updateLayoutParams<MarginLayoutParams> { bottomMargin = panelInset }
                }
            }
            else -> with(filtersBinding.fxContainer) {
                updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.panelBottom
                }
            }
        }
    }

    /**
     * Pushes the presenter's undo and redo stack sizes into the current tool's control. Body types
     * also force the before/after button fully opaque. The else arm covers the eraser, which fades
     * its undo/redo and before/after views in while any action exists: undo 0 and redo 2 shows
     * them, 0 and 0 hides them.
     */
    fun updateUndoRedo(undo: Int, redo: Int) {
        when (toolType) {
            0 -> {
                garmerixBinding.undoRedoView.setUndoCount(undo)
                garmerixBinding.undoRedoView.setRedoCount(redo)
            }
            1 -> {
                bellyBinding.lipsUndoRedoControl.setUndoCount(undo)
                bellyBinding.lipsUndoRedoControl.setRedoCount(redo)
                (bellyBinding.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            2 -> {
                hipsBinding.lipsUndoRedoControl.setUndoCount(undo)
                hipsBinding.lipsUndoRedoControl.setRedoCount(redo)
                (hipsBinding.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            3 -> {
                waistBinding.lipsUndoRedoControl.setUndoCount(undo)
                waistBinding.lipsUndoRedoControl.setRedoCount(redo)
                (waistBinding.btnBeforeAfter.view as FrameLayout).alpha = 1f
            }
            else -> {
                eraserBinding.eraserUndoRedo.setUndoCount(undo)
                eraserBinding.eraserUndoRedo.setRedoCount(redo)
                val hasActions = undo + redo > 0
                eraserBinding.eraserUndoRedo.setFadeVisible(hasActions)
                eraserBinding.btnBeforeAfter.setFadeVisible(hasActions)
            }
        }
    }

    /**
     * Shows the drawing view and subscribes to its region changes through PanelCallback index 1.
     * The remove button state is set from the region count at this moment, so 0 regions leaves it
     * disabled at half opacity.
     */
    fun initEraserRegions() {
        eraserBinding.drawingView.setVisibility(View.VISIBLE)
        eraserBinding.drawingView.setOnRegionsChanged(PanelCallback(this, 1))
        val initialCount = eraserBinding.drawingView.regionCount
        setRemoveEnabled(initialCount > 0)
    }

    /**
     * Runs action immediately when view already has a layout, otherwise once after its next
     * layout; calling it before attach fails because view is not yet set.
     */
    fun runWhenReady(action: () -> Any?) {
        if (view.isLaidOut) action() else view.doOnLayout { action() }
    }

    /**
     * Only swipe mode shows the brush size slider; INVISIBLE keeps its space so the row does not
     * shift. The button matching the mode is highlighted, and a mode other than SWIPE or BOX
     * highlights neither.
     */
    fun setEraserMode(mode: EraserMode) {
        eraserBinding.drawingView.setMode(mode)
        eraserBinding.brushSizeSlider.setVisibility(
            if (mode == EraserMode.SWIPE) View.VISIBLE else View.INVISIBLE
        )
        eraserBinding.swipeBtn.applySelectedTint(mode == EraserMode.SWIPE)
        eraserBinding.boxBtn.applySelectedTint(mode == EraserMode.BOX)
    }

    /**
     * Disabled also means half opacity, since the button's look is not otherwise changed by
     * setEnabled.
     */
    fun setRemoveEnabled(enabled: Boolean) {
        eraserBinding.removeBtn.setEnabled(enabled)
        eraserBinding.removeBtn.setAlpha(if (enabled) 1.0f else 0.5f)
    }

    /**
     * Returns the belly option to the non-selected editor icon and text colors; onBellyEvent calls
     * it before highlighting.
     */
    fun resetBellyTint() {
        bellyBinding.belly1.icon.drawable.setTint(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorIcon,
                Color.WHITE,
                parentView.context
            )
        )
        bellyBinding.belly1.label.setTextColor(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorText,
                Color.WHITE,
                parentView.context
            )
        )
    }

    /**
     * Highlights only the icon for the chosen variant; the label keeps the editor text color that
     * resetBellyTint just applied.
     */
    fun onBellyEvent(event: BellyMode) {
        resetBellyTint()
        when (event) {
            BellyMode.BELLY1 -> bellyBinding.belly1.icon.drawable
                .setTint(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent,
                        Color.WHITE,
                        parentView.context
                    )
                )
        }
    }

    /**
     * Hips counterpart of resetBellyTint: icon to the editor icon color, label to the editor text
     * color.
     */
    fun resetHipsTint() {
        hipsBinding.hips1.icon.drawable.setTint(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorIcon, Color.WHITE, parentView.context)
        )
        hipsBinding.hips1.label.setTextColor(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorText, Color.WHITE, parentView.context)
        )
    }

    /**
     * As with belly, only the icon of the chosen variant gets the accent color after the reset.
     */
    fun onHipsEvent(event: HipsVariant) {
        resetHipsTint()
        when (event) {
            HipsVariant.HIPS1 -> hipsBinding.hips1.icon.drawable
                .setTint(
                    ThemeColors.getColorResCompat(
                        AttrResourceIds.colorAppAccent, Color.WHITE, parentView.context
                    )
                )
        }
    }

    /**
     * Clears any highlight from all four waist options, icons and labels alike, so that
     * onWaistEvent can then mark a single one.
     */
    fun resetWaistTint() {
        waistBinding.slim.icon.drawable.setTint(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorIcon, Color.WHITE, parentView.context
            )
        )
        waistBinding.waist1.icon.drawable.setTint(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorIcon, Color.WHITE, parentView.context
            )
        )
        waistBinding.waist2.icon.drawable.setTint(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorIcon, Color.WHITE, parentView.context
            )
        )
        waistBinding.waist3.icon.drawable.setTint(
            ThemeColors.getColorResCompat(
                AttrResourceIds.colorEditorIcon, Color.WHITE, parentView.context
            )
        )
        waistBinding.slim.label.setTextColor(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorText, Color.WHITE, parentView.context)
        )
        waistBinding.waist1.label.setTextColor(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorText, Color.WHITE, parentView.context)
        )
        waistBinding.waist2.label.setTextColor(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorText, Color.WHITE, parentView.context)
        )
        waistBinding.waist3.label.setTextColor(
            ThemeColors.getColorResCompat(AttrResourceIds.colorEditorText, Color.WHITE, parentView.context)
        )
    }

    /**
     * The when is used as an expression, so each BodyShapeLevel value must map to an option; after
     * resetting, only that option's icon is tinted, not its label.
     */
    fun onWaistEvent(event: BodyShapeLevel) {
        resetWaistTint()
        val option = when (event) {
            BodyShapeLevel.SLIM -> waistBinding.slim
            BodyShapeLevel.WAIST1 -> waistBinding.waist1
            BodyShapeLevel.WAIST2 -> waistBinding.waist2
            BodyShapeLevel.WAIST3 -> waistBinding.waist3
        }
        option.icon.drawable.setTint(
            ThemeColors.getColorResCompat(AttrResourceIds.colorAppAccent, Color.WHITE, parentView.context)
        )
    }

    /**
     * Moves the waist slider and its value text together; the text is the plain number, with no
     * plus sign.
     */
    fun setWaistSliderValue(value: Int) {
        (waistBinding.lipsSlider.slider as SimpleSliderView).setProgress(value, false)
        (waistBinding.lipsSlider.valueText as TextView).text = value.toString()
    }

    /**
     * Fills the filter slider from the selected filter, using sliderFilterBinding's second, third
     * and fourth parts as slider, name label and value label. Positive values go through
     * ViewAndTextUtils.prefixed with "+", while zero and negatives use toString, so -3 shows as -3
     * and 0 as 0. The new listener replaces any earlier one and carries this filter and its
     * display settings.
     */
    fun bindSliderItem(item: FilterSelection, displaySettings: SourceImage, value: Int) {
        val slider = filtersBinding.sliderFilterBinding.second as SimpleSliderView
        val labelStart = filtersBinding.sliderFilterBinding.third as TextView
        val labelValue = filtersBinding.sliderFilterBinding.fourth as TextView
        labelStart.text = item.name
        slider.setProgress(value, false)
        labelValue.text = if (value > 0) ViewAndTextUtils.prefixed(value, "+") else value.toString()
        slider.setOnProgressChangeListener(
            FilterSliderListener(this, item, displaySettings, labelValue, 23)
        )
    }

    /**
     * Shows the block overlay at once and fades in the progress animation, with PanelCallback
     * index 0 as the fade's callback.
     */
    fun showEraserPanel() {
        eraserBinding.block.setVisibility(View.VISIBLE)
        ViewAnimations.fadeIn(eraserBinding.progressView, 0.0f, 0L, null, PanelCallback(this, 0), 15)
    }

    /**
     * Hides the block right away, while the progress animation fades out with PanelCallback index
     * 2.
     */
    fun hideEraserPanel() {
        eraserBinding.block.setVisibility(View.GONE)
        ViewAnimations.fadeOut(eraserBinding.progressView, 0.0f, 0L, null, PanelCallback(this, 2), 15)
    }

    companion object {
        @JvmStatic
        fun View.setFadeVisible(visible: Boolean) {
            // Returns early when the view is already in the requested state, so repeated calls
            // restart no animation. Showing starts from alpha 0 and fades in; hiding switches to
            // INVISIBLE at once, without a fade.
            if ((visibility == View.VISIBLE) == visible) return
            if (visible) {
                alpha = 0f
                visibility = View.VISIBLE
                ViewAnimations.fadeIn(this, 0f, 0L, null, null, 31)
                return
            }
            visibility = View.INVISIBLE
        }

        @JvmStatic
        fun FaceOptionBinding.applySelectedTint(selected: Boolean) {
            val context = container.context
            val iconTint = ThemeColors.getColorResCompat(
                if (selected) AttrResourceIds.colorAppAccent else AttrResourceIds.colorEditorIcon,
                Color.WHITE,
                context
            )
            val textTint = ThemeColors.getColorResCompat(
                if (selected) AttrResourceIds.colorAppAccent else AttrResourceIds.colorEditorText,
                Color.WHITE,
                context
            )
            icon.imageTintList = ColorStateList.valueOf(iconTint)
            label.setTextColor(textTint)
        }
    }

}
