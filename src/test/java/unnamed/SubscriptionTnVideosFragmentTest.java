package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionTnVideosFragmentTest {

    @Test
    public void videoPaywallPageShowsInTheOnboardingsSubscriptionView() throws Exception {
        Activity activity = Host.launch(null);
        OnboardingFragment onboarding = OnboardingFragmentTest.onboarding(activity);
        // OnboardingAdapter's paywall page makes this call (tn_video while Remote Config's review_version is not
        // outdated, as with no server); that adapter's onboarding (OnboardingFragment2) is started by nothing, and
        // OnboardingFragment's own end posts SubscriptionFragment (SubscriptionFragmentTest), so the test makes it.
        onboarding.binding.subscriptionContainer.showSubscriptionFragment(onboarding.getChildFragmentManager(), "tn_video");
        for (int i = 0; i < 4; i++) OnboardingFragmentTest.tapNext(onboarding);
        Host.step(activity, "wait:3000");

        Fragment top = Host.topFragment(activity);
        assertTrue(top instanceof SubscriptionTnVideosFragment);
        assertTrue(((SubscriptionTnVideosFragment) top).getPurchaseButton().isShown());
    }
}
