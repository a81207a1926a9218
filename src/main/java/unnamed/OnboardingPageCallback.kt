package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.norrebex.persona.ui.onboarding.view.OnboardingView

/**
 * Runs OnboardingView's page work (SuspendingLambda case 5, with the selected index as its label)
 * in the lifecycle of the fragment that tagged itself as the view's lifecycle owner.
 */
class OnboardingPageCallback(private val view: OnboardingView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        CoroutineLauncher2.launch(owner.lifecycleScope, null, null, SuspendingLambda(view, position, null, 5), 3)
    }
}
