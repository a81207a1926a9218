/*
 * Robolectric tests for the onboarding a first launch shows: its step texts, how Next advances,
 * and the video set on each step. The static tapNext and onboarding helpers are public so
 * FeedFragmentTest can walk the same steps. uninstall resets the onboarding flag and the
 * navigation queue after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;
import com.norrebex.persona.Host;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingFragmentTest {

    /**
     * Launches a fresh install, expects Step 1 text, then checks that one Next tap replaces it
     * with Step 2.
     */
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

    @Test
    public void videoStepsSetTheirVideos() throws Exception {
        OnboardingFragment onboarding = onboarding(Host.launch(null));
        // Expected URIs are this prefix plus the raw resource id, for example the prefix followed
        // by RawResourceIds.vid1 for step one.
        String resources = "android.resource://" + onboarding.requireContext().getPackageName() + "/";
        // Step one's video field is cast to TextureVideoView to reach videoUri; step two's is read
        // without a cast.
        assertEquals(resources + RawResourceIds.vid1, String.valueOf(((TextureVideoView) onboarding.stepOneViews.video).videoUri));

        tapNext(onboarding);
        assertEquals(resources + RawResourceIds.vid2, String.valueOf(onboarding.stepTwoViews.video.videoUri));
    }

    /** The graph's preferences and the navigation queue outlive a test in the sandbox: the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }

    /** A tap on the onboarding's Next button. */
    public static void tapNext(OnboardingFragment onboarding) {
        // performClick runs the button's click listener at once; Host.idle follows so the next
        // step is showing before the caller reads texts.
        onboarding.binding.nextButton.performClick();
        Host.idle();
    }

    /**
     * Returns the first OnboardingFragment in the support fragment manager, or null if none is
     * attached; the activity must be a FragmentActivity or the cast throws.
     */
    public static OnboardingFragment onboarding(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnboardingFragment) return (OnboardingFragment) fragment;
        }
        return null;
    }
}
