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
import unnamed.ActionClickListener
import unnamed.DensityUtils
import unnamed.FrontPageItem
import unnamed.IntroReviewPage
import unnamed.ListUtils
import unnamed.OnboardingAdapter
import unnamed.OnboardingBodyTunePressedEvent
import unnamed.OnboardingFragment
import unnamed.OnboardingListener
import unnamed.OnboardingPageCallback
import unnamed.OnboardingViewBinding
import unnamed.OnboardingViewModel
import unnamed.PageScroller
import unnamed.R
import unnamed.ScreenItem
import unnamed.ViewFinder
import unnamed.accountStore
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.isReviewVersionOutdated

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {
    /**
     * Non-null only from init until onDetachedFromWindow; any binding access after detach throws.
     */
    private var _binding: OnboardingViewBinding? = null
    private val binding: OnboardingViewBinding
        get() = _binding!!
    private val slides = arrayListOf<ScreenItem>()
    /**
     * The setter indexes slides with the current page, so slides must not be empty when it is set.
     * On a FrontPageItem the button always fades out; on an IntroReviewPage it fades in and is
     * re-enabled only when the value is true.
     */
    var shouldShowBack = false
        set(value) {
            field = value
            binding.backButton.visibility = if (value) View.VISIBLE else View.GONE
            when {
                slides[binding.slider.currentItem] is FrontPageItem -> fadeOut(binding.backButton)
                value && slides[binding.slider.currentItem] is IntroReviewPage -> {
                    fadeIn(binding.backButton)
                    binding.backButton.isEnabled = true
                }
            }
        }
    var viewModel: OnboardingViewModel? = null
    var onboardingListener: OnboardingListener? = null
    private var fragmentManager: FragmentManager? = null

    private var topMargin = 0
    private var bottomMargin = 0

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.view_onboarding, this, false)
        addView(root)

        val backButton = root.find<ImageView>(R.id.back_btn)
        val block = root.find<View>(R.id.block)
        val pageIndicator = root.find<CircleDotsIndicator>(R.id.pageIndicator)
        val pageIndicatorTop = root.find<CircleDotsIndicator>(R.id.pageIndicatorTop)
        val skip = root.find<TextView>(R.id.skip)
        val slider = root.find<ViewPager2>(R.id.slider)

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

    fun advance() {
        if (binding.slider.currentItem + 1 < slides.size) {
            // The indicator has 5 dots, so once the current index is 4 or more the next page has
            // no dot, e.g. moving from 4 to 5.
            if (binding.slider.currentItem >= 4) {
                fadeOut(binding.pageIndicator)
            }
            // Before scrolling to an IntroReviewPage, the block view is shown for 1000 ms.
            if (accountStore.isReviewVersionOutdated() && slides[binding.slider.currentItem + 1] is IntroReviewPage) {
                binding.block.visibility = View.VISIBLE
                handler.postDelayed({
                    binding.block.visibility = View.GONE
                }, 1000)
            }
            // Posted, so currentItem is read when the message runs, not at call time.
            post {
                goToNextPage()
            }
        } else {
            (onboardingListener as OnboardingFragment?)?.completeOnboarding()
        }
    }

    private fun goToNextPage() {
        slides[binding.slider.currentItem]
        // Runs before the scroll, while currentItem still holds the old index.
        binding.pageIndicator.setCurrentItem(binding.slider.currentItem + 1)
        PageScroller.smoothScrollTo(
            binding.slider,
            binding.slider.currentItem + 1,
            binding.slider.width
        )
    }

    private fun goToPreviousPage() {
        binding.pageIndicator.setCurrentItem(binding.slider.currentItem - 1)
        PageScroller.smoothScrollTo(
            binding.slider,
            binding.slider.currentItem - 1,
            binding.slider.width
        )
    }

    private fun trackSkipIfLast() {
        val listener = onboardingListener
        if (listener != null) {
            val currentItem = binding.slider.currentItem
            // Throws ClassCastException if the listener is not an OnboardingFragment.
            val presenter = (listener as OnboardingFragment).getPresenter()
            // Compares against the presenter's slides, not this view's list.
            if (currentItem == ListUtils.lastIndex(presenter.slides, null)) {
                presenter.analytics.trackEvent(
                    OnboardingBodyTunePressedEvent(presenter.onboardingStep.value.ordinal + 1, presenter.mode.name)
                )
            }
        }
    }

    fun updateSlides(slides: List<ScreenItem>) {
        this.slides.clear()
        this.slides.addAll(slides)
        // Does nothing to the pager before setupFragmentManager attaches an adapter.
        binding.slider.adapter?.notifyDataSetChanged()
    }

    fun isLastPage(): Boolean {
        accountStore
        return binding.slider.currentItem + 1 == slides.size
    }

    /**
     * Call before setupFragmentManager, which copies both margins into the adapter. Later calls
     * only move the indicator and the back button.
     */
    fun applyMargins(topMargin: Int, bottomMargin: Int) {
        this.topMargin = topMargin

        with(binding.pageIndicator.layoutParams as ConstraintLayout.LayoutParams) {
            this.bottomMargin = bottomMargin
            binding.pageIndicator.layoutParams = this
        }
        with(binding.backButton.layoutParams as ConstraintLayout.LayoutParams) {
            this.topMargin = this@OnboardingView.topMargin
            binding.backButton.layoutParams = this
        }

        // The adapter gets 36 dp more than the indicator, e.g. 20 becomes 20 + dp(36).
        this.bottomMargin = bottomMargin + DensityUtils.dp(36)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared before _binding is nulled, because the binding getter throws afterwards.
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
            updateSlides(it)
        }.apply {
            this.bottomMargin = this@OnboardingView.bottomMargin
        }
    }

    fun setupFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager

        val viewPager = binding.slider
        viewPager.attachAdapter(fragmentManager)

        // Keeps up to 9 pages on each side alive, so pages are not recreated while moving through
        // them.
        viewPager.offscreenPageLimit = 9
        // Swiping is off, so pages change only through advance and anyBackPressed.
        viewPager.isUserInputEnabled = false
        (viewPager.adapter as OnboardingAdapter).topMargin = topMargin

        val pageCallback = OnboardingPageCallback(this)
        binding.slider.registerOnPageChangeCallback(pageCallback)
        slides.count {
            it is FrontPageItem || it is IntroReviewPage
        }
        binding.pageIndicator.setItemCount(5)
        binding.pageIndicatorTop.setItemCount(0)
        binding.backButton.visibility = if (shouldShowBack) View.VISIBLE else View.GONE
        // Starts transparent even when VISIBLE, so it shows only after a fadeIn.
        binding.backButton.alpha = 0f
        binding.backButton.setOnClickListener(ActionClickListener {
            anyBackPressed(it)
        })
        binding.skip.setOnClickListener(ActionClickListener {
            // Skip only tracks an analytics event, and only on the last slide.
            trackSkipIfLast()
        })
    }

    fun anyBackPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        // Does nothing on the first page.
        if (binding.slider.currentItem - 1 >= 0) {
            post {
                goToPreviousPage()
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
