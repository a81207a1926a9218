/*
 * Builds and lays out the bottom control panel for one of eleven editor tools, picked by an
 * integer kind that each constructor overload fixes along with the presenter it receives. attach
 * creates the layout for that kind, either through a generated inflate or by looking up each view
 * by id. It stores the result in viewBinding and view, then calls the base controller's attach.
 * After that it fills titles and slider ranges from data and routes slider, compare-touch,
 * undo/redo and tap events to model, cast back to its concrete presenter. setupView and the public
 * helpers reach the same binding through the typed getters, which all read lazyBinding, so none of
 * them may run before attach has assigned viewBinding.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView
import com.norrebex.gradient.photo.elrelio.feature.adjust.curves.LightRGBCurvesView
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView

/**
 * Editor tool panel. [kind] tells which tool this panel shows and selects
 * the layout that gets inflated and laid out for it.
 */
class ToolPanel : BaseViewController {

    /**
     * Assigned only inside attach, in every branch before super.attach. Reading it directly or
     * through lazyBinding before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewBinding

    /**
     * The constructor overload fixes this value. The pairs are 0 BlendingEffect, 1
     * BlendingEffectHolder, 2 ContentMixerEffect, 3 BlendingPipeline, 4 CurvesTool, 5
     * BlendingFeature, 6 PositionToolPresenter, 7 IxdaZaEltaNixTool, and 8 to 10
     * EditorPresenter. The casts of model inside attach rely on this pairing.
     */
    val kind: Int

    /**
     * Declared as the shared base type. Each attach branch casts it back to the presenter type its
     * kind was built with, so a cast only holds while that pairing is kept.
     */
    @JvmField val model: BasePresenter

    /**
     * Holds a FilterGroupToolModel for kinds 0, 1, 2 and 8 to 10, and a ToolBuilder for kinds 3 to
     * 7, as fixed by the overloads. attach downcasts it to match, and for kinds 0 to 2 and 8 and
     * above it digs through filters[0] to reach the control.
     */
    val data: ToolState

    /**
     * Reads viewBinding on first access and caches it with no synchronization. It must first be
     * touched after attach has assigned viewBinding and from the thread that uses this panel. Any
     * later reassignment of viewBinding is not seen, because the first value stays cached.
     */
    val lazyBinding: Lazy<ViewBinding> = lazy(LazyThreadSafetyMode.NONE) { viewBinding }

    /**
     * Each typed getter casts the one cached binding. Calling a getter that does not match the
     * kind's binding, as listed on getBinding, throws ClassCastException.
     */
    fun getBeautyBinding(): BeautyBinding {
        return lazyBinding.value as BeautyBinding
    }

    fun getCurvesBinding(): CurvesBinding {
        return lazyBinding.value as CurvesBinding
    }

    fun getFacePositionBinding(): FacePositionBinding {
        return lazyBinding.value as FacePositionBinding
    }

    fun getIxdaZaBinding(): IxdaZaBinding {
        return lazyBinding.value as IxdaZaBinding
    }

    /**
     * Returns PupilBrightnessBinding, the layout that kinds 0, 1 and 2 inflate.
     */
    fun getIntensityBinding(): PupilBrightnessBinding {
        return lazyBinding.value as PupilBrightnessBinding
    }

    fun getSimpleBinding(): SimpleBinding {
        return lazyBinding.value as SimpleBinding
    }

