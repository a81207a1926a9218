package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norrebex.persona.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app menu sheet from the camera's menu button (CameraActionHandler 6): it opens, asks billing whether the user
 * is pro and, billing answering unpaid here, closes and opens the paywall from the menu.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionMenuDialogTest {

    @Test
    public void cameraMenuButtonOpensTheMenuSheetWhichUnpaidGivesWayToThePaywall() throws Exception {
        Activity activity = FeedFragmentTest.openFeed().requireActivity();
        CameraFragmentTest.openCamera(activity);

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

    /** The graph's objects outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
