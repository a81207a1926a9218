/*
 * Builds and wires the control layer for four photo-editing tools, chosen by toolType: an eyes
 * slider with a movable center control over a zoomable canvas, a color-mix panel with eight color
 * circles and three sliders, a crop view with a ratio list, and a waist overlay. Each constructor
 * stores its presenter in host and its inputs in toolData, payload and attachment. attach inflates
 * that tool's layout, stores a binding, sets view and calls super.attach, then wires listeners.
 * setupView turns the insets it receives into margins. Every binding getter, and so every later
 * method, depends on attach having stored the binding first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageView
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout
import com.norrebex.gradient.photo.elrelio.feature.waist.WaistControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.recyclerview.FixedWithHalfLinearLayoutManager
import com.norrebex.gradient.photo.widget.ScalableCenterControlView
import java.util.Objects

/**
 * One editor tool class serves four tools. The constructor fixes toolType, and every tool-specific
 * member casts host, payload, toolData, attachment or the binding to what that constructor
 * stored. Calling a member meant for another tool fails its cast.
 */
class CanvasView : BaseViewController {
    // 0 = bloat, 1 = color mix, 2 = crop, any other value = waist
    val toolType: Int
    // The tool presenter each constructor is given (all BasePresenters), kept as host as in FaceToolPanel.
    val host: BasePresenter
    /**
     * Type 0 stores the bitmap here, and setupCenterControl reads it for the zoom content size.
     * Type 1 stores the Context, which gradientColors reads for color resources. Types 2 and 3
     * leave it null until attach puts their binding here, where their lazy binding reads it.
     */
    var payload: Any? = null
    /**
     * Holds the ToolBuilder for types 0, 1 and 3, and the Context for type 2.
     */
    val toolData: Any
    /**
     * The lazy reads attachment for types 0 and 1, and payload for types 2 and 3, because for each
     * type the other field already holds a bitmap, context or callback. The lazy keeps its first
     * result, null included, so no binding getter may run before attach stores the binding. If
     * one does, null is cached and every later getter fails its cast.
     */
    val bindings: Lazy<Any?>
    /**
     * Types 0 and 1 get their binding here from attach. Type 2 holds a TaskDispatcher3 from its
     * constructor, and type 3 holds a StickerLayoutCallbacks. Both objects stay in place because
     * those two tools keep their binding in payload.
     */
    var attachment: Any? = null

    /**
     * Bloat tool: the base controller's title comes from params. The bitmap's width and height
     * later set the zoom content size in setupCenterControl.
     */
    constructor(presenter: BloatToolSession, context: Context, params: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap) : super(context, toolHost, params.title) {
        this.toolType = 0
        this.host = presenter
        this.toolData = params
        this.payload = bitmap
        // NONE uses no locking, so the binding getters are expected to be called from a single
        // thread.
        this.bindings = lazy(LazyThreadSafetyMode.NONE) { attachment }
    }

    /**
     * Color-mix tool: payload holds the Context so gradientColors can read color resources.
     * toolData holds the ToolBuilder whose items bindColorCircles searches by key.
     */
    constructor(presenter: IxdaZaEltaNixTool, context: Context, bitmap: Bitmap, params: ToolBuilder, toolHost: ToolHost) : super(context, toolHost, params.title) {
        this.toolType = 1
        this.host = presenter
        this.payload = context
        this.toolData = params
        this.bindings = lazy(LazyThreadSafetyMode.NONE) { attachment }
    }

    /**
     * Crop tool: the title is a string resource rather than a ToolBuilder title. toolData is the
     * Context, which attach uses to look up the half-spacing dimension for the ratio list.
     */
    constructor(presenter: CropPresenter, context: Context, toolHost: ToolHost) : super(context, toolHost, context.getString(StringResourceIds.label_tool_crop)) {
        this.toolType = 2
        this.host = presenter
        this.toolData = context
        this.bindings = lazy(LazyThreadSafetyMode.NONE) { payload }
        this.attachment = TaskDispatcher3(19, this)
    }

    /**
     * Waist tool: toolData holds the ToolBuilder whose first item drives the waist slider in
     * attach. The StickerLayoutCallbacks stored below is the one setupWaistControl later hands to
     * the waist control view.
     */
    constructor(presenter: WaistEditorPresenter, context: Context, params: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap) : super(context, toolHost, params.title) {
        this.toolType = 3
        this.host = presenter
        this.toolData = params
        this.bindings = lazy(LazyThreadSafetyMode.NONE) { payload }
        this.attachment = StickerLayoutCallbacks(18, this)
    }

    val bloatBinding: BloatBinding get() = bindings.value as BloatBinding

    val eltaNixBinding: EltaNixBinding get() = bindings.value as EltaNixBinding

    val cropBinding: CropBinding get() = bindings.value as CropBinding

    // CropPresenter's crop-window listener: the window's rect becomes the presenter's pendingRect (read by createRenderState).
    val callback: CropImageView.OnSetCropWindowChangeListener = object : CropImageView.OnSetCropWindowChangeListener {
        // Runs each time CropImageView reports a moved or resized window, and copies the current
        // cropRect over the previous one, so the presenter holds only the latest window. It reads
        // cropBinding, so it works only for toolType 2 after attach.
        override fun onCropWindowChanged() {
            (host as CropPresenter).pendingRect = cropBinding.cropView.cropRect
        }
    }

    // Called by CropPresenter.refreshView before the crop view is set up; no file shows a step to prepare (gap).
    fun prepare() {}

    val waistBinding: WaistBinding get() = bindings.value as WaistBinding

    /**
     * Valid only after attach has run for this toolType, since each branch reads the lazily
     * cached binding.
     */
    override fun getBinding(): ViewBinding =
        when (toolType) {
            0 -> bloatBinding
            1 -> eltaNixBinding
            2 -> cropBinding
            else -> waistBinding
        }

