package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter
import com.norrebex.persona.ui.onboarding.view.OnboardingView
import kotlinx.coroutines.launch

/**
 * Runs OnboardingView's page work (showPage, with the selected index as its label)
 * in the lifecycle of the fragment that tagged itself as the view's lifecycle owner.
 */
class OnboardingPageCallback(private val view: OnboardingView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch { showPage(view, position) }
    }

    /**
     * The page work that ran as SuspendingLambda case 5 (moved here: it never suspends). label is
     * the selected slide index.
     */
    private fun showPage(receiver: Any?, label: Int) {
        val view = receiver as OnboardingView
        val slides = view.slides
        if (view._binding == null) {
            return Unit
        } else {
            // 0 and 8 are View.VISIBLE and View.GONE.
            view.binding.backButton.setVisibility(if (view.shouldShowBack) 0 else 8)
            // Here label is the current slide index and must be within slides, or indexing
            // throws.
            if (slides[label] is FrontPageItem) {
                ViewAnimations.fadeIn(view.binding.backButton, null, 31)
                view.binding.backButton.isEnabled = false
            } else if (view.shouldShowBack) {
                slides[label]
            }
            if (slides[label] is FrontVideoPageItem) {
                val pagerAdapter = view.binding.slider.adapter
                val adapter = pagerAdapter as? OnboardingAdapter
                if (adapter != null && true) {
                    adapter.notifyItemChanged(label, ListUtil.listOf(1))
                }
            }
            if (view.binding.slider.currentItem >= 4) {
                ViewAnimations.fadeIn(view.binding.pageIndicator, null, 31)
            }
            // On slide index 6 the next button is hidden.
            if (label == 6) {
                view.binding.skip.setVisibility(8)
                val pagerAdapter = view.binding.slider.adapter
                val adapter = pagerAdapter as? OnboardingAdapter
                if (adapter != null && true) {
                    adapter.notifyItemChanged(label, ListUtil.listOf(1))
                }
            }
            slides[label]
            if (slides[label] is OnboardingStep) {
                val pagerAdapter = view.binding.slider.adapter
                val adapter = pagerAdapter as? OnboardingAdapter
                if (adapter != null && true) {
                    adapter.notifyItemChanged(label, ListUtil.listOf(1))
                }
                val listener = view.onboardingListener
                if (listener != null) {
                    (listener as OnboardingFragment2).completeOnboarding()
                }
            } else {
                val listener = view.onboardingListener
                if (listener != null) {
                    val presenter: OnboardingPresenter = (listener as OnboardingFragment2).getPresenter2()
                    val tracker = presenter.eventTracker
                    val navigation = AppGraph.analytics()
                    val analytics = presenter.analytics
                    val presenterSlides = presenter.slides
                    // The body-tune event is sent only when label is the last index of the
                    // presenter's slides. Its step is the lazy value's ordinal plus one.
                    if (label == ListUtils.lastIndex(presenterSlides)) {
                        val step = (presenter.`startupTimer$delegate`.value as Enum<*>).ordinal + 1
                        navigation.trackEvent(OnboardingBodyTuneOpenedEvent(step, tracker.name))
                    }

                    // The step is 1-based: slide index 0 is reported as step 1.
                    val pairs = arrayOf(
                        Pair("onboarding_variant", "default"),
                        Pair("step", label + 1)
                    )
                    val map: Map<String, Any> = MapFactory.of(*pairs)
                    analytics.track(AnalyticsEvent6("v1_onboarding_main_button_tapped", false, map, false, 24))
                    val slide = presenterSlides[label]
                    if (slide is FrontPageItem) {
                        // The screen name is built from label and "slide_".
                        val screenName = StringUtils.concat(label, "slide_")
                        val elapsed = System.currentTimeMillis() - presenter.trackingStartMillis
                        analytics.track(AllAttemptsFailedEvent(screenName, label + 1, elapsed))
                    } else if (slide is PageResult) {
                        val elapsed = System.currentTimeMillis() - presenter.trackingStartMillis
                        analytics.track(AllAttemptsFailedEvent("use_for", label + 1, elapsed))
                    } else if (slide is ProgressItem) {
                        val elapsed = System.currentTimeMillis() - presenter.trackingStartMillis
                        analytics.track(AllAttemptsFailedEvent("personalizing", label + 1, elapsed))
                    }

                    // The start time is reset after the events above, so the next elapsed
                    // time covers only the following slide.
                    presenter.trackingStartMillis = System.currentTimeMillis()
                    navigation.trackEvent(OnboardingStepEvent(label + 1, 2, tracker.name))
                }

                if (slides[label] is FrontPageItem) {
                    ViewAnimations.fadeIn(view.binding.pageIndicator, null, 31)
                    view.binding.pageIndicator.setCurrentItem(label)
                } else {
                    slides[label]
                }
            }
            return Unit
        }
    }
}
