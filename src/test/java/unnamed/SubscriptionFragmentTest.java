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
public class SubscriptionFragmentTest {

    @Test
    public void onboardingEndsOnThePaywallWhichStaysOpenUnpaid() throws Exception {
        Activity activity = Host.launch(null);
        OnboardingFragment onboarding = OnboardingFragmentTest.onboarding(activity);
        // WELCOME -> POPULAR -> NEW -> OTHER AI features -> SUBSCRIPTION.
        for (int i = 0; i < 4; i++) OnboardingFragmentTest.tapNext(onboarding);
        Host.step(activity, "wait:3000");

        Fragment top = Host.topFragment(activity);
        assertTrue(top instanceof SubscriptionFragment);
        SubscriptionFragment paywall = (SubscriptionFragment) top;
        assertTrue(paywall.getView().isShown());
        assertTrue(paywall.getPurchaseButton().isShown());
    }
}
