package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.Host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingFragmentTest {

    @Test
    public void firstLaunchShowsStepOneAndNextAdvances() throws Exception {
        // A fresh install: MainActivity routes to "Onboarding".
        Activity activity = Host.launch(null);
        OnboardingFragment onboarding = onboarding(activity);
        assertNotNull(onboarding);
        List<String> texts = Host.texts(activity);
        assertTrue(texts.contains("Step 1"));

        tapNext(onboarding);
        texts = Host.texts(activity);
        assertFalse(texts.contains("Step 1"));
        assertTrue(texts.contains("Step 2"));
    }

    /** A tap on the onboarding's Next button. */
    public static void tapNext(OnboardingFragment onboarding) {
        onboarding.binding.nextButton.performClick();
        Host.idle();
    }

    public static OnboardingFragment onboarding(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnboardingFragment) return (OnboardingFragment) fragment;
        }
        return null;
    }
}
