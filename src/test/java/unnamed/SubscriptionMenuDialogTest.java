package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norrebex.persona.Host;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app menu sheet from the camera's menu button (CameraActionHandler 6): it opens, asks billing whether the user
 * is pro and, billing answering unpaid here, closes and opens the paywall from the menu.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionMenuDialogTest {

    @Test
    public void cameraMenuButtonOpensTheMenuSheetWhichUnpaidGivesWayToThePaywall() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();
        assertTrue(Host.topFragment(activity) instanceof CameraFragment);

        List<Fragment> shown = new ArrayList<>();
        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                shown.add(f);
            }
        }, true);
        Host.step(activity, "tap:menu_button");
        for (int wait = 0; wait < 100 && !(Host.topFragment(activity) instanceof SubscriptionFragment); wait++) {
            Thread.sleep(50);
            Host.idle();
        }

        assertTrue(String.valueOf(shown), shown.get(0) instanceof SubscriptionMenuDialog);
        SubscriptionMenuDialog menu = (SubscriptionMenuDialog) shown.get(0);
        assertTrue(menu.binding.restorePurchases.getParent() != null);
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof SubscriptionFragment);
        assertEquals("MENU", ((SubscriptionFragment) top).source.getName());
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MenuBottomSheetDialog") == null);
    }

    /**
     * For a paid user the sheet stays and runs its rows. The test's own call makes billing answer paid: the purchase
     * manager's not-ready branch, which answers pro. Restore asks billing, which finds nothing to restore here; the
     * privacy policy row opens its address (an empty setting) and closes the sheet, as share does; rate shows the rate
     * dialog.
     */
    @Test
    public void paidUserKeepsTheSheetAndRunsItsRows() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();
        setReady(false);

        SubscriptionMenuDialog menu = openMenu(activity);
        assertTrue(menu.getDialog().isShowing());
        menu.binding.restorePurchases.performClick();
        for (int wait = 0; wait < 100 && ShadowToast.getLatestToast() == null; wait++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertEquals(menu.getString(StringResourceIds.message_subscription_doesnt_restored), ShadowToast.getTextOfLatestToast());

        menu.binding.privacyPolicyBtn.performClick();
        Host.idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(menu.getDialog() == null || !menu.getDialog().isShowing());

        menu = openMenu(activity);
        menu.binding.shareApp.performClick();
        Host.idle();
        // The share sheet starts from the app graph's share helper, whose context is the first launch's of this JVM.
        assertTrue(menu.getDialog() == null || !menu.getDialog().isShowing());

        menu = openMenu(activity);
        menu.binding.rateAppBtn.performClick();
        Host.idle();
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("RateAppDialog") instanceof RateAppDialogFragment);
    }

    private static SubscriptionMenuDialog openMenu(Activity activity) {
        Host.step(activity, "wait:600");
        Host.step(activity, "tap:menu_button");
        Host.step(activity, "wait:200");
        return (SubscriptionMenuDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MenuBottomSheetDialog");
    }

    private static void setReady(boolean ready) throws Exception {
        Field field = PurchaseManager2.class.getField("ready");
        field.setAccessible(true);
        field.setBoolean(AppGraph.taskRunner(), ready);
    }

    /**
     * The graph's objects outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first
     * one again, and billing answers unpaid again.
     */
    @After
    public void uninstall() throws Exception {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        setReady(true);
        AppGraph.preferences().putString("isPro", "basic");
    }
}
