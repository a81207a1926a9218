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
        Activity activity = OnboardingFragmentTest.launchFreshInstall();
        OnboardingFragment onboarding = OnboardingFragmentTest.onboarding(activity);
        // The onboarding pager's paywall page asks its subscription view for the "tn_video" page.
        onboarding.binding.subscriptionContainer.showSubscriptionFragment(onboarding.getChildFragmentManager(), "tn_video");
        for (int i = 0; i < 4; i++) OnboardingFragmentTest.tapNext(onboarding);
        Host.step(activity, "wait:3000");

        Fragment top = Host.topFragment(activity);
        assertTrue(top instanceof SubscriptionTnVideosFragment);
        assertTrue(((SubscriptionTnVideosFragment) top).getPurchaseButton().isShown());
    }
}
