package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The onboarding's activity-scoped state, shared by OnboardingFragment2, its OnboardingView and the
 * pages the view hosts: the paywall page inside the onboarding observes onboardingEvents before it
 * starts.
 */
class OnboardingViewModel : ViewModel() {
    val onboardingEvents = MutableLiveData<Any>()
}