    /**
     * Overload for kind 8. Kinds 8, 9 and 10 take the same EditorPresenter, FaceRect,
     * FilterGroupToolModel, host and bitmap, and differ only by a trailing marker parameter whose
     * type picks the overload. The base controller receives the context, the host and the tool
     * title.
     */
    constructor(
        model: EditorPresenter,
        faceDetector: FaceRect,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 8
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 7. The IxdaZaEltaNixTool model type alone tells it apart from the other
     * ToolBuilder overloads, which take their parameters in a different order.
     */
    constructor(
        model: IxdaZaEltaNixTool,
        context: Context,
        bitmap: Bitmap,
        toolData: ToolBuilder,
        toolHost: ToolHost,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 7
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 4, taking a CurvesTool with a ToolBuilder. attach later casts data to
     * ToolBuilder only to read its title for this kind.
     */
    constructor(
        model: CurvesTool,
        context: Context,
        bitmap: Bitmap,
        toolData: ToolBuilder,
        toolHost: ToolHost,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 4
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 5. It is paired with the BeautyBinding layout that kind 3 also uses, so
     * setUndoRedoCounts applies to both.
     */
    constructor(
        model: BlendingFeature,
        context: Context,
        toolData: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 5
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 6, the face position tool. The ToolBuilder items[0] becomes the face
     * slider's control in attach.
     */
    constructor(
        model: PositionToolPresenter,
        context: Context,
        toolData: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 6
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 2. Like kind 0 it accepts a nullable bitmap and a FilterGroupToolModel,
     * but here the presenter is a ContentMixerEffect.
     */
    constructor(
        model: ContentMixerEffect,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap?,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 2
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 0, pairing a BlendingEffect with a FilterGroupToolModel. The intensity
     * slider in attach reads the first item of that model's first filter.
     */
    constructor(
        model: BlendingEffect,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap?,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 0
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 3, pairing a BlendingPipeline with a ToolBuilder whose first item drives
     * the single slider.
     */
    constructor(
        model: BlendingPipeline,
        context: Context,
        toolData: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 3
        this.model = model
        this.data = toolData
    }

    /**
     * Same parameters as the kind 8 overload plus a Byte. The type of that parameter is what
     * separates the two signatures, and this overload fixes kind 9.
     */
    constructor(
        model: EditorPresenter,
        faceDetector: FaceRect,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap,
        marker: Byte,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 9
        this.model = model
        this.data = toolData
    }

    /**
     * Same as the kind 9 overload but with a Char marker, which selects kind 10. All three
     * EditorPresenter kinds fall into the else branches below.
     */
    constructor(
        model: EditorPresenter,
        faceDetector: FaceRect,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap,
        marker: Char,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 10
        this.model = model
        this.data = toolData
    }

    /**
     * Overload for kind 1, pairing a BlendingEffectHolder with a FilterGroupToolModel for the
     * PupilBrightnessBinding layout.
     */
    constructor(
        model: BlendingEffectHolder,
        context: Context,
        toolData: FilterGroupToolModel,
        toolHost: ToolHost,
        bitmap: Bitmap,
    ) : super(
        context,
        toolHost,
        toolData.title
    ) {
        this.kind = 1
        this.model = model
        this.data = toolData
    }

    /**
     * This mapping must agree with the binding type attach creates for each kind, or the getter
     * throws ClassCastException. Kinds 0 to 2 use PupilBrightnessBinding, 3 and 5 use
     * BeautyBinding, 4 Curves, 6 FacePosition and 7 IxdaZa. Kind 8 and everything above it,
     * including 10, use SimpleBinding.
     */
    final override fun getBinding(): ViewBinding = when (kind) {
            0 -> getIntensityBinding()
            1 -> getIntensityBinding()
            2 -> getIntensityBinding()
            3 -> getBeautyBinding()
            4 -> getCurvesBinding()
            5 -> getBeautyBinding()
            6 -> getFacePositionBinding()
            7 -> getIxdaZaBinding()
            8 -> getSimpleBinding()
            9 -> getSimpleBinding()
            else -> getSimpleBinding()
        }

    final override fun setupView(
        parent: ViewGroup, chipLayout: ConstraintLayout, insets: MarginInsets
    ) {
        // Each branch offsets the panel's bottom views by insets.bottom, and most add a fixed dp
        // gap on top of that. For example, if insets.bottom is 48 and dpToPx(16) returns 32, the
        // compare button's bottom margin becomes 80. updateLayoutParams casts each view's
        // layoutParams to MarginLayoutParams, so a view whose parent gives other params throws
        // ClassCastException.
        when (kind) {
            0, 1, 2 -> {
                // Read once so every margin in this branch uses the same inset value.
                val bottom = insets.bottom
                getIntensityBinding().sliderContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(4) + bottom
                }
                (getIntensityBinding().beforeAfterButton.root as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                // The background gets the bare inset with no dp gap, unlike the slider and compare
                // button above it.
                getIntensityBinding().backgroundView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
            }

            // Kind 3 and kind 5 share BeautyBinding but differ on bottomSpacer. Here it gets the
            // 16 dp gap plus the inset, while kind 5 gives it only the inset.
            3 -> {
                val bottom = insets.bottom
                getBeautyBinding().bottomPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(4) + bottom
                }
                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                getBeautyBinding().bottomSpacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                getBeautyBinding().undoRedo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
            }

            // Only the color-circle row is offset for the curves tool. No other view in this
            // binding has its margins changed here.
            4 -> {
                getCurvesBinding().curvesColorsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }

            // Same views as kind 3. The only difference is that bottomSpacer takes just the inset,
            // with no added gap.
            5 -> {
                val bottom = insets.bottom
                getBeautyBinding().bottomPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(4) + bottom
                }
                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                getBeautyBinding().undoRedo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                getBeautyBinding().bottomSpacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
            }

            // lightControl is the one view margined against both edges. Its top follows
            // insets.top, and its bottom follows insets.panelBottom rather than insets.bottom.
            6 -> {
                val bottom = insets.bottom
                getFacePositionBinding().faceBtnContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
                getFacePositionBinding().lightControl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                    bottomMargin = insets.panelBottom
                }
                (getFacePositionBinding().btnBeforeAfter.view as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
            }

            // Only the container holding the tone sliders is lifted by the inset.
            7 -> {
                getIxdaZaBinding().ixdaZaContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
            }

            else -> {
                val bottom = insets.bottom
                getSimpleBinding().bottomPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(4) + bottom
                }
                (getSimpleBinding().btnBeforeAfter.view as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dpToPx(16) + bottom
                }
                getSimpleBinding().bottomSpacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
                getSimpleBinding().bottomBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
            }
        }
    }

    /**
     * Every branch follows the same order. It creates the binding, stores it in viewBinding and
     * view, calls super.attach, then fills in text and wires listeners. Kinds 4, 6 and 7 bind
     * views by hand and may return before any of the later steps.
     */
    final override fun attach(parent: ViewGroup, insets: MarginInsets) {
        when (kind) {
            0 -> {
                viewBinding = PupilBrightnessBinding.inflate(LayoutInflater.from(parent.context), parent)
                // viewBinding and view are set before super.attach, so both are already in place
                // when it runs.
                view = getIntensityBinding().rootLayout
                super.attach(parent, insets)

                // Kinds 0 to 2 take their one control from the first item of the first filter. An
                // empty filters or items list throws IndexOutOfBoundsException, and an item of
                // another type throws ClassCastException.
                val option = data as FilterGroupToolModel
                getIntensityBinding().titleView.text = option.title
                val bounds: Rect = EditorBounds.bounds
                val param = (option.filters[0] as ToolBuilder).items[0] as ControlParams
                // contrastSlider is nullable on this binding, so !! turns a missing one into
                // NullPointerException. Its second component is the slider and its fourth the
                // value label.
                val sliderGroup = getIntensityBinding().contrastSlider!!
                val slider = sliderGroup.second as SimpleSliderView
                slider.setAlphaThumb(153)
                // The range comes from param before the initial value is applied. With min 0, max
                // 100 and currentValue 50, the slider starts at 50 and the fourth component's text
                // becomes "50".
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (sliderGroup.fourth as TextView).text = value.toString()
                // Each progress change goes to the BlendingEffect. The cast holds only because
                // kind 0 is always built with that presenter.
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as BlendingEffect).onIntensityChanged(progress)
                }
                val intensity = ToolParams.find(option, FeatureType.BLENDING, "intensity") as Int?
                (getIntensityBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener { _, event ->
                    (model as BlendingEffect).onCompareTouch(event)
                }
            }

            // Same steps as kind 0, except that slider and compare-touch events go to a
            // BlendingEffectHolder.
            1 -> {
                viewBinding = PupilBrightnessBinding.inflate(LayoutInflater.from(parent.context), parent)
                view = getIntensityBinding().rootLayout
                super.attach(parent, insets)

                val option = data as FilterGroupToolModel
                getIntensityBinding().titleView.text = option.title
                val bounds: Rect = EditorBounds.bounds
                val param = (option.filters[0] as ToolBuilder).items[0] as ControlParams
                val sliderGroup = getIntensityBinding().contrastSlider!!
                val slider = sliderGroup.second as SimpleSliderView
                slider.setAlphaThumb(153)
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (sliderGroup.fourth as TextView).text = value.toString()
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as BlendingEffectHolder).onIntensityChanged(progress)
                }
                val intensity = ToolParams.find(option, FeatureType.BLENDING, "intensity") as Int?
                (getIntensityBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener { _, event ->
                    (model as BlendingEffectHolder).onCompareTouch(event)
                }
            }

            // Same steps as kind 0, except that slider and compare-touch events go to a
            // ContentMixerEffect.
            2 -> {
                viewBinding = PupilBrightnessBinding.inflate(LayoutInflater.from(parent.context), parent)
                view = getIntensityBinding().rootLayout
                super.attach(parent, insets)

                val option = data as FilterGroupToolModel
                getIntensityBinding().titleView.text = option.title
                val bounds: Rect = EditorBounds.bounds
                val param = (option.filters[0] as ToolBuilder).items[0] as ControlParams
                val sliderGroup = getIntensityBinding().contrastSlider!!
                val slider = sliderGroup.second as SimpleSliderView
                slider.setAlphaThumb(153)
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (sliderGroup.fourth as TextView).text = value.toString()
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as ContentMixerEffect).onIntensityChanged(progress)
                }
                val intensity = ToolParams.find(option, FeatureType.BLENDING, "intensity") as Int?
                (getIntensityBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener { _, event ->
                    (model as ContentMixerEffect).onCompareTouch(event)
                }
            }

            // Here data is a ToolBuilder itself, so the control is items[0] directly. The slider
            // row also shows param.label as its title, which kinds 0 to 2 do not set.
            3 -> {
                viewBinding = BeautyBinding.inflate(LayoutInflater.from(parent.context), parent)
                view = getBeautyBinding().rootView
                super.attach(parent, insets)

                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).setOnTouchListener { _, event ->
                    (model as BlendingPipeline).onCompareTouch(event)
                }

                // A data object that is not a ToolBuilder throws ClassCastException after
                // super.attach has already run.
                val params = data as ToolBuilder
                getBeautyBinding().title.text = params.title

                val param = params.items[0] as ControlParams
                val slider = getBeautyBinding().slider.slider as SimpleSliderView
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (getBeautyBinding().slider.title as TextView).text = param.label
                (getBeautyBinding().slider.valueText as TextView).text = value.toString()
                // The same param object is passed back on every change, so the presenter can tell
                // which control moved as well as the new progress.
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as BlendingPipeline).onParamChanged(param, progress)
                }

                // Undo and redo taps go straight to the presenter. The counts shown on undoRedo
                // are set separately through setUndoRedoCounts.
                getBeautyBinding().undoRedo.undo.setOnClickListener {
                    (model as BlendingPipeline).undo()
                }
                getBeautyBinding().undoRedo.redo.setOnClickListener {
                    (model as BlendingPipeline).redo()
                }
                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).alpha = 1f
            }

            // The layout is inflated without attaching and each child is looked up by id, so a
            // missing view can be reported by its resource name instead of failing inside a
            // generated bind.
            4 -> {
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_curves_tool, parent, false)
                // Bind the inflated views; on failure missingId holds the first absent one
                var missingId = ViewIds.brushEraser
                // The labeled run returns null at the first lookup that fails. Views that are
                // checked but not kept, such as brushEraser, its container and the four color
                // labels, still have to be present.
                val curvesBinding = run lookup@{
                    if (ViewFinder.find(missingId, view) as ImageView? == null) return@lookup null
                    missingId = ViewIds.brushEraserContainer
                    if (ViewFinder.find(missingId, view) as ConstraintLayout? == null) return@lookup null
                    missingId = ViewIds.curvesColorBlue
                    val curvesColorBlue = ViewFinder.find(missingId, view) as ColorCircleView?
                        ?: return@lookup null
                    missingId = ViewIds.curvesColorGreen
                    val curvesColorGreen = ViewFinder.find(missingId, view) as ColorCircleView?
                        ?: return@lookup null
                    missingId = ViewIds.curvesColorRed
                    val curvesColorRed = ViewFinder.find(missingId, view) as ColorCircleView?
                        ?: return@lookup null
                    missingId = ViewIds.curvesColorWhite
                    val curvesColorWhite = ViewFinder.find(missingId, view) as ColorCircleView?
                        ?: return@lookup null
                    missingId = ViewIds.curvesColorsContainer
                    val curvesColorsContainer = ViewFinder.find(missingId, view) as ConstraintLayout?
                        ?: return@lookup null
                    // The root cast is not null-checked. A root that is not a ConstraintLayout
                    // throws ClassCastException rather than reaching the report below.
                    val rootView = view as ConstraintLayout
                    missingId = ViewIds.labelBlue
                    if (ViewFinder.find(missingId, view) as TextView? == null) return@lookup null
                    missingId = ViewIds.labelGreen
                    if (ViewFinder.find(missingId, view) as TextView? == null) return@lookup null
                    missingId = ViewIds.labelRed
                    if (ViewFinder.find(missingId, view) as TextView? == null) return@lookup null
                    missingId = ViewIds.labelWhite
                    if (ViewFinder.find(missingId, view) as TextView? == null) return@lookup null
                    missingId = ViewIds.lightRgbCurves
                    val lightRgbCurves = ViewFinder.find(missingId, view) as LightRGBCurvesView?
                        ?: return@lookup null
                    missingId = ViewIds.title
                    val title = ViewFinder.find(missingId, view) as TextView?
                        ?: return@lookup null
                    missingId = ViewIds.dalnoVel
                    val dalnoVel = ViewFinder.find(missingId, view) as ConstraintLayout?
                        ?: return@lookup null
                    missingId = ViewIds.dalnoVelImage
                    val dalnoVelImage = ViewFinder.find(missingId, view) as ImageView?
                        ?: return@lookup null
                    CurvesBinding(
                        rootView, curvesColorBlue, curvesColorGreen, curvesColorRed,
                        curvesColorWhite, curvesColorsContainer, lightRgbCurves, title,
                        dalnoVel, dalnoVelImage
                    )
                }
                // ErrorReporter.fail receives the resource name of the first missing id. If it
                // returns, attach exits before viewBinding, view or super.attach are set, so the
                // typed getters stay unusable afterwards.
                if (curvesBinding == null) {
                    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    return
                }
                // Stored before view and super.attach, the same order the generated-binding
                // branches use.
                viewBinding = curvesBinding
                this.view = getCurvesBinding().rootView
                super.attach(parent, insets)

                getCurvesBinding().title.text = (data as ToolBuilder).title
                // The type is declared non-null. If dalnoVelImage has no drawable, this
                // assignment throws NullPointerException before setTint is reached.
                val drawable: Drawable = getCurvesBinding().dalnoVelImage.drawable
                // The tint is resolved from the theme attribute colorOutline against parentView's
                // context, with -1 as the second argument to resolve.
                drawable.setTint(ThemeColors.resolve(AttrIds.colorOutline, -1, parentView.context))
                // Tapping the dalnoVel container calls openDalnoVel on the CurvesTool. No other
                // listener is wired for the curves layout in this branch.
                getCurvesBinding().dalnoVel.setOnClickListener {
                    (model as CurvesTool).openDalnoVel()
                }
            }

            // Mirrors kind 3 step for step, with BlendingFeature receiving compare touches, slider
            // changes, undo and redo.
            5 -> {
                viewBinding = BeautyBinding.inflate(LayoutInflater.from(parent.context), parent)
                view = getBeautyBinding().rootView
                super.attach(parent, insets)

                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).setOnTouchListener { _, event ->
                    (model as BlendingFeature).onCompareTouch(event)
                }

                val params = data as ToolBuilder
                getBeautyBinding().title.text = params.title

                val param = params.items[0] as ControlParams
                val slider = getBeautyBinding().slider.slider as SimpleSliderView
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (getBeautyBinding().slider.title as TextView).text = param.label
                (getBeautyBinding().slider.valueText as TextView).text = value.toString()
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as BlendingFeature).onParamChanged(param, progress)
                }

                getBeautyBinding().undoRedo.undo.setOnClickListener {
                    (model as BlendingFeature).undo()
                }
                getBeautyBinding().undoRedo.redo.setOnClickListener {
                    (model as BlendingFeature).redo()
                }
                (getBeautyBinding().btnBeforeAfter.view as FrameLayout).alpha = 1f
            }

            // data is cast before inflation, so a wrong data type fails before any view is created
            // for this kind.
            6 -> {
                val params = data as ToolBuilder
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_position_resize_tool, parent, false)
                // Bind the inflated views; on failure missingId holds the first absent one
                var missingId = ViewIds.btn_before_after
                // btnBeforeAfter is found untyped and then cast to FrameLayout, so a view of
                // another type throws ClassCastException instead of ending the lookup. The option
                // and slider ids are wrapped with FaceOptionBinding.bind and SliderBinding.bind.
                val faceBinding = run lookup@{
                    val beforeAfterView = ViewFinder.find(missingId, view) ?: return@lookup null
                    val btnBeforeAfter = ViewWrapper(beforeAfterView as FrameLayout)
                    missingId = ViewIds.faceBtnContainer
                    val faceBtnContainer = ViewFinder.find(missingId, view) as ConstraintLayout?
                        ?: return@lookup null
                    missingId = ViewIds.faceControlView
                    val faceControlView = ViewFinder.find(missingId, view) as ConstraintLayout?
                        ?: return@lookup null
                    missingId = ViewIds.facePerspective
                    // The elvis inside the argument leaves the lookup before bind is called
                    // whenever the view is absent, with missingId still naming it.
                    val facePerspective = FaceOptionBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.facePosition
                    val facePosition = FaceOptionBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.faceSize
                    val faceSize = FaceOptionBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.faceSlider
                    val faceSlider = SliderBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.faceSliderContainer
                    val faceSliderContainer = ViewFinder.find(missingId, view) as FrameLayout?
                        ?: return@lookup null
                    missingId = ViewIds.faceSmirk
                    val faceSmirk = FaceOptionBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    val rootView = view as ConstraintLayout
                    missingId = ViewIds.faceUndoRedoControl
                    val faceUndoRedoControl = ViewFinder.find(missingId, view) as UndoRedoView?
                        ?: return@lookup null
                    missingId = ViewIds.lightControl
                    val lightControl = ViewFinder.find(missingId, view) as FaceLightControlView?
                        ?: return@lookup null
                    missingId = ViewIds.title
                    val title = ViewFinder.find(missingId, view) as TextView?
                        ?: return@lookup null
                    missingId = ViewIds.titleBg
                    // titleBg only has to exist, and it is kept with no cast.
                    val titleBg = ViewFinder.find(missingId, view) ?: return@lookup null
                    FacePositionBinding(
                        rootView, btnBeforeAfter, faceBtnContainer, faceControlView,
                        facePerspective, facePosition, faceSize, faceSlider,
                        faceSliderContainer, faceSmirk, faceUndoRedoControl,
                        lightControl, title, titleBg
                    )
                }
                // Same handling as kind 4. Nothing after this point runs when a view is missing
                // and ErrorReporter.fail returns.
                if (faceBinding == null) {
                    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    return
                }
                viewBinding = faceBinding
                this.view = getFacePositionBinding().rootView
                super.attach(
                    parent, insets
                )
                getFacePositionBinding().title.text = params.title

                (getFacePositionBinding().btnBeforeAfter.view as FrameLayout).setOnTouchListener { _, event ->
                    (model as PositionToolPresenter).onCompareTouch(event)
                }

                // The four face options get their labels and icons in code from string and
                // drawable resources, all resolved through parentView's context.
                getFacePositionBinding().faceSize.label.text = parentView.context.getString(
                    StringResources2.label_beauty_tool_face_size
                )
                getFacePositionBinding().facePerspective.label.text = parentView.context.getString(
                    StringResources2.label_beauty_tool_face_perspective
                )
                getFacePositionBinding().faceSmirk.label.text = parentView.context.getString(
                    StringResources2.label_beauty_tool_smirk_resize
                )
                getFacePositionBinding().facePosition.label.text = parentView.context.getString(
                    StringResources2.label_beauty_tool_face_forehead
                )
                getFacePositionBinding().faceSize.icon.setImageDrawable(
                    parentView.context.getDrawable(
                        DrawableRes2.ic_face_beauty
                    )
                )
                getFacePositionBinding().facePerspective.icon.setImageDrawable(
                    parentView.context.getDrawable(
                        DrawableRes2.ic_face_perspective
                    )
                )
                getFacePositionBinding().faceSmirk.icon.setImageDrawable(
                    parentView.context.getDrawable(
                        DrawableRes2.ic_face_chin
                    )
                )
                getFacePositionBinding().facePosition.icon.setImageDrawable(
                    parentView.context.getDrawable(
                        DrawableRes2.ic_face_forehead
                    )
                )
                // Face size starts highlighted, with its icon and label taking colorAppAccent.
                // applyThemeColors later sets all four options to the editor icon and text colors.
                val drawable: Drawable = getFacePositionBinding().faceSize.icon.drawable
                drawable.setTint(ThemeColors.resolve(AttrIds.colorAppAccent, -1, parentView.context))
                getFacePositionBinding().faceSize.label.setTextColor(
                    ThemeColors.resolve(AttrIds.colorAppAccent, -1, parentView.context)
                )

                // Each option container forwards a tap to its own select method on the
                // PositionToolPresenter.
                getFacePositionBinding().faceSize.container.setOnClickListener {
                    (model as PositionToolPresenter).selectFaceSize()
                }
                getFacePositionBinding().facePerspective.container.setOnClickListener {
                    (model as PositionToolPresenter).selectPerspective()
                }
                getFacePositionBinding().faceSmirk.container.setOnClickListener {
                    (model as PositionToolPresenter).selectSmirk()
                }
                getFacePositionBinding().facePosition.container.setOnClickListener {
                    (model as PositionToolPresenter).selectForehead()
                }
                // The face slider follows the kind 3 slider steps and also sets the alpha thumb.
                // Its param is items[0] of the same ToolBuilder.
                val param = params.items[0] as ControlParams
                val slider = getFacePositionBinding().faceSlider.slider as SimpleSliderView
                slider.setAlphaThumb(153)
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (getFacePositionBinding().faceSlider.title as TextView).text = param.label
                (getFacePositionBinding().faceSlider.valueText as TextView).text = value.toString()
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as PositionToolPresenter).onParamChanged(param, progress)
                }

                // Undo and redo are wired on faceUndoRedoControl, which is a separate view from
                // the BeautyBinding undoRedo that setUndoRedoCounts updates.
                getFacePositionBinding().faceUndoRedoControl.undo.setOnClickListener {
                    (model as PositionToolPresenter).undo()
                }
                getFacePositionBinding().faceUndoRedoControl.redo.setOnClickListener {
                    (model as PositionToolPresenter).redo()
                }
                (getFacePositionBinding().btnBeforeAfter.view as FrameLayout).alpha = 1f
            }

            // Same lookup and missing-view handling as kind 4. brushEraser, its container and
            // infoTextView are checked but not kept in the binding.
            7 -> {
                val view = ToolInflater.inflaterFor(parent, insets)
                    .inflate(LayoutResourceIds.layout_face_split_tone_tool, parent, false)
                // Bind the inflated views; on failure missingId holds the first absent one
                var missingId = ViewIds.brushEraser
                val ixdaZaBinding = run lookup@{
                    if (ViewFinder.find(missingId, view) as ImageView? == null) return@lookup null
                    missingId = ViewIds.brushEraserContainer
                    if (ViewFinder.find(missingId, view) as ConstraintLayout? == null) return@lookup null
                    missingId = ViewIds.btn_before_after
                    val beforeAfterView = ViewFinder.find(missingId, view) ?: return@lookup null
                    val btnBeforeAfter = ViewWrapper(beforeAfterView as FrameLayout)
                    missingId = ViewIds.infoTextView
                    if (ViewFinder.find(missingId, view) as TextView? == null) return@lookup null
                    missingId = ViewIds.ixdaZaBalance
                    // The balance row is wrapped with SliderBinding, while highlights and shadow
                    // use ToneSliderBinding.
                    val ixdaZaBalance = SliderBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.ixdaZaContainer
                    val ixdaZaContainer = ViewFinder.find(missingId, view) as LinearLayout?
                        ?: return@lookup null
                    missingId = ViewIds.ixdaZaHighlights
                    val ixdaZaHighlights = ToneSliderBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    missingId = ViewIds.ixdaZaShadow
                    val ixdaZaShadow = ToneSliderBinding.bind(
                        ViewFinder.find(missingId, view) ?: return@lookup null
                    )
                    val rootView = view as ConstraintLayout
                    missingId = ViewIds.title
                    val title = ViewFinder.find(missingId, view) as TextView?
                        ?: return@lookup null
                    IxdaZaBinding(
                        rootView, btnBeforeAfter, ixdaZaBalance, ixdaZaContainer,
                        ixdaZaHighlights, ixdaZaShadow, title
                    )
                }
                if (ixdaZaBinding == null) {
                    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    return
                }
                viewBinding = ixdaZaBinding
                this.view = getIxdaZaBinding().rootView
                super.attach(parent, insets)

                // Only the title and the compare touch are set here. None of the three slider
                // bindings gets a listener in this branch.
                getIxdaZaBinding().title.text = (data as ToolBuilder).title
                (getIxdaZaBinding().btnBeforeAfter.view as FrameLayout).setOnTouchListener { _, event ->
                    (model as IxdaZaEltaNixTool).onCompareTouch(event)
                }
            }

            else -> {
                // Handles kinds 8, 9, 10 and any other value of kind.
                viewBinding = SimpleBinding.inflate(LayoutInflater.from(parent.context), parent)
                view = getSimpleBinding().rootView
                super.attach(parent, insets)
                // The title comes from ToolState's title getter here, not from the title field the
                // other branches use.
                getSimpleBinding().title.text = data.title
                val bounds: Rect = EditorBounds.bounds
                // Reaches the control through filters[0].items[0], like kinds 0 to 2, so the same
                // empty-list and cast failures apply.
                val param = ((data as FilterGroupToolModel).filters[0] as ToolBuilder).items[0] as ControlParams
                val sliderGroup = getSimpleBinding().slider
                val slider = sliderGroup.slider as SimpleSliderView
                slider.setMin(param.min)
                slider.setMax(param.max)
                val value = param.currentValue
                slider.setProgress(value, true)
                (sliderGroup.valueText as TextView).text = value.toString()
                // Progress and compare touches go to the EditorPresenter, which is shared by all
                // three kinds that reach this branch.
                slider.setOnProgressChangeListener { _, progress, _, _ ->
                    (model as EditorPresenter).onIntensityChanged(progress)
                }
                (getSimpleBinding().btnBeforeAfter.view as FrameLayout).setOnTouchListener { _, event ->
                    (model as EditorPresenter).onCompareTouch(event)
                }
            }
        }
    }

    /**
     * Shows or hides the face slider container.
     */
    fun setIndicatorVisible(visible: Boolean) {

        // INVISIBLE keeps the container's space in the layout while hidden. The call is only valid
        // for kind 6, and any other kind throws ClassCastException.
        getFacePositionBinding().faceSliderContainer.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setUndoRedoCounts(undoCount: Int, redoCount: Int) {

        // Valid only for kinds 3 and 5, the kinds that use BeautyBinding. Any other kind throws
        // ClassCastException from getBeautyBinding.
        getBeautyBinding().undoRedo.undoCount = undoCount
        getBeautyBinding().undoRedo.redoCount = redoCount

        (getBeautyBinding().btnBeforeAfter.view as FrameLayout).alpha = if (undoCount != 0) {
            1f
        } else {
            1f
        }
    }

    fun applyThemeColors() {
        // Only for kind 6. It sets all four option icons to colorEditorIcon and all four labels to
        // colorEditorText, replacing the accent that attach gives face size. Each icon must still
        // hold a drawable, since the non-null Drawable declarations throw otherwise.
        val faceSizeIcon: Drawable = getFacePositionBinding().faceSize.icon.drawable
        faceSizeIcon.setTint(ThemeColors.resolve(AttrIds.colorEditorIcon, -1, parentView.context))
        val perspectiveIcon: Drawable = getFacePositionBinding().facePerspective.icon.drawable
        perspectiveIcon.setTint(ThemeColors.resolve(AttrIds.colorEditorIcon, -1, parentView.context))
        val smirkIcon: Drawable = getFacePositionBinding().faceSmirk.icon.drawable
        smirkIcon.setTint(ThemeColors.resolve(AttrIds.colorEditorIcon, -1, parentView.context))
        val foreheadIcon: Drawable = getFacePositionBinding().facePosition.icon.drawable
        foreheadIcon.setTint(ThemeColors.resolve(AttrIds.colorEditorIcon, -1, parentView.context))
        getFacePositionBinding().faceSize.label.setTextColor(
            ThemeColors.resolve(AttrIds.colorEditorText, -1, parentView.context)
        )
        getFacePositionBinding().facePerspective.label.setTextColor(
            ThemeColors.resolve(AttrIds.colorEditorText, -1, parentView.context)
        )
        getFacePositionBinding().faceSmirk.label.setTextColor(
            ThemeColors.resolve(AttrIds.colorEditorText, -1, parentView.context)
        )
        getFacePositionBinding().facePosition.label.setTextColor(
            ThemeColors.resolve(AttrIds.colorEditorText, -1, parentView.context)
        )
    }

    companion object {
        @JvmStatic
        fun applyCircleState(circle: ColorCircleView, changed: Boolean? = null, active: Boolean? = null) {
            // Null means leave unchanged, so only flags passed as non-null are written. For
            // example, applyCircleState(circle, active = true) sets active and keeps the circle's
            // current changed value.
            changed?.let { circle.changed = changed }
            active?.let { circle.active = active }
        }
    }
}
