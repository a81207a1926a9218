/*
 * A tool panel controller built in one of two variants, 0 or 1, which every override branches on.
 * attach inflates the binding, fills a container with one slider per ControlParams entry of the
 * state, titles the panel and wires the before/after toggle. onReset shows the brush eraser,
 * sliders and, when a subclass supports scale or rotation, the center control. setupView applies
 * insets as margins. attach has to run before any other member that touches binding, since binding
 * reads the lateinit field.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import extensions.fadeIn

/**
 * Panel with one slider per integer parameter of the edited state.
 * [variant] is 0 for the [BaseEffectPresenter] constructor (EffectToolView: FaceEffectTool's and
 * BlurTool's panels, whose states are the filter groups and tool entries attach reads) and 1 for the
 * [EffectToolPresenter] one.
 */
abstract class FaceToolPanel2 : BaseViewController, ImageLoadListener {

    /**
     * Replaced with a fresh inflation on every attach; binding and getBinding() both return this
     * instance.
     */
    lateinit var inflatedBinding: FaceFilterGroupToolBinding

    /**
     * Set once by the constructor: 0 for the BaseEffectPresenter form, 1 for the
     * EffectToolPresenter form.
     */
    val variant: Int

    val callbacks: BasePresenter

    val state: ToolState

    /**
     * Reads inflatedBinding on every access. It throws if accessed before attach assigns it.
     * Java reads it as getToolBinding(); getBinding() is BaseViewController's.
     */
    @get:JvmName("getToolBinding")
    val binding: FaceFilterGroupToolBinding
        get() = inflatedBinding

    /**
     * A constant true, so attach always clears and rebuilds the sliders.
     */
    val scrollToStart: Boolean = true

    /**
     * Passes state.title to the superclass as the panel title.
     */
    constructor(
        context: Context,
        host: ToolHost,
        bitmap: Bitmap,
        callbacks: BaseEffectPresenter,
        state: ToolState
    ) : super(context, host, state.title) {
        variant = 0
        this.callbacks = callbacks
        this.state = state
    }

    constructor(
        context: Context,
        host: MediaEditView,
        bitmap: Bitmap,
        callbacks: EffectToolPresenter,
        state: ToolState
    ) : super(context, host, state.title) {
        variant = 1
        this.callbacks = callbacks
        this.state = state
    }

    // region Overrides

    final override fun setLoading(enabled: Boolean) {
        // Variant 0 gives alpha 1 when enabled and 0.5 when not; variant 1 is always 1.
        binding.beforeAfterContainer.root
            .setAlpha(
                when (variant) {
                    0 -> if (enabled) 1f else 0.5f
                    else -> 1f
                }
            )
    }

    /**
     * The block view is made visible, then progress fades in with PanelCallback id 2 as end
     * callback in either variant.
     */
    final override fun onStart() {
        binding.block.visibility = View.VISIBLE
        when (variant) {
            0 -> binding.progressView.fadeIn(
                endCallback = PanelCallback(this, 2)
            )
            else -> binding.progressView.fadeIn(
                endCallback = PanelCallback(this, 2)
            )
        }
    }

    /**
     * The block view is not hidden here; progress fades out with PanelCallback id 3 as end
     * callback.
     */
    final override fun onStop() {
        when (variant) {
            0 -> binding.progressView.fadeOut(
                endCallback = PanelCallback(this, 3)
            )
            else -> binding.progressView.fadeOut(
                endCallback = PanelCallback(this, 3)
            )
        }
    }