    /**
     * Every branch follows the same steps: inflate the tool's layout, look up each required child,
     * store the binding, set view to the binding's root, call super.attach, then wire listeners.
     * If a child is missing, ErrorReporter.fail reports its resource name and the branch returns
     * at once. No binding is stored, view stays unset and super.attach is not called.
     */
    override fun attach(group0: ViewGroup, insets: MarginInsets) {
        // Every branch inflates with this inflater, which is chosen from the target group and the
        // insets.
        val inflater: LayoutInflater = ToolInflater.inflaterFor(group0, insets)

        when (this.toolType) {
            0 -> {
                // Because attachToRoot is false, the root gets layout params generated from group0
                // but is not added to it here.
                val root = inflater.inflate(LayoutResourceIds.layout_face_bloat_tool, group0, false)
                // findChildViewById returns null for an absent id. Each lookup below is followed
                // by the same report-and-return check.
                val block: View? = ViewFinder.findChildViewById(ViewIds.block, root)
                if (block == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.block))
                    )
                    return
                }
                // A view of another type under this id throws ClassCastException at the cast,
                // before the null check is reached.
                val btnBeforeAfterContainer: FrameLayout? = ViewFinder.findChildViewById(ViewIds.btn_before_after, root) as FrameLayout?
                if (btnBeforeAfterContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.btn_before_after))
                    )
                    return
                }
                // The before/after container is wrapped directly instead of through a bind call.
                // The color-mix and waist branches repeat the same wrapping.
                val btnBeforeAfter: BeforeAfterBinding = BeforeAfterBinding(13, btnBeforeAfterContainer)
                val centerControl: ScalableCenterControlView? = ViewFinder.findChildViewById(ViewIds.centerControl, root) as ScalableCenterControlView?
                if (centerControl == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.centerControl))
                    )
                    return
                }
                val eyesSliderView: View? = ViewFinder.findChildViewById(ViewIds.eyesSlider, root)
                if (eyesSliderView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.eyesSlider))
                    )
                    return
                }
                // The eyes slider is an included layout. SliderBinding.bind exposes its slider,
                // title and value text, which the wiring below casts to concrete view types.
                val eyesSlider: SliderBinding = SliderBinding.bind(eyesSliderView)
                val sliderContainer: FrameLayout? = ViewFinder.findChildViewById(ViewIds.sliderContainer, root) as FrameLayout?
                if (sliderContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.sliderContainer))
                    )
                    return
                }
                // The inflated layout's root must be a ConstraintLayout; any other root type fails
                // this cast.
                val rootConstraint: ConstraintLayout = root as ConstraintLayout
                val undoRedoControl: UndoRedoView? = ViewFinder.findChildViewById(ViewIds.undoRedoControl, root) as UndoRedoView?
                if (undoRedoControl == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.undoRedoControl))
                    )
                    return
                }
                val zoomGestureLayout: ZoomGestureLayout? =
                    ViewFinder.findChildViewById(ViewIds.zoomGesture, root) as ZoomGestureLayout?
                if (zoomGestureLayout == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.zoomGesture))
                    )
                    return
                }
                // The binding goes into attachment because the type 0 lazy reads attachment.
                this.attachment = BloatBinding(
                    rootConstraint,
                    block,
                    btnBeforeAfter,
                    centerControl,
                    eyesSlider,
                    sliderContainer,
                    undoRedoControl,
                    zoomGestureLayout
                )
                // This is the first read of bloatBinding. The lazy caches whatever attachment
                // holds at this moment, so the store above must come first.
                this.view = bloatBinding.root
                // super.attach runs only after view points at the inflated root.
                super.attach(group0, insets)
                (bloatBinding.btnBeforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(5, this))

                // The first entry of params must be an ControlParams. Its min, max and value set the
                // eyes slider's range, starting position and labels.
                val toolData: ToolBuilder = this.toolData as ToolBuilder
                val eyesParam: ControlParams =
                    (toolData.items[0] as ControlParams)
                val slider: SimpleSliderView = bloatBinding.eyesSlider.slider as SimpleSliderView
                // Only the eyes slider gets a thumb alpha; the waist branch sets none.
                slider.setAlphaThumb(153)
                slider.setMin(eyesParam.min.toFloat())
                slider.setMax(eyesParam.max.toFloat())
                // The range is set before the progress, so the starting value is placed within the
                // parameter's bounds. The value label repeats the same number. The change listener
                // is attached only after this line.
                slider.setProgress(eyesParam.currentValue, true)
                (bloatBinding.eyesSlider.title as TextView).text = eyesParam.label
                (bloatBinding.eyesSlider.valueText as TextView).text = eyesParam.currentValue.toString()
                // The listener is built with eyesParam, so slider changes refer to the same
                // parameter object that set up the slider.
                slider.setOnProgressChangeListener(TaggedDispatcher2(8, this, eyesParam))
                // Undo and redo share one listener class; the 0 and 1 are what tell the two
                // buttons apart.
                bloatBinding.undoRedoControl.getUndo().setOnClickListener(BloatUndoRedoClickListener(this, 0))
                bloatBinding.undoRedoControl.getRedo().setOnClickListener(BloatUndoRedoClickListener(this, 1))

                (bloatBinding.btnBeforeAfter.root as FrameLayout).alpha = 1.0f

                return
            }

            // Color-mix branch: every lookup below must succeed before the binding is built. Any
            // miss returns with nothing stored.
            1 -> {
                val root = inflater.inflate(LayoutResourceIds.layout_face_eltanix_tool, group0, false)
                val brushEraser: ImageView? = ViewFinder.findChildViewById(ViewIds.brushEraser, root) as ImageView?
                if (brushEraser == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.brushEraser))
                    )
                    return
                }
                val brushEraserContainer: ConstraintLayout? =
                    ViewFinder.findChildViewById(ViewIds.brushEraserContainer, root) as ConstraintLayout?
                if (brushEraserContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.brushEraserContainer))
                    )
                    return
                }
                val btnBeforeAfterContainer: FrameLayout? = ViewFinder.findChildViewById(ViewIds.btn_before_after, root) as FrameLayout?
                if (btnBeforeAfterContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.btn_before_after))
                    )
                    return
                }
                val btnBeforeAfter: BeforeAfterBinding = BeforeAfterBinding(13, btnBeforeAfterContainer)
                val colorAqua: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorAqua, root) as ColorCircleView?
                if (colorAqua == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorAqua))
                    )
                    return
                }
                val colorBlue: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorBlue, root) as ColorCircleView?
                if (colorBlue == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorBlue))
                    )
                    return
                }
                val colorGreen: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorGreen, root) as ColorCircleView?
                if (colorGreen == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorGreen))
                    )
                    return
                }
                val colorMagenta: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorMagenta, root) as ColorCircleView?
                if (colorMagenta == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorMagenta))
                    )
                    return
                }
                val eltaNixContainer: ConstraintLayout? =
                    ViewFinder.findChildViewById(ViewIds.eltaNixContainer, root) as ConstraintLayout?
                if (eltaNixContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.eltaNixContainer))
                    )
                    return
                }
                val rootConstraint: ConstraintLayout = root as ConstraintLayout
                val colorOrange: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorOrange, root) as ColorCircleView?
                if (colorOrange == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorOrange))
                    )
                    return
                }
                val colorPurple: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorPurple, root) as ColorCircleView?
                if (colorPurple == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorPurple))
                    )
                    return
                }
                val colorRed: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorRed, root) as ColorCircleView?
                if (colorRed == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorRed))
                    )
                    return
                }
                val colorYellow: ColorCircleView? = ViewFinder.findChildViewById(ViewIds.colorYellow, root) as ColorCircleView?
                if (colorYellow == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.colorYellow))
                    )
                    return
                }
                val groupEltaNixColors: Group? = ViewFinder.findChildViewById(ViewIds.groupEltaNixColors, root) as Group?
                if (groupEltaNixColors == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.groupEltaNixColors))
                    )
                    return
                }
                val groupEltaNixHue: Group? = ViewFinder.findChildViewById(ViewIds.groupEltaNixHue, root) as Group?
                if (groupEltaNixHue == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.groupEltaNixHue))
                    )
                    return
                }
                val groupEltaNixLuminance: Group? = ViewFinder.findChildViewById(ViewIds.groupEltaNixLuminance, root) as Group?
                if (groupEltaNixLuminance == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.groupEltaNixLuminance))
                    )
                    return
                }
                val groupEltaNixSaturation: Group? = ViewFinder.findChildViewById(ViewIds.groupEltaNixSaturation, root) as Group?
                if (groupEltaNixSaturation == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.groupEltaNixSaturation))
                    )
                    return
                }
                val hueName: TextView? = ViewFinder.findChildViewById(ViewIds.hueName, root) as TextView?
                if (hueName == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.hueName))
                    )
                    return
                }
                val hueSeekbar: SimpleSliderView? = ViewFinder.findChildViewById(ViewIds.hueSeekbar, root) as SimpleSliderView?
                if (hueSeekbar == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.hueSeekbar))
                    )
                    return
                }
                val hueValue: TextView? = ViewFinder.findChildViewById(ViewIds.hueValue, root) as TextView?
                if (hueValue == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.hueValue))
                    )
                    return
                }
                val infoTextView: TextView? = ViewFinder.findChildViewById(ViewIds.infoTextView, root) as TextView?
                if (infoTextView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.infoTextView))
                    )
                    return
                }
                val luminanceName: TextView? = ViewFinder.findChildViewById(ViewIds.luminanceName, root) as TextView?
                if (luminanceName == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.luminanceName))
                    )
                    return
                }
                val luminanceSeekbar: SimpleSliderView? = ViewFinder.findChildViewById(ViewIds.luminanceSeekbar, root) as SimpleSliderView?
                if (luminanceSeekbar == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.luminanceSeekbar))
                    )
                    return
                }
                val luminanceValue: TextView? = ViewFinder.findChildViewById(ViewIds.luminanceValue, root) as TextView?
                if (luminanceValue == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.luminanceValue))
                    )
                    return
                }
                val saturationName: TextView? = ViewFinder.findChildViewById(ViewIds.saturationName, root) as TextView?
                if (saturationName == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.saturationName))
                    )
                    return
                }
                val saturationSeekbar: SimpleSliderView? =
                    ViewFinder.findChildViewById(ViewIds.saturationSeekbar, root) as SimpleSliderView?
                if (saturationSeekbar == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.saturationSeekbar))
                    )
                    return
                }
                val saturationValue: TextView? = ViewFinder.findChildViewById(ViewIds.saturationValue, root) as TextView?
                if (saturationValue == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.saturationValue))
                    )
                    return
                }
                val title: TextView? = ViewFinder.findChildViewById(ViewIds.title, root) as TextView?
                if (title == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.title))
                    )
                    return
                }
                // The binding goes into attachment, as for type 0, because the type 1 lazy reads
                // attachment.
                this.attachment = EltaNixBinding(
                    rootConstraint,
                    btnBeforeAfter,
                    colorAqua,
                    colorBlue,
                    colorGreen,
                    colorMagenta,
                    eltaNixContainer,
                    rootConstraint,
                    colorOrange,
                    colorPurple,
                    colorRed,
                    colorYellow,
                    groupEltaNixColors,
                    groupEltaNixHue,
                    groupEltaNixLuminance,
                    groupEltaNixSaturation,
                    hueSeekbar,
                    hueValue,
                    luminanceSeekbar,
                    luminanceValue,
                    saturationSeekbar,
                    saturationValue,
                    title
                )
                // This first read of eltaNixBinding caches the binding stored just above.
                this.view = eltaNixBinding.root
                super.attach(group0, insets)

                // The panel title shows the ToolBuilder title, the same text the constructor gave
                // the base controller.
                eltaNixBinding.title.text = ((this.toolData as ToolBuilder).title)
                (eltaNixBinding.btnBeforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(16, this))

                // No slider or color-circle listeners are set here. setupEltaNix wires them later,
                // and it needs this binding to exist.
                return
            }

            // Crop branch: unlike the other branches, it casts the root before any lookup. A
            // non-ConstraintLayout root therefore fails before the missing-view checks run.
            2 -> {
                val root = inflater.inflate(LayoutResourceIds.layout_face_crop_tool, group0, false)
                val rootConstraint: ConstraintLayout = root as ConstraintLayout
                val cropView: CropImageView? = ViewFinder.findChildViewById(ViewIds.cropView, root) as CropImageView?
                if (cropView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.cropView))
                    )
                    return
                }
                val featureBackground: View? = ViewFinder.findChildViewById(ViewIds.featureBackground, root)
                if (featureBackground == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.featureBackground))
                    )
                    return
                }
                val recyclerView: RecyclerView? = ViewFinder.findChildViewById(ViewIds.recyclerToolCrop, root) as RecyclerView?
                if (recyclerView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.recyclerToolCrop))
                    )
                    return
                }
                // Crop keeps its binding in payload because attachment already holds the
                // TaskDispatcher3 (kind 19) set in the constructor.
                this.payload = CropBinding(rootConstraint, cropView, featureBackground, recyclerView)
                // This first read of cropBinding makes the type 2 lazy cache payload.
                this.view = cropBinding.root
                super.attach(group0, insets)

                // requireNonNull throws NullPointerException if the view has no context.
                // itemsPerScreen is set to 4 before the manager is given to the list.
                val cl: FixedWithHalfLinearLayoutManager =
                    FixedWithHalfLinearLayoutManager(Objects.requireNonNull(getView().context))
                cl.itemsPerScreen = 4
                // The adapter receives this controller. setCropItems later replaces the adapter's
                // options list in place.
                cropBinding.recyclerToolCrop.adapter = CropOptionAdapter(this)
                cropBinding.recyclerToolCrop.layoutManager = cl
                // The spacing is the itemHalfSpacing dimension in pixels, read through toolData,
                // which is a Context only for toolType 2.
                cropBinding.recyclerToolCrop.addItemDecoration(
                    SpacingDecoration(
                        0,
                        (this.toolData as Context).resources.getDimensionPixelSize(
                            R.dimen.itemHalfSpacing
                        ),
                        28,
                        0,
                        false,
                        false
                    )
                )
                return
            }

            else -> {
                // Waist branch: it uses the same lookup pattern as the others, and any missing
                // child returns before a binding exists.
                val root = inflater.inflate(LayoutResourceIds.layout_waist_tool, group0, false)
                val btnBeforeAfterContainer: FrameLayout? = ViewFinder.findChildViewById(ViewIds.btn_before_after, root) as FrameLayout?
                if (btnBeforeAfterContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.btn_before_after))
                    )
                    return
                }
                val btnBeforeAfter: BeforeAfterBinding = BeforeAfterBinding(13, btnBeforeAfterContainer)
                val waistControlView: WaistControlView? = ViewFinder.findChildViewById(ViewIds.waistControlView, root) as WaistControlView?
                if (waistControlView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistControlView))
                    )
                    return
                }
                val waistProgressBar: ConstraintLayout? = ViewFinder.findChildViewById(ViewIds.waistProgressBar, root) as ConstraintLayout?
                if (waistProgressBar == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistProgressBar))
                    )
                    return
                }
                val waistResetBtn: Button? = ViewFinder.findChildViewById(ViewIds.waistResetBtn, root) as Button?
                if (waistResetBtn == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistResetBtn))
                    )
                    return
                }
                val waistSliderView: View? = ViewFinder.findChildViewById(ViewIds.waistSlider, root)
                if (waistSliderView == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistSlider))
                    )
                    return
                }
                val waistSlider: SliderBinding = SliderBinding.bind(waistSliderView)
                val waistSliderContainer: ConstraintLayout? =
                    ViewFinder.findChildViewById(ViewIds.waistSliderContainer, root) as ConstraintLayout?
                if (waistSliderContainer == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistSliderContainer))
                    )
                    return
                }
                val rootConstraint: ConstraintLayout = root as ConstraintLayout
                val waistUndoRedoControl: UndoRedoView? =
                    ViewFinder.findChildViewById(ViewIds.waistUndoRedoControl, root) as UndoRedoView?
                if (waistUndoRedoControl == null) {
                    ErrorReporter.fail(
                        "Missing required view with ID: "
                            .plus(root.resources.getResourceName(ViewIds.waistUndoRedoControl))
                    )
                    return
                }
                // The binding goes into payload, which the type 3 lazy reads. attachment keeps the
                // StickerLayoutCallbacks set in the constructor.
                this.payload = WaistBinding(
                    rootConstraint,
                    btnBeforeAfter,
                    waistControlView,
                    waistResetBtn,
                    waistSlider,
                    waistSliderContainer,
                    waistUndoRedoControl
                )
                // This first read of waistBinding makes the lazy cache payload.
                this.view = waistBinding.root
                super.attach(group0, insets)

                val imageBounds: Rect = EditorBounds.bounds
                val currentParams: ToolBuilder = this.toolData as ToolBuilder
                // The first entry of params must be an ControlParams. It drives the waist slider's
                // range, start and labels.
                val waistParam: ControlParams =
                    (currentParams.items[0] as ControlParams)
                val slider: SimpleSliderView = waistBinding.waistSlider.slider as SimpleSliderView
                slider.setMin(waistParam.min.toFloat())
                slider.setMax(waistParam.max.toFloat())
                // The range and progress are set before the listener is attached, so the starting
                // value is not reported through it.
                slider.setProgress(waistParam.currentValue, true)
                (waistBinding.waistSlider.title as TextView).text = waistParam.label
                (waistBinding.waistSlider.valueText as TextView).text = waistParam.currentValue.toString()
                // The listener is built with waistParam, so progress changes refer to the same
                // parameter that set the range.
                slider.setOnProgressChangeListener(
                    SliderProgressListener(27, this, waistParam)
                )

                val selectionBackground: View = waistBinding.waistSliderContainer
                // The slider container is animated in only after the slider's range, value and
                // labels are in place.
                ViewAnimations.slideUpAndFadeIn(15, selectionBackground, null, null)
                // One listener class serves three buttons, told apart by the int: reset 0, undo 1,
                // redo 2.
                waistBinding.waistUndoRedoControl.getUndo().setOnClickListener(WaistHistoryClickListener(this, 1))
                waistBinding.waistUndoRedoControl.getRedo().setOnClickListener(WaistHistoryClickListener(this, 2))

                val bg: Drawable? = waistBinding.waistResetBtn.background
                // Background alpha uses the Drawable scale of 0 to 255. It is set only when the
                // reset button has a background.
                if (bg != null) {
                    bg.alpha = MathUtils.roundToInt(178.5f)
                }
                waistBinding.waistResetBtn.setOnClickListener(WaistHistoryClickListener(this, 0))
                (waistBinding.btnBeforeAfter.root as FrameLayout).setOnTouchListener(MultiTouchListener(12, this))

                (waistBinding.btnBeforeAfter.root as FrameLayout).alpha = 1.0f

                return
            }
        }
    }

    /**
     * Moves each tool's bottom controls clear of the bottom inset; for crop it also sizes the crop
     * view from the insets. Within each chain, a null layoutParams makes ErrorReporter.fail report
     * the failed cast, and the views later in that chain keep their old margins. Example for bloat
     * and waist: a bottom inset of 48 px with 16 dp converting to 32 px gives margins of 80 px for
     * the before/after button and the undo-redo control.
     */
    override fun setupView(root: ViewGroup, layout: ConstraintLayout, insets: MarginInsets) {
        val bottomInset: Int = insets.bottom

        when (this.toolType) {
            0 -> {
                // Three margins are set in a nested chain, slider container first, so a failure at
                // any step leaves the later views untouched.
                val eyesSliderContainer: View = bloatBinding.sliderContainer
                val eyesSliderLayout: ViewGroup.LayoutParams? = eyesSliderContainer.layoutParams
                if (eyesSliderLayout != null) {
                    val margins: ViewGroup.MarginLayoutParams =
                        eyesSliderLayout as ViewGroup.MarginLayoutParams
                    // The slider container sits 4 dp above the inset; the before/after button and
                    // the undo-redo control sit 16 dp above it.
                    margins.bottomMargin = bottomInset + DensityUtils.dpToPx(4)
                    eyesSliderContainer.layoutParams = margins
                    val btnBeforeAfter: FrameLayout = bloatBinding.btnBeforeAfter.root as FrameLayout
                    val btnLayout: ViewGroup.LayoutParams? = btnBeforeAfter.layoutParams
                    if (btnLayout != null) {
                        val btnMargins: ViewGroup.MarginLayoutParams =
                            btnLayout as ViewGroup.MarginLayoutParams
                        btnMargins.bottomMargin = bottomInset + DensityUtils.dpToPx(16)
                        btnBeforeAfter.layoutParams = btnMargins
                        val undoContainer: View = bloatBinding.undoRedoControl
                        val undoLayout: ViewGroup.LayoutParams? = undoContainer.layoutParams
                        if (undoLayout != null) {
                            val undoMargins: ViewGroup.MarginLayoutParams =
                                undoLayout as ViewGroup.MarginLayoutParams
                            undoMargins.bottomMargin = bottomInset + DensityUtils.dpToPx(16)
                            undoContainer.layoutParams = undoMargins
                        } else {
                            ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        }
                    } else {
                        ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }

            1 -> {
                val controlContainer: View = eltaNixBinding.eltaNixContainer
                val layoutParams: ViewGroup.LayoutParams? = controlContainer.layoutParams
                if (layoutParams != null) {
                    val margins: ViewGroup.MarginLayoutParams =
                        layoutParams as ViewGroup.MarginLayoutParams
                    // Color mix adds no extra dp, so the container's bottom margin equals the
                    // inset.
                    margins.bottomMargin = insets.bottom
                    controlContainer.layoutParams = margins
                } else {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }

            2 -> {
                // The crop window overlay starts hidden and appears only once a ratio is chosen.
                cropBinding.cropView.isShowCropOverlay = false
                val cropView: CropImageView = cropBinding.cropView
                val params: ViewGroup.LayoutParams? = cropView.layoutParams
                if (params != null) {
                    val margins: ViewGroup.MarginLayoutParams =
                        params as ViewGroup.MarginLayoutParams
                    // Height comes straight from insets.height. The top margin adds the system top
                    // inset to insets.top, so 56 and 24 give 80.
                    margins.height = insets.height
                    margins.topMargin = insets.top + insets.systemInsets.top
                    cropView.layoutParams = margins

                    val toolbarContainer: View = cropBinding.featureBackground
                    val toolbarParams: ViewGroup.LayoutParams? = toolbarContainer.layoutParams
                    if (toolbarParams != null) {
                        val toolbarMargins: ViewGroup.MarginLayoutParams =
                            toolbarParams as ViewGroup.MarginLayoutParams
                        // The background strip and the ratio list both end exactly at the bottom
                        // inset, with no extra dp.
                        toolbarMargins.bottomMargin = bottomInset
                        toolbarContainer.layoutParams = toolbarMargins

                        val recycler: View = cropBinding.recyclerToolCrop
                        val recyclerParams: ViewGroup.LayoutParams? = recycler.layoutParams
                        if (recyclerParams != null) {
                            val recyclerMargins: ViewGroup.MarginLayoutParams =
                                recyclerParams as ViewGroup.MarginLayoutParams
                            recyclerMargins.bottomMargin = bottomInset
                            recycler.layoutParams = recyclerMargins
                        } else {
                            ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        }
                    } else {
                        ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }

            else -> {
                // Waist uses the same offsets as bloat: 4 dp for the slider container, and 16 dp
                // for the before/after button and the undo-redo control.
                val waistSliderContainer: View = waistBinding.waistSliderContainer
                val waistSliderLayout: ViewGroup.LayoutParams? = waistSliderContainer.layoutParams
                if (waistSliderLayout != null) {
                    val margins: ViewGroup.MarginLayoutParams =
                        waistSliderLayout as ViewGroup.MarginLayoutParams
                    margins.bottomMargin = bottomInset + DensityUtils.dpToPx(4)
                    waistSliderContainer.layoutParams = margins
                    val btnBeforeAfter: FrameLayout = waistBinding.btnBeforeAfter.root as FrameLayout
                    val btnLayout: ViewGroup.LayoutParams? = btnBeforeAfter.layoutParams
                    if (btnLayout != null) {
                        val btnMargins: ViewGroup.MarginLayoutParams =
                            btnLayout as ViewGroup.MarginLayoutParams
                        btnMargins.bottomMargin = bottomInset + DensityUtils.dpToPx(16)
                        btnBeforeAfter.layoutParams = btnMargins
                        val undoContainer: View = waistBinding.waistUndoRedoControl
                        val undoLayout: ViewGroup.LayoutParams? = undoContainer.layoutParams
                        if (undoLayout != null) {
                            val undoMargins: ViewGroup.MarginLayoutParams =
                                undoLayout as ViewGroup.MarginLayoutParams
                            undoMargins.bottomMargin = bottomInset + DensityUtils.dpToPx(16)
                            undoContainer.layoutParams = undoMargins
                        } else {
                            ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        }
                    } else {
                        ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    }
                } else {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }
        }
    }

    /**
     * Bloat tool only. When disabled is true, the blocking view is shown, the editor's apply control becomes
     * DISABLED, and the slider stops being enabled, focusable and clickable. When it is false, all
     * of this is reversed. Here enabled tracks whether the blocking view shows, and the slider
     * takes its negation.
     */
    fun setControlsDisabled(disabled: Boolean) {
        val enabled: Boolean
        val bestAvailableState: ActivationState
        if (disabled) {
            bestAvailableState = ActivationState.DISABLED
            enabled = true
        } else {
            bestAvailableState = ActivationState.ACTIVE
            enabled = false
        }
        // The editor's apply control takes the ActivationState (MediaEditView.showFilter, as InpaintingPresenter).
        (host.host as MediaEditView).showFilter(bestAvailableState)
        // The block is shown exactly when the controls are disabled. GONE removes it from layout,
        // not only from sight.
        bloatBinding.block.visibility = if (enabled) View.VISIBLE else View.GONE
        val slider = bloatBinding.eyesSlider.slider as SimpleSliderView
        val interactive = !enabled
        slider.isEnabled = interactive
        (bloatBinding.eyesSlider.slider as SimpleSliderView).isFocusable = interactive
        (bloatBinding.eyesSlider.slider as SimpleSliderView).isClickable = interactive
    }

    /**
     * Fits the zoom gesture layout over the canvas view, measured in screen coordinates against
     * the layout's own parent. Then fits the center control to the editor image bounds inside the
     * canvas. Both placements are skipped when the parent or canvas is missing or any size is
     * still zero. Unless a layoutParams is null, the center control is then set up: at once if
     * already laid out, otherwise from a layout change listener.
     */
    fun layoutBloatControls() {
        val zoomGestureLayout: ZoomGestureLayout = bloatBinding.zoomGesture
        val rawParent: android.view.ViewParent? = zoomGestureLayout.parent
        val parent: View? = rawParent as? View

        // The canvas is the view with id zoomView in the root view, or glSurfaceView when that is
        // absent. The is View test only checks whether the parent cast gave null.
        val canvasView: View? = if (parent is View) {
            val context = getView()
            var zoomView: View? = context.rootView?.findViewById<View?>(ViewIds.zoomView)
            if (zoomView == null) {
                zoomView = getView().rootView?.findViewById(ViewIds.glSurfaceView)
            }
            zoomView
        } else {
            null
        }

        if (parent != null && canvasView != null) {
            val bounds: Rect = EditorBounds.bounds
            // A zero bounds or parent size, such as before the first layout pass, skips placement
            // but not the setup step at the end.
            if (bounds.width() > 0 && bounds.height() > 0 && parent.width > 0 && parent.height > 0) {
                val canvasPos = IntArray(2)
                val parentPos = IntArray(2)
                canvasView.getLocationOnScreen(canvasPos)
                parent.getLocationOnScreen(parentPos)

                // This is the canvas offset within the parent: a canvas at screen (0, 200) and a
                // parent at (0, 100) give left 0 and top 100.
                val leftMargin = canvasPos[0] - parentPos[0]
                val topMargin = canvasPos[1] - parentPos[1]

                val rawLayoutParams = zoomGestureLayout.layoutParams
                // A null layoutParams reports and returns, which also skips the center control
                // setup at the end.
                if (rawLayoutParams == null) {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val layoutParams = rawLayoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = leftMargin
                layoutParams.topMargin = topMargin
                // Right and bottom margins fill the rest of the parent and are clamped at zero. A
                // 1080 by 2000 parent and a 1080 by 1500 canvas at top 100 give right 0 and bottom
                // 400.
                layoutParams.rightMargin = (parent.width - leftMargin - canvasView.width).coerceAtLeast(0)
                layoutParams.bottomMargin = (parent.height - topMargin - canvasView.height).coerceAtLeast(0)
                zoomGestureLayout.layoutParams = layoutParams

                val gradientLayout = bloatBinding.centerControl
                val rawGradLayoutParams = gradientLayout.layoutParams
                if (rawGradLayoutParams == null) {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val gradLayoutParams = rawGradLayoutParams as ViewGroup.MarginLayoutParams
                // Bounds are used as coordinates within the canvas. Bounds (40, 60, 1040, 1300) on
                // a 1080 by 1500 canvas give margins of left 40, top 60, right 40 and bottom 200.
                gradLayoutParams.leftMargin = bounds.left
                gradLayoutParams.topMargin = bounds.top
                gradLayoutParams.rightMargin = (canvasView.width - bounds.right).coerceAtLeast(0)
                gradLayoutParams.bottomMargin = (canvasView.height - bounds.bottom).coerceAtLeast(0)
                gradientLayout.layoutParams = gradLayoutParams
            }
        }

        val gradientLayout = bloatBinding.centerControl
        // setupCenterControl reads the control's width and height, so it runs now only when the
        // control is laid out with no layout pending. Otherwise a LayoutChangeListener3 is
        // registered.
        if (gradientLayout.isLaidOut && !gradientLayout.isLayoutRequested) {
            setupCenterControl()
        } else {
            gradientLayout.addOnLayoutChangeListener(LayoutChangeListener3(this, 1))
        }
    }

    /**
     * Places the waist control directly over the editor image bounds, offset by the canvas
     * position within the control's parent, then sets up the control now or after layout.
     * Placement is skipped under the same conditions as in layoutBloatControls.
     */
    fun layoutWaistControls() {
        val controlView: WaistControlView = waistBinding.waistControlView
        val rawParent: android.view.ViewParent? = controlView.parent
        val parent: View? = rawParent as? View

        val canvasView: View? = if (parent is View) {
            val context = getView()
            var zoomView: View? = context.rootView?.findViewById<View?>(ViewIds.zoomView)
            if (zoomView == null) {
                zoomView = getView().rootView?.findViewById(ViewIds.glSurfaceView)
            }
            zoomView
        } else {
            null
        }

        if (parent != null && canvasView != null) {
            val bounds: Rect = EditorBounds.bounds
            if (bounds.width() > 0 && bounds.height() > 0 && parent.width > 0 && parent.height > 0) {
                val canvasPos = IntArray(2)
                val parentPos = IntArray(2)
                canvasView.getLocationOnScreen(canvasPos)
                parent.getLocationOnScreen(parentPos)

                // Unlike the bloat layout, the bounds offset is added here. A canvas at screen y
                // 200, a parent at 100 and a bounds top of 60 give topMargin 160.
                val leftMargin = canvasPos[0] - parentPos[0] + bounds.left
                val topMargin = canvasPos[1] - parentPos[1] + bounds.top

                val rawLayoutParams = controlView.layoutParams
                if (rawLayoutParams == null) {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val layoutParams = rawLayoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = leftMargin
                layoutParams.topMargin = topMargin
                // The size follows the bounds, not the canvas. A 1080 by 2000 parent, left 40, top
                // 160 and bounds of 1000 by 1240 give right 40 and bottom 600.
                layoutParams.rightMargin = (parent.width - leftMargin - bounds.width()).coerceAtLeast(0)
                layoutParams.bottomMargin = (parent.height - topMargin - bounds.height()).coerceAtLeast(0)
                controlView.layoutParams = layoutParams
            }
        }

        // setupWaistControl takes the control's current size for its clip rectangle, so it waits
        // for a finished layout. Otherwise a OneShotLayoutListener2 is added.
        if (controlView.isLaidOut && !controlView.isLayoutRequested) {
            setupWaistControl()
        } else {
            controlView.addOnLayoutChangeListener(OneShotLayoutListener2(10, this))
        }
    }

    /**
     * Returns the two end colors of a slider track for one color circle and one attribute. The
     * layer key picks a base color resource, and the attribute picks which HSL component varies;
     * the other two keep the base color's values. An unknown attribute returns an empty array. The
     * Context comes from payload, so this works only for toolType 1.
     */
    fun gradientColors(colorLayerType: String, attributeType: String): IntArray {
        val context = payload as Context
        val firstColor: Int
        val baseColor = when (colorLayerType) {
            "aquaHsl" -> context.resources.getColor(ColorResourceIds2.colorAqua)
            "magentaHsl" -> context.resources.getColor(ColorResourceIds2.colorMagenta)
            "purpleHsl" -> context.resources.getColor(ColorResourceIds2.colorPurple)
            "redHsl" -> context.resources.getColor(ColorResourceIds2.colorRed)
            "blueHsl" -> context.resources.getColor(ColorResourceIds2.colorBlue)
            "greenHsl" -> context.resources.getColor(ColorResourceIds2.colorGreen)
            "yellowHsl" -> context.resources.getColor(ColorResourceIds2.colorYellow)
            "orangeHsl" -> context.resources.getColor(ColorResourceIds2.colorOrange)
            else -> 0
        }
        // An unknown layer key leaves baseColor 0, whose HSL components are all zero. The end
        // colors are then built from hue 0, saturation 0 and lightness 0.
        return when (attributeType) {
            "saturation" -> {
                // Saturation runs from 0, a gray at the base lightness, to full saturation.
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(baseColor, hsl)
                firstColor = ColorUtils.HSLToColor(floatArrayOf(hsl[0], 0f, hsl[2]))
                val lastColor = ColorUtils.HSLToColor(floatArrayOf(hsl[0], 1f, hsl[2]))
                intArrayOf(firstColor, lastColor)
            }
            "luminance" -> {
                // Lightness runs from 0.15 to 0.85 at the base hue and saturation.
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(baseColor, hsl)
                firstColor = ColorUtils.HSLToColor(floatArrayOf(hsl[0], hsl[1], 0.15f))
                val lastColor = ColorUtils.HSLToColor(floatArrayOf(hsl[0], hsl[1], 0.85f))
                intArrayOf(firstColor, lastColor)
            }
            "hue" -> {
                // With a base hue of 10 the ends are 340 and 40; with 350 they are 320 and 20.
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(baseColor, hsl)
                // Hue is shifted by 30 degrees each way and wrapped into [0, 360]
                firstColor = ColorUtils.HSLToColor(floatArrayOf((hsl[0] - 30f).let { if (it < 0f) it + 360f else it }, hsl[1], hsl[2]))
                val lastColor = ColorUtils.HSLToColor(floatArrayOf((hsl[0] + 30f).let { if (it > 360f) it - 360f else it }, hsl[1], hsl[2]))
                intArrayOf(firstColor, lastColor)
            }
            else -> IntArray(0)
        }
    }

    /**
     * Shows the center control and puts its point in the middle of its control rect. Fits the zoom
     * state to the editor bounds and the bitmap, then pushes the initial center and size into the
     * bloat session. It reads payload as a Bitmap and host as a BloatToolSession, so it works only
     * for toolType 0.
     */
    fun setupCenterControl() {
        val gradientSlider = bloatBinding.centerControl
        val gestureLayout = bloatBinding.zoomGesture
        gradientSlider.visibility = View.VISIBLE
        // The image rect is the control's own size, which is why layoutBloatControls waits for
        // layout before calling this.
        gradientSlider.setImageRect(Rect(0, 0, gradientSlider.width, gradientSlider.height))
        // One listener class handles two events, told apart by 0 for a finished position change
        // and 1 for a scale change.
        gradientSlider.setOnPositionChangeDoneListener(BloatCenterListener(this, 0))
        gradientSlider.setOnScaleChangedListener(BloatCenterListener(this, 1))

        val initialOffset = PointF(0.5f, 0.5f)
        val centerPoint = gradientSlider.centerPoint
        val canvasRect = gradientSlider.controlRect
        // An offset of 0.5 places the point in the middle of the rect: a control rect of (0, 0,
        // 800, 600) gives (400, 300).
        centerPoint.set(
            canvasRect.left + canvasRect.width() * initialOffset.x,
            canvasRect.top + canvasRect.height() * initialOffset.y
        )
        gradientSlider.invalidate()
        gradientSlider.setMode(ControlMode.SCALE)

        // A copy of the editor bounds becomes the zoom viewport.
        val bounds = Rect(EditorBounds.bounds)
        val bitmap = payload as Bitmap
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        val zoomState = gestureLayout.zoom
        zoomState.viewport.set(bounds)
        zoomState.contentWidth = bitmapWidth.toFloat()
        zoomState.contentHeight = bitmapHeight.toFloat()
        // updateBaseMatrix runs only after the viewport and both content sizes are assigned.
        zoomState.updateBaseMatrix()

        gestureLayout.setOnZoomChanged(FilterResult(12, this, gestureLayout) as Function0<Unit>)

        val bloatSession = host as BloatToolSession
        val normalizedCenter = PointF(0.5f, 0.5f)
        // Each session change is bracketed by beginChange and endChange. The center is the
        // normalized middle (0.5, 0.5), independent of the control's pixel point.
        bloatSession.beginChange()
        bloatSession.center = PointF(normalizedCenter.x, normalizedCenter.y)
        bloatSession.endChange()

        // The session size starts at the control's current scale.
        val sliderSize = gradientSlider.scale
        bloatSession.beginChange()
        bloatSession.size = sliderSize
        bloatSession.endChange()

        val zoomGestureLayout = bloatBinding.zoomGesture
        // flushThen receives a FilterResult of the same kind as the zoom callback, built on the
        // same zoom gesture layout.
        bloatSession.flushThen(FilterResult(12, this, zoomGestureLayout) as () -> Unit)
    }

    /**
     * Resets the waist control to a single resize overlay sized to the control. The clip rectangle
     * comes from its width and height. All stickers are removed, the callbacks from attachment are
     * attached, and controls are shown and unlocked before one ResizeOverlayDrawable is added.
     */
    fun setupWaistControl() {
        val mode = ControlMode.NORMAL
        val clipRect = Rect(Rect(0, 0,
            waistBinding.waistControlView.width, waistBinding.waistControlView.height))
        waistBinding.waistControlView.setClipRectangle(clipRect)
        val controlView = waistBinding.waistControlView

        // Clearing first means repeated calls still leave exactly one overlay.
        controlView.currentSticker = null
        controlView.stickers.clear()
        controlView.invalidate()

        // attachment holds a StickerLayoutCallbacks only for toolType 3; any other tool fails this
        // cast.
        controlView.setStickerLayoutListener(attachment as StickerLayoutCallbacks)
        controlView.setHideControls(false)
        controlView.setLock(false)
        // requireNonNull throws if the view has no context. The overlay gets the same clipRect as
        // the control.
        controlView.addSticker(ResizeOverlayDrawable(Objects.requireNonNull(getView().context), clipRect), true)
    }

    /**
     * The branches key on CropRatio's ordinal, so reordering the enum changes which ratio each
     * entry gets. The overlay hidden in setupView is shown again here.
     */
    fun setCropRatio(ratio: CropRatio) {
        val cropView = cropBinding.cropView
        // The overlay is turned on before the ratio branch, so it stays visible even when the
        // ordinal is unmatched.
        cropView.isShowCropOverlay = true

        when (ratio.ordinal) {
            // Ordinal 0 starts at 1:1 but is not fixed, so the window can take any shape.
            0 -> {
                cropView.setAspectRatio(1, 1)
                cropView.setFixedAspectRatio(false)
            }
            1 -> {
                cropView.setAspectRatio(1, 1)
                cropView.setFixedAspectRatio(true)
            }
            2 -> {
                // setAspectRatio takes width then height, so 3:4 is taller than wide, while 16:9
                // below is wider than tall.
                cropView.setAspectRatio(3, 4)
                cropView.setFixedAspectRatio(true)
            }
            3 -> {
                cropView.setAspectRatio(4, 5)
                cropView.setFixedAspectRatio(true)
            }
            4 -> {
                cropView.setAspectRatio(9, 16)
                cropView.setFixedAspectRatio(true)
            }
            5 -> {
                cropView.setAspectRatio(16, 9)
                cropView.setFixedAspectRatio(true)
            }
            6 -> {
                cropView.setAspectRatio(5, 7)
                cropView.setFixedAspectRatio(true)
            }
            7 -> {
                cropView.setAspectRatio(2, 3)
                cropView.setFixedAspectRatio(true)
            }
            else -> {
                // An ordinal past 7 is reported through failUnmatched and returns before the
                // delayed CropHelper is posted.
                ErrorReporter.failUnmatched()
                return
            }
        }

        // CropHelper runs through the view's message queue, 300 ms after the ratio is applied.
        getView().postDelayed(CropHelper(7, this), 300L)
    }

    /**
     * Binds all eight circles with one shared listener. Each circle's tag holds its own group,
     * which is how a single listener can serve them all. A key with no matching GroupParam leaves
     * that circle as it was.
     */
    fun bindColorCircles(progressList: ToolBuilder, groupParam: GroupParam?) {
        val listener = ClickDispatcher2(2, this)
        getView()

        bindColorCircle(eltaNixBinding.colorRed, listener, progressList, groupParam, "redHsl")
        bindColorCircle(eltaNixBinding.colorOrange, listener, progressList, groupParam, "orangeHsl")
        bindColorCircle(eltaNixBinding.colorYellow, listener, progressList, groupParam, "yellowHsl")
        bindColorCircle(eltaNixBinding.colorGreen, listener, progressList, groupParam, "greenHsl")
        bindColorCircle(eltaNixBinding.colorAqua, listener, progressList, groupParam, "aquaHsl")
        bindColorCircle(eltaNixBinding.colorBlue, listener, progressList, groupParam, "blueHsl")
        bindColorCircle(eltaNixBinding.colorPurple, listener, progressList, groupParam, "purpleHsl")
        bindColorCircle(eltaNixBinding.colorMagenta, listener, progressList, groupParam, "magentaHsl")
    }

    /**
     * Replaces the whole list and redraws every row. Nothing happens if the adapter is missing or
     * is not the crop ratio adapter.
     */
    fun setCropItems(oldData: List<Any>) {
        cropBinding.recyclerToolCrop.adapter.let { adapter ->
            if (adapter is CropOptionAdapter) {
                // Clearing and adding in place keeps the adapter's own list object; an empty
                // oldData leaves the list empty.
                adapter.options.apply {
                    clear()
                    addAll(oldData)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Puts the thumb and the label at 0 together so they agree. The progress is set with false,
     * unlike the true that attach uses for the starting value.
     */
    fun resetSlider(number: Int) {
        (bloatBinding.eyesSlider.slider as SimpleSliderView).setProgress(0, false)
        (bloatBinding.eyesSlider.valueText as TextView).text = 0.toString()
    }

    /**
     * Wires the three color-mix sliders, each to its own listener holding this controller, and
     * then binds the color circles from toolData. It reads eltaNixBinding, so it needs attach to
     * have run for toolType 1.
     */
    fun setupEltaNix(groupParam: GroupParam?) {
        getView()
        eltaNixBinding.hueSeekbar.setOnProgressChangeListener(ServiceBinder(17, this))
        eltaNixBinding.saturationSeekbar.setOnProgressChangeListener(DispatchHolder(17, this))
        eltaNixBinding.luminanceSeekbar.setOnProgressChangeListener(MultiRoleHolder(19, this))
        bindColorCircles(toolData as ToolBuilder, groupParam)
        if (groupParam != null) {
            // The post queues DispatchRunnable12 on the UI thread, so it runs after this method
            // returns and after every circle has been bound. With no selected group nothing is
            // posted.
            eltaNixBinding.eltaNixContainer.post(DispatchRunnable12(12, groupParam, this))
        }
    }

    /**
     * Pushes the undo and redo counts into the waist undo-redo control, then sets the before/after
     * button's alpha.
     */
    fun setUndoRedoCount(undoCount: Int, redoCount: Int) {
        waistBinding.waistUndoRedoControl.setUndoCount(undoCount)
        waistBinding.waistUndoRedoControl.setRedoCount(redoCount)
        val hasUndo = undoCount != 0
        val btn = waistBinding.btnBeforeAfter.root as FrameLayout
        val newAlpha: Float? = when (hasUndo) {
            true -> 1.0f
            else -> null
        }
        // Alpha ends at 1.0 in both cases: undoCount 3 gives newAlpha 1.0, and undoCount 0 gives
        // null, which the elvis turns into 1.0.
        btn.alpha = newAlpha?.toFloat() ?: 1.0f
    }

    companion object {
        @JvmStatic
        fun bindColorCircle(view: ColorCircleView, listener: ClickDispatcher2, source: ToolState, selected: GroupParam?, key: String) {
            // Finds the first item whose description equals key; every item checked must be a
            // ValueHolder3 or the cast throws. If nothing matches, or the match is not a
            // GroupParam, the method returns and leaves the view untouched.
            val match = (source as ToolBuilder).items.firstOrNull { (it as ValueHolder3).description == key }
            val group = match as? GroupParam ?: return
            val colorParams = group.params
            // The group must hold at least three params, and each of the first three must be a
            // ControlParams.
            val first = colorParams[0] as ControlParams
            val second = colorParams[1] as ControlParams
            val third = colorParams[2] as ControlParams
            // Groups are compared by key, not by identity. With selected null, a circle is active
            // only if its own group key is null.
            val isActive = group.key == selected?.key
            view.setTag(group)
            view.setOnClickListener(listener)
            view.setActive(isActive)
            // The circle is marked changed when any of the three values is non-zero: 0, 0 and 5
            // count as changed, while all zeros do not.
            view.setChanged(first.currentValue != 0 || second.currentValue != 0 || third.currentValue != 0)
        }

        @JvmStatic
        fun setGroupAlpha(layout: ConstraintLayout, group: Group, alpha: Float) {
            // Walks the ids the Group references and sets alpha on each matching view in layout.
            // An id not found in layout makes !! throw NullPointerException.
            for (id in group.referencedIds) {
                layout.findViewById<View>(id)!!.alpha = alpha
            }
        }
    }
}
