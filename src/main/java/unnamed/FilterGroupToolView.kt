/*
 * Builds a video editing tool panel with one slider for each progress event in a filter group.
 * onBind inflates the panel layout and looks up each required view, throwing if any is missing. It
 * stores the views in inflatedBinding and runs the base tool's onBind before filling the slider
 * column. binding reads inflatedBinding through a lazy that keeps the first value it sees, so
 * onBind must run before anything reads binding, and later reassignments of inflatedBinding are
 * not seen. applyInsets moves the panel's views clear of the bottom insets, and showSliders fades
 * the slider list in.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.ui.core.view.MaxHeightScrollView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * filterGroup supplies both the title passed to the base tool and the items that onBind turns into
 * sliders.
 */
abstract class FilterGroupToolView(
    context: Context,
    mediaPreview: MediaPreviewView,
    val listener: FilterGroupListener,
    val filterGroup: ProgressInfo
) : BaseVideoTool(context, mediaPreview, filterGroup.title) {

    /**
     * Set only in onBind; reading binding before that throws UninitializedPropertyAccessException
     * from this lateinit.
     */
    lateinit var inflatedBinding: ToolFilterGroupBinding

    /**
     * With NONE there is no locking, and the first read fixes the value for good, whatever
     * inflatedBinding holds afterwards.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { inflatedBinding }

    /**
     * Initialized to true and, as a final val, stays true, so onBind always builds the sliders.
     */
    val attached: Boolean = true

    final override val binding: ToolFilterGroupBinding
        get() = bindingLazy.value

    // Binds the inflated layout's views; a missing view fails the same way a generated view binding does.
    override fun onBind(group: ViewGroup, constraints: MarginInsets) {
        val view: View = ToolInflater.inflaterFor(group, constraints)
            .inflate(LayoutResourceIds.layout_video_filter_group_tool, group, false)
        // id always holds the last ID looked up, so when a lookup returns null the exception at
        // the end names that view. For example, if block and slidersContainer are found but the
        // scroll view is not, the message names filterGroupSlidersScrollView.
        var id = ViewIds.block
        val block = ViewLookup.find(id, view)
        if (block != null) {
            id = ViewIds.filterGroupSlidersContainer
            val slidersContainer = ViewLookup.find(id, view) as LinearLayout?
            if (slidersContainer != null) {
                id = ViewIds.filterGroupSlidersScrollView
                val slidersScrollView = ViewLookup.find(id, view) as MaxHeightScrollView?
                if (slidersScrollView != null) {
                    // The inflated root is cast straight to ConstraintLayout; any other root type
                    // throws ClassCastException instead of the missing-view exception.
                    val constraintLayout = view as ConstraintLayout
                    id = ViewIds.infoTextView
                    val infoTextView = ViewLookup.find(id, view) as TextView?
                    if (infoTextView != null) {
                        id = ViewIds.progressView
                        val progressView = ViewLookup.find(id, view) as LottieAnimationView?
                        if (progressView != null) {
                            id = ViewIds.trimContainerView
                            val trimContainerView = ViewLookup.find(id, view)
                            if (trimContainerView != null) {
                                // Reached only when all six lookups succeed; this assignment must
                                // come before the first read of binding just below.
                                inflatedBinding = ToolFilterGroupBinding(
                                    constraintLayout,
                                    block,
                                    slidersContainer,
                                    slidersScrollView,
                                    infoTextView,
                                    progressView,
                                    trimContainerView
                                )
                                // rootLayout and the binding are both in place before the base
                                // onBind runs.
                                rootLayout = binding.root
                                super.onBind(group, constraints)
                                if (attached) {
                                    val toolBinding = binding
                                    // Clearing first keeps a repeated bind from adding a second
                                    // set of sliders to the column.
                                    toolBinding.slidersContainer.removeAllViews()
                                    val progressInfo = filterGroup
                                    if (progressInfo is ProgressInfo) {
                                        // listOf wraps the one group, so the outer loop runs once,
                                        // and filterGroupItem is filterGroup itself.
                                        for (filterGroupItem in listOf(progressInfo)) {
                                            for (item in filterGroupItem.items) {
                                                // Items that are not ProgressEvent get no slider; an
                                                // empty items list leaves the column empty.
                                                if (item is ProgressEvent) {
                                                    val str = filterGroupItem.title
                                                    val event = item
                                                    val sliderBinding = binding
                                                    // Inflating against slidersContainer with
                                                    // attachToRoot false gives the item LinearLayout
                                                    // params; the item is added explicitly at the end of
                                                    // this loop body.
                                                    val sliderItemView = LayoutInflater.from(binding.root.context)
                                                        .inflate(
                                                            LayoutResourceIds.item_face_tool_slider,
                                                            sliderBinding.slidersContainer,
                                                            false
                                                        )
                                                    // These !! lookups throw NullPointerException if the
                                                    // slider item layout lacks one of the three views.
                                                    val simpleSliderView =
                                                        sliderItemView.findViewById<SimpleSliderView>(ViewIds.multiSlider)!!
                                                    simpleSliderView.setAlphaThumb(153)
                                                    simpleSliderView.setMin(event.min)
                                                    simpleSliderView.setMid(event.defaultValue)
                                                    simpleSliderView.setMax(event.max)
                                                    simpleSliderView.setStep(event.step)
                                                    // The tag pairs the group title with the event, so
                                                    // code holding the slider view can tell which group
                                                    // and item it stands for.
                                                    simpleSliderView.tag = Pair(str, event)
                                                    val sliderToolName =
                                                        sliderItemView.findViewById<TextView>(ViewIds.multiSliderToolName)!!
                                                    val sliderToolValue =
                                                        sliderItemView.findViewById<TextView>(ViewIds.multiSliderToolValue)!!
                                                    sliderToolName.text = event.label
                                                    val progress = event.value
                                                    // The value label starts at the event's current
                                                    // value, the same value the slider is set to below.
                                                    sliderToolValue.text = progress.toString()
                                                    // The listener is attached before setProgress runs
                                                    // and is handed the name and value labels of this
                                                    // item.
                                                    simpleSliderView.setOnProgressChangeListener(
                                                        EditorHub(
                                                            this,
                                                            sliderBinding,
                                                            sliderToolName,
                                                            sliderToolValue,
                                                            11
                                                        )
                                                    )
                                                    simpleSliderView.setProgress(progress, false)
                                                    sliderBinding.slidersContainer.addView(sliderItemView)
                                                }
                                            }
                                        }
                                    }
                                    // Brings the rebuilt slider list back to its top.
                                    toolBinding.slidersScrollView.smoothScrollTo(0, 0)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last ID tried into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The trim container, progress view and block all take the plain bottom inset, while the
     * slider scroll view is placed relative to panelBottom instead.
     */
    final override fun applyInsets(group: ViewGroup, layout: ConstraintLayout?, constraints: MarginInsets) {
        val bottom = constraints.bottom
        val marginLayoutParams = binding.trimContainerView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.bottomMargin = bottom
        // Assigning the params again makes the view request a new layout with the changed margin;
        // editing the object alone does not.
        binding.trimContainerView.setLayoutParams(marginLayoutParams)
        val marginLayoutParams2 = binding.slidersScrollView.layoutParams as ViewGroup.MarginLayoutParams
        // The sliders sit 8 dp above panelBottom; panelBottom 48 px at density 2 gives 64 px.
        marginLayoutParams2.bottomMargin = constraints.panelBottom + DimensionUtils.dpToPx(8)
        binding.slidersScrollView.layoutParams = marginLayoutParams2
        val marginLayoutParams3 = binding.progressView.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams3.bottomMargin = bottom
        binding.progressView.layoutParams = marginLayoutParams3
        val marginLayoutParams4 = binding.block.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams4.bottomMargin = bottom
        binding.block.layoutParams = marginLayoutParams4
    }

    /**
     * Visibility is set before the fade so the view is drawn while it animates in; open so
     * subclasses can change how the sliders appear.
     */
    open fun showSliders() {
        binding.slidersScrollView.visibility = View.VISIBLE
        ViewAnimations.fadeIn(
            binding.slidersScrollView,
            0f,
            0L,
            null,
            null,
            31
        )
    }
}