    override fun attach(
        parent: ViewGroup,
        insets: MarginInsets
    ) {
        // Inflation happens first, then view is set and super.attach runs, then the panel's own
        // views are filled.
        inflatedBinding = FaceFilterGroupToolBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        view = binding.root
        super.attach(parent, insets)

        if (scrollToStart) {
            with(binding) {
                // Cleared first so a repeated attach does not stack duplicate sliders.
                filterGroupSlidersContainer.removeAllViews()
                if (variant == 0) {
                    if (state is FilterGroupToolModel) {
                        // A filter group is tested first, so its tool entries each get their
                        // sliders. A state that is neither gets no sliders.
                        addSlidersForward(state.filters as List<ToolBuilder>)
                    } else if (state is ToolBuilder) {
                        // A single tool entry is wrapped in a one-item list so it takes the same
                        // path as a group.
                        addSlidersForward(listOf(state))
                    }
                } else {
                    if (state is FilterGroupToolModel) {
                        // addSlidersReverse walks the list in the same order as the forward one;
                        // only the listener id, 12, differs.
                        addSlidersReverse(state.filters as List<ToolBuilder>)
                    } else if (state is ToolBuilder) {
                        addSlidersReverse(listOf(state))
                    }
                }
                // Returns the scroll view to the top after repopulating.
                filterGroupSlidersScrollView.smoothScrollTo(0, 0)
            }
        }

        // The brush eraser is hidden on attach and shown again by onReset.
        binding.brushEraserContainer.visibility = View.GONE
        binding.brushEraser.visibility = View.GONE

        if (variant == 0) {
            // Only variant 0 margins the center control from EditorBounds.bounds here.
            BitmapLayoutUtils.setMarginsFromRect(binding.centerControl, EditorBounds.bounds)
        }
        binding.title.text = state.title

        // The touch listener gets mode 1 for variant 0 and 2 for variant 1.
        binding.beforeAfterContainer.root
            .setOnTouchListener(TouchListenerA(if (variant == 0) 1 else 2, this))
    }

    override fun onReset() {
        binding.beforeAfterContainer.root.fadeIn()
        binding.brushEraser.visibility = View.VISIBLE
        binding.brushEraser.fadeIn()
        binding.filterGroupSlidersScrollView.visibility = View.VISIBLE
        binding.filterGroupSlidersScrollView.fadeIn()
        if (variant == 0) {
            // Both checks default to false, so the center control is shown only when a subclass
            // overrides one of them.
            if (supportsScale() || supportsRotation()) {
                binding.centerControl.apply {
                    visibility = View.VISIBLE
                    // The rect is the bounds moved to the origin, e.g. bounds (100, 200, 500, 800)
                    // give Rect(0, 0, 400, 600). Variant 1 passes the bounds unchanged.
                    setImageRect(EditorBounds.bounds.let {
                        Rect(0, 0, it.width(), it.height())
                    })
                    // PanelCallback id 0 handles position changes and id 1 handles scale changes,
                    // in both variants.
                    setOnPositionChangeListener(PanelCallback(this@FaceToolPanel2, 0))
                    setOnScaleChangedListener(PanelCallback(this@FaceToolPanel2, 1))
                    setCenter(false, PointF(0.5f, 0.5f))
                    // Variant 0 uses SCALE only when scale is supported; variant 1 always uses
                    // NORMAL.
                    setMode(if (supportsScale()) ControlMode.SCALE else ControlMode.NORMAL)
                }
            }
        } else if (supportsRotation()) {
            binding.centerControl.apply {
                visibility = View.VISIBLE
                setImageRect(EditorBounds.bounds)
                setOnPositionChangeListener(PanelCallback(this@FaceToolPanel2, 0))
                setOnScaleChangedListener(PanelCallback(this@FaceToolPanel2, 1))
                setCenter(false, PointF(0.5f, 0.5f))
                setMode(ControlMode.NORMAL)
            }
        }
    }

    final override fun onBitmapLoaded(bitmap: Bitmap) {
        // Empty
    }

    /**
     * Returns the same object as getToolBinding, typed as ViewBinding.
     */
    final override fun getBinding(): ViewBinding {
        return binding
    }

