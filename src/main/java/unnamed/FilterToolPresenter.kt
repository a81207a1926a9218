/*
 * Drives the video beauty tool: an intensity slider for the first item of its filter group, a list
 * of masks, and an overlay view shown in a subscription container. onBind inflates
 * VideoBeautyBinding, sets up the slider from the group's first ProgressEvent and wires a
 * MaskAdapter whose picks come back through onMaskSelected to the BeautyMaskPresenter editor. The
 * slider, the masks panel and the overlay are shown and hidden with ViewAnimations fades and
 * slides. Several of these end with a BeautyResetAction carrying a code that tells which path
 * finished. binding reads inflatedBinding through a lazy, so onBind must run before any other
 * member reads binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * editor is nullable, but onMaskSelected dereferences it with !!, so it must be non-null whenever
 * masks can be picked.
 */
class FilterToolPresenter(
    originalContext: Context,
    val context: Context,
    mediaPreview: MediaPreviewView,
    @JvmField val editor: BeautyMaskPresenter?,
    val filterGroup: ProgressInfo
) : BaseVideoTool(
    originalContext,
    mediaPreview,
    filterGroup.title
), MaskSelectionListener, CoroutineScopeOwner, LamaToolContract {

    lateinit var inflatedBinding: VideoBeautyBinding

    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { inflatedBinding }

    /**
     * Created in onBind with an empty list and this presenter as its listener; null until then.
     */
    var adapter: MaskAdapter? = null

    val attached: Boolean = true

    override fun onMaskSelected(mask: MaskItem2, position: Int) {
        // Throws NullPointerException when editor is null. The journey timer starts before the
        // selection is applied; it is keyed by the editor's cache key and tagged with the mask id.
        editor!!.journeyTracker.startJourneyStepTimer(editor.getCacheKey(), mapOf("mask" to mask.id))
        editor.selectMask(mask)
        // -1 means there is no list position to reveal, so the list stays where it is.
        if (position != -1) {
            binding.masks.smoothScrollToPosition(position)
        }
    }

    override val binding: VideoBeautyBinding
        get() = bindingLazy.value

    fun hideSlidersIfVisible() {
        // Only INVISIBLE counts as hidden here; a VISIBLE or GONE container still fades out and
        // ends with reset code 1.
        if (binding.intensitySliderContainer.visibility == View.INVISIBLE) {
            return
        }
        ViewAnimations.fadeOut(binding.intensitySliderContainer, 0f, 0L, null, BeautyResetAction(this, 1), 15)
    }

    fun showSlider(value: Int) {
        // Acts only from the INVISIBLE state; if the container is already showing, both it and its
        // progress are left unchanged and value is ignored.
        if (binding.intensitySliderContainer.visibility == View.INVISIBLE) {
            // Alpha drops to zero before the view becomes visible, so the fade starts from
            // transparent instead of the view appearing at full opacity first.
            binding.intensitySliderContainer.alpha = 0f
            binding.intensitySliderContainer.visibility = View.VISIBLE
            ViewAnimations.fadeIn(binding.intensitySliderContainer, 0f, 0L, null, null, 31)
            binding.intensitySlider.slider.setProgress(value, false)
        }
    }

    /**
     * Same as onHideAnimationEnd and onShowAnimationEnd except for the reset code passed to
     * BeautyResetAction.
     */
    fun hideFilterTools() {
        ViewAnimations.fadeOut(binding.subscriptionBackground, 0f, 0L, null, null, 31)
        val childAt = binding.subscriptionContainer.getChildAt(0)
        val overlayView = childAt as? BeautyOverlayView
        if (overlayView != null) {
            ViewAnimations.fadeOut(overlayView, 0f, 0L, null, BeautyResetAction(this, 3), 15)
        }
    }

    fun showFilter(filter: FilterItem2) {
        // The factory builds a new overlay view on every call and is given the filter name for
        // tracking.
        val previewFactory = ModeDispatcher2.getLazyInstance().components.selectionTracker
        // Falls back to the filter id when the title is null; the same fallback feeds the shown
        // title below.
        val filterName = filter.title ?: filter.id
        val map = mapOf("filter" to filterName)
        val subscriptionView = previewFactory.create(context, map)
        ViewAnimations.clipToRoundedOutline(subscriptionView, DimensionUtils.dpToPxFloat(16f))
        subscriptionView.showTitle(filter.title ?: filter.id, filter.titleDefault)
        // An overlay is added only when the container is empty; while one is already showing, the
        // view just built is dropped and nothing changes.
        if (binding.subscriptionContainer.getChildAt(0) == null) {
            subscriptionView.alpha = 0.0f
            binding.subscriptionBackground.alpha = 0.0f
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            binding.subscriptionContainer.addView(subscriptionView, LinearLayout.LayoutParams(-1, -2))
            binding.subscriptionBackground.setVisibility(View.VISIBLE)
            subscriptionView.setListener(this)
            ViewAnimations.fadeIn(subscriptionView, 0f, 0L, null, null, 31)
            ViewAnimations.fadeIn(binding.subscriptionBackground, 0f, 0L, null, null, 31)
        }
    }

    override fun onHideAnimationEnd() {
        // Only a first child that is a BeautyOverlayView is faded out; any other child, or none,
        // leaves just the background fading.
        ViewAnimations.fadeOut(binding.subscriptionBackground, 0f, 0L, null, null, 31)
        val childAt = binding.subscriptionContainer.getChildAt(0)
        val overlayView = childAt as? BeautyOverlayView
        if (overlayView != null) {
            ViewAnimations.fadeOut(overlayView, 0f, 0L, null, BeautyResetAction(this, 0), 15)
        }
    }

    override fun onShowAnimationEnd() {
        ViewAnimations.fadeOut(binding.subscriptionBackground, 0f, 0L, null, null, 31)
        val childAt = binding.subscriptionContainer.getChildAt(0)
        val overlayView = childAt as? BeautyOverlayView
        if (overlayView != null) {
            // The fade ends with reset code 4, against 0 in onHideAnimationEnd.
            ViewAnimations.fadeOut(overlayView, 0f, 0L, null, BeautyResetAction(this, 4), 15)
        }
    }

    override fun collapse(function: () -> Unit) {
        // contentLayout loses its bottom margin at once, but masksContainer's new margin is
        // assigned only at the end, after the animations have started and function has run.
        val layoutParams = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = 0
        binding.contentLayout.layoutParams = layoutParams
        val marginLayoutParams2 = binding.masksContainer.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams2.bottomMargin = viewConstraints.bottom
        ViewAnimations.fadeOut(binding.intensitySliderContainer, 0f, 0L, null, null, 31)
        // The masks panel fades and slides out over 350 ms, and the end of the slide runs reset
        // code 2.
        ViewAnimations.fadeOut(binding.masksContainer, 0f, 350L, null, null, 27)
        ViewAnimations.slideOutToBottom(binding.masksContainer, 350L, BeautyResetAction(this, 2), 5)
        // function runs right away, not after the 350 ms animations finish.
        function()
        binding.masksContainer.layoutParams = marginLayoutParams2
    }

    override fun applyInsets(group: ViewGroup, layout: ConstraintLayout?, constraints: MarginInsets) {
        val marginLayoutParams1 = binding.masksContainer.layoutParams as ViewGroup.MarginLayoutParams
        // masksContainer sits on the plain bottom inset, while the slider container is placed
        // relative to panelBottom.
        marginLayoutParams1.bottomMargin = constraints.bottom
        binding.masksContainer.layoutParams = marginLayoutParams1
        val marginLayoutParams2 = binding.intensitySliderContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Example: panelBottom 48 px at density 2 gives 48 + 16 = 64 px.
        marginLayoutParams2.bottomMargin = constraints.panelBottom + DimensionUtils.dpToPx(8)
        binding.intensitySliderContainer.layoutParams = marginLayoutParams2
    }

    override fun onBind(group: ViewGroup, constraints: MarginInsets) {
        // inflatedBinding is assigned first because binding and every step after it read through
        // the lazy.
        inflatedBinding = VideoBeautyBinding.inflate(LayoutInflater.from(group.context), group)
        rootLayout = binding.root
        super.onBind(group, constraints)
        ViewAnimations.setClipRadius(binding.masksContainer, DimensionUtils.dpToPxFloat(8f), ClipShape.TOP)
        // Only the first item drives the slider. An empty items list throws
        // IndexOutOfBoundsException, and a first item that is not a ProgressEvent throws
        // ClassCastException.
        val sliderEvent = filterGroup.items.get(0) as ProgressEvent
        val hub = binding.intensitySlider
        val slider = hub.slider
        slider.setAlphaThumb(153)
        slider.setMin(sliderEvent.min)
        slider.setMax(sliderEvent.max)
        slider.setProgress(sliderEvent.value, true)
        hub.title.setText(sliderEvent.label)
        hub.valueText.setText(sliderEvent.value.toString())
        // The listener gets this presenter and the same event, so slider changes can be tied back
        // to that item.
        slider.setOnProgressChangeListener(ResourceHolder(7, this, sliderEvent))
        val list = ArrayList<MaskItem2>()
        adapter = MaskAdapter(list).apply { listener = this@FilterToolPresenter }
        // This local named context is the layout manager, and it shadows the context property for
        // the rest of onBind.
        val context = CenteredLinearLayoutManager(rootView().context)
        // Up to 20 off-screen item views are cached, and up to 20 more are pooled for the
        // item_beauty_video_mask view type.
        binding.masks.setItemViewCacheSize(20)
        val rv = binding.masks
        val pool = rv.getRecycledViewPool()
        pool.setMaxRecycledViews(LayoutResourceIds.item_beauty_video_mask, 20)
        binding.masks.setLayoutManager(context)
        binding.masks.setAdapter(adapter)
        RecyclerViewUtils.configure(binding.masks)
        binding.masks.addItemDecoration(
            SpacingDecoration(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(4), 16, 0, false, false)
        )
    }

    fun scrollWhenLaidOut(position: Int) {
        // Scrolls at once only when the list has been laid out and has no layout pending.
        // Otherwise a layout-change listener carrying the position takes over after the next
        // layout.
        if (binding.masks.isLaidOut()) {
            if (!binding.masks.isLayoutRequested()) {
                // Only the scroll (BeautyMaskPresenter selects apart): the laid-out item view handed
                // back is not used, as in the twin LamaToolView.
                AppLog.runWhenItemLaidOut(binding.masks, position, true, { _: View? -> })
                return
            }
        }
        binding.masks.addOnLayoutChangeListener(LayoutChangeAction2(this, position, 0))
    }

    // Runs the base class collapse, not this class's override.
    fun hideOnClick(view: View) {
        super.collapse {}
    }
}
