package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state of the persona screens; OnboardingFragment2 posts onboardingVisible once it
 * shows its OnboardingView.
 */
class PersonaViewModel : ViewModel() {
    val onboardingVisible = MutableLiveData<Boolean>()
}