    final override fun setupView(
        parent: ViewGroup,
        root: ConstraintLayout?,
        insets: MarginInsets
    ) {
        // The sliders, progress and block always take panelBottom. Variant 1's center container
        // uses insets.bottom instead.
        val bottomNoNavPx = insets.panelBottom

        // Variant 0 margins the center control itself; variant 1 margins its container and uses
        // insets.bottom for the bottom margin.
        if (variant == 0) {
            binding.centerControl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                bottomMargin = bottomNoNavPx
            }
        } else {
            binding.centerControlContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                bottomMargin = insets.bottom
            }
        }

        binding.filterGroupSlidersScrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomNoNavPx
        }

        binding.progressView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomNoNavPx
        }

        binding.block.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomNoNavPx
        }
    }

    // endregion

    // region Other functionality of the tool

    open fun addSlidersForward(toolList: List<ToolBuilder>) {
        // Only ControlParams entries get a slider. Other params are skipped without a placeholder.
        toolList.forEach { toolValues: ToolBuilder ->
            toolValues.items.forEach { param ->
                if (param is ControlParams) {
                    // Tool entries and their params are visited in list order, so sliders appear
                    // in that order with listener id 11.
                    addSlider(toolValues, param, 11)
                }
            }
        }
    }

    /**
     * Despite the name, the lists are iterated front to back, exactly as in addSlidersForward.
     */
    open fun addSlidersReverse(toolList: List<ToolBuilder>) {
        toolList.forEach { toolValues: ToolBuilder ->
            toolValues.items.forEach { param ->
                if (param is ControlParams) {
                    addSlider(toolValues, param, 12)
                }
            }
        }
    }

    /**
     * Inflates one slider row without attaching it, configures it from the param, wires its
     * listener and only then appends it to the container.
     */
    private fun addSlider(
        adjustParams: ToolBuilder,
        param: ControlParams,
        listenerId: Int
    ) {
        with(binding) {
            val sliderView = LayoutInflater.from(binding.root.context)
                .inflate(LayoutResourceIds.item_face_tool_slider, filterGroupSlidersContainer, false)
            // The !! throws if the row layout lacks the slider id; the same holds for both text
            // views below.
            val slider = sliderView.findViewById<SimpleSliderView>(ViewIds.multiSlider)!!
            slider.setMin(param.min)
            // The param's default value is set as the slider's mid point, between min and max.
            slider.setMid(param.defaultValue)
            slider.setMax(param.max)
            slider.setStep(param.step)
            // The tag pairs the owning tool's name with the param, so a tag reader can tell which
            // tool and parameter the slider edits.
            slider.tag = adjustParams.name to param
            val toolName = sliderView.findViewById<TextView>(ViewIds.multiSliderToolName)!!
            val toolValue = sliderView.findViewById<TextView>(ViewIds.multiSliderToolValue)!!
            toolName.text = param.label
            val value = param.currentValue
            // The value label starts as the integer's text, e.g. 25 shows "25".
            toolValue.text = value.toString()
            slider.setOnProgressChangeListener(
                FaceToolSliderListener(
                    this@FaceToolPanel2,
                    this,
                    toolName,
                    toolValue,
                    listenerId
                )
            )
            // The listener is attached before this initial setProgress call, which passes false.
            slider.setProgress(value, false)
            filterGroupSlidersContainer.addView(sliderView)
        }
    }

    /**
     * Subclasses override this to make onReset show the center control.
     */
    open fun supportsRotation(): Boolean {
        return false
    }

    /**
     * In variant 0, overriding this also switches the center control to SCALE mode.
     */
    open fun supportsScale(): Boolean {
        return false
    }

    open fun onPanelToggled(toggled: Boolean) {
        // Empty
    }

    // endregion
}

// ViewAnimations' defaults mask: 1 default alpha, 4 short animation time, 8 default start action
// (fadeOut's 2 is the short animation time). The end callback is handed the view.
private fun View.fadeIn(endCallback: Function1<*, *>) = ViewAnimations.fadeIn(this, endCallback, 0)
private fun View.fadeOut(endCallback: Function1<*, *>) = ViewAnimations.fadeOut(this, 0L, endCallback, 2)
