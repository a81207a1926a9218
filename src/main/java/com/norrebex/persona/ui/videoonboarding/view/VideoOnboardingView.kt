/*
 * Hosts the video onboarding screen. It shows a ViewPager2 of pages with a worm-dot indicator and
 * a pulsing "next" button. The init block inflates the layout, looks up the five required child
 * views, and wires the slider adapter to the view's own pages list, so setupPages only has to
 * refill that list and notify the adapter. Swiping and dot clicks are disabled, so pages change
 * only through code. goToNextPage either smooth-scrolls one page and reports it to
 * onboardingListener, or reports onFinished when the last page has been passed.
 * onDetachedFromWindow tears down the handler, adapter, animator and binding, and any use of
 * requireBinding after that throws.
 */
package com.norrebex.persona.ui.videoonboarding.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.norrebex.persona.R
import databinding.VideoOnboardingBinding
import dimensions.dp
import kotlin.jvm.internal.Ref
import onboarding.OnboardingPage
import onboardingadapter.OnboardingPagesAdapter
import onboardingscreen.AutoAdvanceRunnable
import onboardingscreen.NextButtonAnimatorListener
import onboardingscreen.NextButtonClickListener
import onboardingscreen.OnboardingListener
import onboardingscreen.PageChangeCallback
import onboardingscreen.SmoothScrollEndListener
import onboardingscreen.SmoothScrollUpdateListener
import paging.PagesAdapter
import viewutils.HapticHelper
import viewutils.Lazies

class VideoOnboardingView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0, 0) {

    var onboardingListener: OnboardingListener? = null

    /**
     * Handler() binds to the looper of the thread that constructs the view. It is cleared and set
     * to null on detach.
     */
    private var handler: Handler? = Handler()
    private val fastOutSlowIn: Interpolator by lazy {
        FastOutSlowInInterpolator()
    }

    /**
     * This same list instance is handed to OnboardingPagesAdapter, so changes made in setupPages
     * are seen by the adapter without creating a new one.
     */
    private val pages = mutableListOf<OnboardingPage>()
    private var binding: VideoOnboardingBinding? = null
    private var nextButtonAnimator: AnimatorSet? = null
    private val autoAdvanceRunnable: Runnable

    /**
     * checkNotNull throws IllegalStateException once binding is null, which happens after
     * onDetachedFromWindow.
     */
    private val requireBinding: VideoOnboardingBinding
        get() = checkNotNull(binding)

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // only child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_video_onboarding, this, false)
            .apply {
                addView(this)
                // Each required child is looked up by id, and a missing one throws
                // NullPointerException naming the resource, before any binding exists.
                val nextButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.next_button)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.next_button)
                    )
                val nextButtonUnderView1 = ViewBindings.findChildViewById<View>(this, R.id.nextButtonUnderView1)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.nextButtonUnderView1)
                    )
                val nextButtonUnderView2 = ViewBindings.findChildViewById<View>(this, R.id.nextButtonUnderView2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.nextButtonUnderView2)
                    )
                val pageIndicator = ViewBindings.findChildViewById<WormDotsIndicator>(this, R.id.pageIndicator)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.pageIndicator)
                    )
                val slider = ViewBindings.findChildViewById<ViewPager2>(this, R.id.slider)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.slider)
                    )
                // The cast assumes the layout root is a ConstraintLayout, and throws
                // ClassCastException if it is not.
                binding = VideoOnboardingBinding(
                    this as ConstraintLayout,
                    nextButton,
                    nextButtonUnderView1,
                    nextButtonUnderView2,
                    pageIndicator,
                    slider
                )
                requireBinding.slider.run {
                    adapter = OnboardingPagesAdapter(pages)
                    registerOnPageChangeCallback(PageChangeCallback())
                }
                requireBinding.pageIndicator.run {
                    setViewPager2(requireBinding.slider)
                    setDotsClickable(false)
                }
                // Turning off user input together with non-clickable dots means the slider can
                // move only through code such as goToNextPage.
                requireBinding.slider.isUserInputEnabled = false

                // The pulse animation starts as soon as the view is constructed, not when it is
                // attached.
                nextButtonAnimator = Lazies.pulseAnimator(
                    baseView = requireBinding.nextButton,
                    pulse1 = requireBinding.nextButtonUnderView1,
                    pulse2 = requireBinding.nextButtonUnderView2
                )
                nextButtonAnimator?.addListener(NextButtonAnimatorListener(this@VideoOnboardingView))
                nextButtonAnimator?.start()
                requireBinding.nextButton.setOnClickListener(NextButtonClickListener(this@VideoOnboardingView))
                HapticHelper.applyRippleRadius(requireBinding.nextButton, 16f.dp)

                autoAdvanceRunnable = AutoAdvanceRunnable(this@VideoOnboardingView)
            }
    }

    fun setupPages(pages: List<OnboardingPage>) {
        this.pages.clear()
        this.pages.addAll(pages)
        // Notifies the adapter that every item changed, so all pages rebind.
        requireBinding.slider.adapter?.notifyDataSetChanged()
    }

    fun refreshPages(position: Int) {
        val pagesAdapter = requireBinding.slider.adapter as? PagesAdapter
        // The whole data set is rebound; the position argument and pagesAdapter are not used to
        // limit it.
        requireBinding.slider.adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback and message, including any posted
        // autoAdvanceRunnable.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        requireBinding.slider.adapter = null
        // Listeners are removed before cancel(), so NextButtonAnimatorListener is not told about
        // the cancel or end that cancel() triggers.
        nextButtonAnimator?.removeAllListeners()
        nextButtonAnimator?.cancel()
        binding = null
    }

    companion object {

        private fun goToNextPage(view: VideoOnboardingView) {

            // For example, at currentItem 1 with four pages this is 2. That is below 4, so the
            // slider scrolls; from item 3 it is 4, and onFinished is called instead. With no
            // pages, 1 is not below 0, so onFinished is called too.
            val nextPagePos = view.requireBinding.slider.currentItem + 1
            var callOnPageChanged = true

            if (nextPagePos < view.pages.size) {

                // While a fake drag is running, no new scroll is started and onPageSelected is
                // skipped.
                if (view.requireBinding.slider.isFakeDragging) {
                    callOnPageChanged = false
                } else {
                    val currentPos = view.requireBinding.slider.currentItem
                    val previousPos = currentPos
                    var nextPos = currentPos + 1
                    // Because nextPagePos is already below pages.size here, the modulo leaves
                    // nextPos unchanged and delta is 1.
                    nextPos = nextPos % view.pages.size
                    val delta = nextPos - previousPos
                    // The animation covers delta page widths in pixels, so a 1080 px wide slider
                    // animates from 0 to 1080.
                    val target = delta * view.requireBinding.slider.width

                    val animator = ValueAnimator.ofInt(0, target)
                    // The two IntRef boxes are mutable ints shared with the update listener, so it
                    // can carry values from one frame to the next.
                    val previousValue = Ref.IntRef()
                    previousValue.element = 0
                    val currentValue = Ref.IntRef()
                    currentValue.element = 0

                    animator.addListener(SmoothScrollEndListener(view, delta))
                    animator.addUpdateListener(
                        SmoothScrollUpdateListener(
                            animator,
                            previousValue,
                            currentValue,
                            view,
                            delta
                        )
                    )
                    animator.start()
                }
                if (callOnPageChanged) {
                    // onPageSelected is reported with the new index as soon as the scroll starts,
                    // not when it ends.
                    view.onboardingListener?.onPageSelected(nextPagePos)
                }
            } else {
                view.onboardingListener?.onFinished()
            }
        }
    }
}
