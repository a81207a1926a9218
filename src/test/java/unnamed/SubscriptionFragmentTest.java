package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionFragmentTest {

    @Test
    public void onboardingEndsOnThePaywallWhichStaysOpenUnpaid() throws Exception {
        SubscriptionFragment paywall = openPaywall(Host.launch(null));
        assertTrue(paywall.getView().isShown());
        assertTrue(paywall.getPurchaseButton().isShown());
    }

    /**
     * Billing has no store to buy from here: Continue (the default yearly plan) asks for the products, which fail, so
     * the purchase is refused with the payment-failed message; Restore finds no purchase.
     */
    @Test
    public void purchaseIsRefusedAndRestoreFindsNothing() throws Exception {
        Activity activity = Host.launch(null);
        SubscriptionFragment paywall = openPaywall(activity);

        Host.step(activity, "tap:Continue");
        assertTrue(waitForText(activity, "Payment failed"));
        assertTrue(Host.topFragment(activity) instanceof SubscriptionFragment);

        Host.step(activity, "tap:Restore");
        assertTrue(waitForText(activity, "The subscription was not restored"));
        assertTrue(paywall.getView().isShown());
    }

    /** WELCOME -> POPULAR -> NEW -> OTHER AI features -> SUBSCRIPTION. */
    private static SubscriptionFragment openPaywall(Activity activity) throws Exception {
        OnboardingFragment onboarding = OnboardingFragmentTest.onboarding(activity);
        for (int i = 0; i < 4; i++) OnboardingFragmentTest.tapNext(onboarding);
        Host.step(activity, "wait:3000");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof SubscriptionFragment);
        return (SubscriptionFragment) top;
    }

    private static boolean waitForText(Activity activity, String text) throws Exception {
        for (int wait = 0; wait < 100; wait++) {
            List<String> texts = Host.texts(activity);
            for (String shown : texts) if (shown.endsWith(text)) return true;
            Thread.sleep(50);
            Host.idle();
        }
        return false;
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
