/*
 * Runs a paged onboarding flow in a ViewPager2 with a dot indicator, a back button and a skip
 * button, all bound in init through a hand-built binding. The slides list is shared with the
 * adapter, and updateSlides refills it in place. setupFragmentManager attaches the adapter, page
 * callback and click handlers, and copies the stored margins, so applyMargins must run before it.
 * advance and anyBackPressed move one page at a time through posted steps that keep the indicator
 * in step, and advance past the last slide completes onboarding. onDetachedFromWindow drops the
 * binding, after which binding throws.
 */
package com.norrebex.persona.ui.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator
import unnamed.DensityUtils
import unnamed.FrontPageItem
import unnamed.ListUtils
import unnamed.OnboardingAdapter
import unnamed.OnboardingBodyTunePressedEvent
import unnamed.OnboardingFragment2
import unnamed.OnboardingListener
import unnamed.OnboardingPageCallback
import unnamed.OnboardingViewBinding
import unnamed.OnboardingViewModel
import unnamed.LayoutResources3
import unnamed.OnboardingViewAction
import unnamed.PlaceholderSubclass
import unnamed.RemoteConfigFlags
import unnamed.ScreenItem
import unnamed.ViewAnimations
import unnamed.ViewFinder
import unnamed.ViewIds7
import unnamed.AppGraph
import unnamed.BitmapUtils

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {
    /**
     * Nullable so it can be cleared on detach; delayed callbacks read it with ?. so they do
     * nothing once detached.
     */
    internal var _binding: OnboardingViewBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, which is always the case after
     * onDetachedFromWindow.
     */
    internal val binding: OnboardingViewBinding
        get() = _binding!!
    /**
     * The same list instance is handed to OnboardingAdapter, so it is only mutated in place, never
     * reassigned.
     */
    internal val slides = arrayListOf<ScreenItem>()
    /**
     * The setter indexes slides by the current page, so slides must be non-empty when it is
     * assigned.
     */
    var shouldShowBack = false
        set(value) {
            field = value
            binding.backButton.visibility = if (value) View.VISIBLE else View.GONE
            when {
                // This branch is checked first, so a front page fades the button out even when
                // value is true.
                slides[binding.slider.currentItem] is FrontPageItem -> ViewAnimations.fadeOut(binding.backButton, 0L, null, 31)
                value && slides[binding.slider.currentItem] is PlaceholderSubclass -> {
                    ViewAnimations.fadeIn(binding.backButton, null, 31)
                    binding.backButton.isEnabled = true
                }
            }
        }
    var viewModel: OnboardingViewModel? = null
    var onboardingListener: OnboardingListener? = null
    /**
     * Held only between setupFragmentManager and detach.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Copied into the adapter during setupFragmentManager; later changes do not reach an adapter
     * that is already attached.
     */
    private var topMargin = 0
    /**
     * Stored with 36dp added, while the page indicator receives the raw value.
     */
    private var bottomMargin = 0

    init {
        // Inflated without attaching and then added explicitly; the root must be a
        // ConstraintLayout for the binding cast.
        val root = LayoutInflater
            .from(context)
            .inflate(LayoutResources3.view_onboarding, this, false)
        addView(root)

        val backButton = root.find<ImageView>(ViewIds7.back_btn)
        val block = root.find<View>(ViewIds7.block)
        val pageIndicator = root.find<CircleDotsIndicator>(ViewIds7.pageIndicator)
        val pageIndicatorTop = root.find<CircleDotsIndicator>(ViewIds7.pageIndicatorTop)
        val skip = root.find<TextView>(ViewIds7.skip)
        val slider = root.find<ViewPager2>(ViewIds7.slider)

        _binding = OnboardingViewBinding(
            root as ConstraintLayout,
            backButton,
            block,
            pageIndicator,
            pageIndicatorTop,
            skip,
            slider
        )
    }

    // Looks up a required child view and fails with its resource name when it is absent.
    private inline fun <reified T : View> View.find(id: Int): T =
        ViewFinder.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * With 6 slides on page 4, 5 < 6 so it moves to page 5; on page 5, 6 < 6 fails and onboarding
     * completes.
     */
    fun advance() {
        if (binding.slider.currentItem + 1 < slides.size) {
            // The indicator has 5 dots for pages 0 to 4, so it fades out when moving past page 4.
            if (binding.slider.currentItem >= 4) {
                ViewAnimations.fadeOut(binding.pageIndicator, 0L, null, 31)
            }
            // The block view is shown for one second before a PlaceholderSubclass page when the
            // flag is set.
            if (RemoteConfigFlags.isReviewVersionOutdated(BitmapUtils.getAccountStore()) && slides[binding.slider.currentItem + 1] is PlaceholderSubclass) {
                binding.block.visibility = View.VISIBLE
                handler.postDelayed({
                    _binding?.block?.visibility = View.GONE
                }, 1000)
            }
            // Posted so the page change runs on a later turn of the message loop, after the
            // current event finishes.
            post {
                goToNextPage()
            }
        } else {
            (onboardingListener as OnboardingFragment2?)?.completeOnboarding()
        }
    }

    private fun goToNextPage() {
        slides[binding.slider.currentItem]
        // Both targets are computed from currentItem before the slider moves, so the indicator and
        // the pager land on the same page.
        binding.pageIndicator.setCurrentItem(binding.slider.currentItem + 1)
        binding.slider.setCurrentItem(binding.slider.currentItem + 1, true)
    }

    private fun goToPreviousPage() {
        binding.pageIndicator.setCurrentItem(binding.slider.currentItem - 1)
        binding.slider.setCurrentItem(binding.slider.currentItem - 1, true)
    }

    /**
     * Checks against the presenter's slides, not this view's list, and does nothing without a
     * listener.
     */
    private fun trackSkipIfLast() {
        val listener = onboardingListener
        if (listener != null) {
            val currentItem = binding.slider.currentItem
            val presenter = (listener as OnboardingFragment2).getPresenter2()
            if (currentItem == ListUtils.lastIndex(presenter.slides)) {
                // The event's first value is the ordinal plus one, so ordinal 0 is reported as 1.
                AppGraph.analytics().trackEvent(
                    OnboardingBodyTunePressedEvent((presenter.`startupTimer$delegate`.value as Enum<*>).ordinal + 1, presenter.eventTracker.name)
                )
            }
        }
    }

    fun updateSlides(slides: List<ScreenItem>) {
        this.slides.clear()
        this.slides.addAll(slides)
        // Does nothing until an adapter is attached.
        binding.slider.adapter?.notifyDataSetChanged()
    }

    fun isLastPage(): Boolean {
        BitmapUtils.getAccountStore()
        // With empty slides on page 0 this returns false, since 0 + 1 is not 0.
        return binding.slider.currentItem + 1 == slides.size
    }

    fun applyMargins(topMargin: Int, bottomMargin: Int) {
        this.topMargin = topMargin

        with(binding.pageIndicator.layoutParams as ConstraintLayout.LayoutParams) {
            this.bottomMargin = bottomMargin
            // Reassigning layoutParams is what applies the changed margin.
            binding.pageIndicator.layoutParams = this
        }
        with(binding.backButton.layoutParams as ConstraintLayout.LayoutParams) {
            this.topMargin = this@OnboardingView.topMargin
            binding.backButton.layoutParams = this
        }

        this.bottomMargin = bottomMargin + DensityUtils.dp(36)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is detached before the binding is cleared, because clearing the binding
        // first would make this access throw.
        binding.slider.adapter = null
        _binding = null
        fragmentManager = null
    }

    private fun ViewPager2.attachAdapter(fragmentManager: FragmentManager) {
        val viewPager = this@attachAdapter
        viewPager.adapter = OnboardingAdapter(
            context,
            slides,
            this@OnboardingView,
            fragmentManager,
            viewModel
        ) {
            // Lets the adapter replace the slides through updateSlides.
            updateSlides(it)
        }.apply {
            this.bottomMargin = this@OnboardingView.bottomMargin
        }
    }

    fun setupFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager

        val viewPager = binding.slider
        viewPager.attachAdapter(fragmentManager)

        // Keeps up to nine pages on each side of the current page alive.
        viewPager.offscreenPageLimit = 9
        // Swiping is disabled, so pages change only through advance, setPosition and back
        // handling.
        viewPager.isUserInputEnabled = false
        (viewPager.adapter as OnboardingAdapter).topMargin = topMargin

        val pageCallback = OnboardingPageCallback(this)
        binding.slider.registerOnPageChangeCallback(pageCallback)
        slides.count {
            it is FrontPageItem || it is PlaceholderSubclass
        }
        // The indicator count is fixed at 5 and does not depend on the number of slides.
        binding.pageIndicator.setItemCount(5)
        binding.pageIndicatorTop.setItemCount(0)
        binding.backButton.visibility = if (shouldShowBack) View.VISIBLE else View.GONE
        // Starts transparent so the back button stays invisible until shouldShowBack fades it in.
        binding.backButton.alpha = 0f
        binding.backButton.setOnClickListener { OnboardingViewAction(this, 0).invoke(it) }
        binding.skip.setOnClickListener { OnboardingViewAction(this, 1).invoke(it) }
    }

    /** Shows the page at position (the presenter's current slide) without animation. */
    fun setPosition(position: Int, @Suppress("UNUSED_PARAMETER") count: Int) {
        binding.slider.setCurrentItem(position, false)
        binding.pageIndicator.setCurrentItem(position)
    }

    /** Back goes to the previous page; on the first page it is not handled, so the host exits. */
    fun handleBack(): Boolean {
        // On page 0 the target index is -1, so back is left to the host.
        if (binding.slider.currentItem - 1 < 0) return false
        anyBackPressed(binding.backButton)
        return true
    }

    /** The skip button's action (OnboardingViewAction's other kind). */
    fun performAction() {
        trackSkipIfLast()
    }

    fun anyBackPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        // Repeats the bounds check because the back button can call this directly.
        if (binding.slider.currentItem - 1 >= 0) {
            post {
                goToPreviousPage()
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setItems(view: OnboardingView, items: List<ScreenItem>) = view.updateSlides(items)

        /** The back button's action (OnboardingViewAction kind 0). */
        @JvmStatic
        fun handleViewAction(view: OnboardingView, clicked: View): Any {
            view.anyBackPressed(clicked)
            return Unit
        }
    }
}
