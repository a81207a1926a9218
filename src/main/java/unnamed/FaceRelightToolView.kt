/*
 * Controls the face relight tool panel. attach inflates the layout, binds its views into a
 * FaceRelightToolBinding, builds slider rows from the tool state and wires the before/after button
 * to the presenter's drag start and stop hooks. Each slider row reports its changes to
 * presenter.onParamChanged. setupView applies the inset margins, onStart and onStop show and hide
 * the block with the progress animation, and onReset reveals the eraser and sliders. Every other
 * member reads viewBinding, which comes from binding, so attach has to run first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView
import com.norrebex.gradient.photo.ui.core.view.MaxHeightScrollView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.Pair

class FaceRelightToolView(
    context: Context,
    host: ToolHost,
    bitmap: Bitmap,
    val presenter: FaceRelightPresenter,
    val toolState: ToolState
) : BaseViewController(context, host, toolState.title), ImageLoadListener {

    /**
     * Set only in attach, and only after every required view has been found.
     */
    @JvmField
    var binding: FaceRelightToolBinding? = null

    /**
     * This lazy is not thread-safe and caches on first read. Reading it before attach sets binding
     * throws through binding!!, and a later reassignment of binding is not picked up.
     */
    val viewBinding: FaceRelightToolBinding by lazy(LazyThreadSafetyMode.NONE) { binding!! }

    override fun getBinding(): FaceRelightToolBinding = viewBinding

    /**
     * A constant true, so attach always rebuilds the slider rows and scrolls back to the top.
     */
    val resetScroll = true

    override fun setLoading(gone: Boolean) {
    }

    /**
     * The block is shown at once. playAnimation is handed to the slide-in as its end action, so it
     * is not started directly here.
     */
    override fun onStart() {
        viewBinding.block.visibility = View.VISIBLE
        viewBinding.progressView.slideUpAndFadeIn { viewBinding.progressView.playAnimation() }
    }

    /**
     * The block is hidden in the fade-out's end action rather than right away.
     */
    override fun onStop() {
        viewBinding.progressView.slideUpAndFadeOut { viewBinding.block.visibility = View.GONE }
    }

    /**
     * The layout is inflated with the inset-aware inflater and is not attached to group (false);
     * super.attach adds nothing until the binding is built.
     */
    override fun attach(group: ViewGroup, insets: MarginInsets) {
        val view = ToolInflater.inflaterFor(group, insets).inflate(R.layout.layout_face_relight_tool, group, false)
        // Bind the layout's views one by one; the first missing one is reported below
        var id = R.id.block
        val block = ViewFinder.find(id, view)
        if (block != null) {
            id = R.id.brushEraser
            val brushEraser = ViewFinder.find(id, view) as ImageView?
            if (brushEraser != null) {
                id = R.id.brushEraserContainer
                val brushEraserContainer = ViewFinder.find(id, view) as ConstraintLayout?
                if (brushEraserContainer != null) {
                    id = R.id.btn_before_after
                    val beforeAfterView = ViewFinder.find(id, view)
                    if (beforeAfterView != null) {
                        // Every lookup cast, nullable or not, throws ClassCastException for a view
                        // of the wrong type. This one is also wrapped in a RouterHelper.
                        val beforeAfterFrame = beforeAfterView as FrameLayout
                        val btnBeforeAfter = RouterHelper(13, beforeAfterFrame)
                        id = R.id.filterGroupSlidersContainer
                        val slidersContainer = ViewFinder.find(id, view) as LinearLayout?
                        if (slidersContainer != null) {
                            id = R.id.filterGroupSlidersScrollView
                            val slidersScrollView = ViewFinder.find(id, view) as MaxHeightScrollView?
                            if (slidersScrollView != null) {
                                id = R.id.lightControl
                                val lightControl = ViewFinder.find(id, view) as FaceLightControlView?
                                if (lightControl != null) {
                                    id = R.id.progressView
                                    val progressView = ViewFinder.find(id, view) as LottieAnimationView?
                                    if (progressView != null) {
                                        // The inflated root itself must be a ConstraintLayout, or
                                        // this cast throws.
                                        val root = view as ConstraintLayout
                                        id = R.id.title
                                        val title = ViewFinder.find(id, view) as TextView?
                                        if (title != null) {
                                            binding = FaceRelightToolBinding(
                                                root, block, brushEraser, brushEraserContainer, btnBeforeAfter,
                                                slidersContainer, slidersScrollView, lightControl, progressView, title
                                            )
                                            // view is assigned, and super.attach is called, only
                                            // on the path where every view was found.
                                            this.view = viewBinding.root
                                            super.attach(group, insets)
                                            if (resetScroll) {
                                                val containerView = viewBinding
                                                containerView.filterGroupSlidersContainer.removeAllViews()
                                                // FilterGroupToolModel gets one slider block per group. A bare
                                                // ToolBuilder is wrapped as a one-item list. Any
                                                // other state shows no sliders.
                                                when (val value = toolState) {
                                                    is FilterGroupToolModel -> addSliders(value.filters as List<ToolBuilder>)
                                                    is ToolBuilder -> addSliders(ListUtil.of(value))
                                                    else -> Unit
                                                }
                                                // Runs after the rows are added, so the list opens
                                                // at its first slider.
                                                containerView.filterGroupSlidersScrollView.smoothScrollTo(0, 0)
                                            }
                                            // The eraser and its container both start hidden.
                                            // onReset later shows the eraser and the slider scroll
                                            // view, but not the container.
                                            viewBinding.brushEraserContainer.visibility = View.GONE
                                            viewBinding.brushEraser.visibility = View.GONE
                                            viewBinding.title.text = toolState.title
                                            (viewBinding.btnBeforeAfter.root as FrameLayout).setOnTouchListener(object : View.OnTouchListener {
                                                // Every branch returns false, which leaves the event
                                                // to the view's own handling. DOWN starts a drag and
                                                // MOVE is ignored. Any other action, including UP,
                                                // CANCEL or a null event, stops the drag.
                                                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                                                    when (event?.actionMasked) {
                                                        MotionEvent.ACTION_DOWN -> {
                                                            presenter.onSliderStartDrag()
                                                            return false
                                                        }
                                                        MotionEvent.ACTION_MOVE -> return false
                                                        else -> {
                                                            presenter.onSliderStopDrag()
                                                            return false
                                                        }
                                                    }
                                                }
                                            })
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
        // id holds the last lookup tried, and getResourceName turns it into the readable name used
        // in the message.
        ErrorReporter.throwNpe("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Views are made visible before their slide-in starts. No end action is passed, so the
     * helper's 1 or 4 or 8 mask is used.
     */
    override fun onReset() {
        viewBinding.brushEraser.visibility = View.VISIBLE
        viewBinding.filterGroupSlidersScrollView.visibility = View.VISIBLE
        viewBinding.brushEraser.slideUpAndFadeIn()
        viewBinding.filterGroupSlidersScrollView.slideUpAndFadeIn()
    }

    override fun onBitmapLoaded(bitmap: Bitmap) {
    }

    /**
     * The light control takes both the top and the bottom inset margins. The sliders, progress
     * view and block take only the bottom inset.
     */
    override fun setupView(group: ViewGroup, layout: ConstraintLayout?, insets: MarginInsets) {
        // The bottom inset is shared by the sliders, progress view and block; the light control
        // uses panelBottom instead.
        val b = insets.bottom

        val lightControl: View = viewBinding.lightControl
        val lightControlParams = lightControl.layoutParams as ViewGroup.MarginLayoutParams
        lightControlParams.topMargin = insets.top
        lightControlParams.bottomMargin = insets.panelBottom
        // Reassigning layoutParams is what makes the view lay out again with the changed margins.
        // Editing the params object alone would not trigger a relayout.
        lightControl.layoutParams = lightControlParams

        val scrollView: View = viewBinding.filterGroupSlidersScrollView
        val scrollViewParams = scrollView.layoutParams as ViewGroup.MarginLayoutParams
        scrollViewParams.bottomMargin = b
        scrollView.layoutParams = scrollViewParams

        val progressView: View = viewBinding.progressView
        val progressViewParams = progressView.layoutParams as ViewGroup.MarginLayoutParams
        progressViewParams.bottomMargin = b
        progressView.layoutParams = progressViewParams

        val block: View = viewBinding.block
        val blockParams = block.layoutParams as ViewGroup.MarginLayoutParams
        blockParams.bottomMargin = b
        block.layoutParams = blockParams
    }

    /**
     * Adds one slider row per ControlParams, in list order. Params of any other type get no row.
     */
    fun addSliders(list: List<ToolBuilder>) {
        for (command in list) {
            // Rows follow command order, then the order of items within each command.
            for (param in command.items) {
                if (param is ControlParams) {
                    // Every row of one command shares this key, which goes back to the presenter
                    // with each change.
                    val key = command.key
                    val binding = viewBinding
                    // The row is inflated with attachToRoot false and added to the container only
                    // after it is fully set up.
                    LayoutInflater.from(viewBinding.root.context).inflate(R.layout.item_face_tool_slider, binding.filterGroupSlidersContainer, false).apply {
                        // The !! makes a row layout without multiSlider fail here with a
                        // NullPointerException.
                        val slider = findViewById<SimpleSliderView>(R.id.multiSlider)!!.apply {
                            setMin(param.min)
                            setMid(param.defaultValue)
                            setMax(param.max)
                            setStep(param.step)
                            // The tag pairs the command key with its params, so the slider view
                            // carries what it controls.
                            tag = Pair(key, param)
                        }
                        val toolName = findViewById<TextView>(R.id.multiSliderToolName)!!
                        val toolValue = findViewById<TextView>(R.id.multiSliderToolValue)!!
                        toolName.text = param.label
                        val value = param.currentValue
                        toolValue.text = value.toString()
                        // Each change sends the listener's pair, the key and param to the
                        // presenter, then shows the new progress in the value label. The view and
                        // the last flag are not used.
                        slider.setOnProgressChangeListener { view, pair, progress, z ->
                            presenter.onParamChanged(pair, key, param)
                            toolValue.text = progress.toString()
                        }
                        // Runs after the listener is attached, and the label already shows
                        // param.currentValue.
                        slider.setProgress(value, false)
                        binding.filterGroupSlidersContainer.addView(this)
                    }
                }
            }
        }
    }
}

// ViewAnimations' default masks: slideUpAndFadeIn 1 short animation time, 4 default start action, 8 default end action;
// slideOutAndFadeOut (its mirror: down by half the height, alpha 1 to 0) 2 short animation time.
private fun View.slideUpAndFadeIn(onEnd: Function1<Any?, Unit>? = null) =
    ViewAnimations.slideUpAndFadeIn(if (onEnd == null) 1 or 4 or 8 else 1 or 4, this, null, onEnd)
/**
 * Unlike the slide-in helper, this one requires an end action and passes it straight through, with
 * 0L and mask 2.
 */
private fun View.slideUpAndFadeOut(onEnd: Function1<Any?, Unit>) = ViewAnimations.slideOutAndFadeOut(this, 0L, onEnd, 2)
