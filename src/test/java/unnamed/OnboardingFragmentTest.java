package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.App;
import com.norrebex.persona.Host;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Lazy;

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
        Activity activity = launchFreshInstall();
        OnboardingFragment onboarding = onboarding(activity);
        assertNotNull(onboarding);
        List<String> texts = Host.texts(activity);
        assertTrue(texts.contains("Step 1"));

        tapNext(onboarding);
        texts = Host.texts(activity);
        assertFalse(texts.contains("Step 1"));
        assertTrue(texts.contains("Step 2"));
    }

    /**
     * Host.launch on an install with no stored preferences: this JVM's earlier tests leave the app's
     * static account store (BitmapUtils.accountStore) holding their preferences, where a new process
     * would start empty.
     */
    public static Activity launchFreshInstall() throws Exception {
        // Before the first launch in this JVM nothing is stored (and BitmapUtils needs App to load).
        if (App.instance == null) return Host.launch(null);
        Field field = BitmapUtils.class.getDeclaredField("accountStore");
        field.setAccessible(true);
        Lazy<?> store = (Lazy<?>) field.get(null);
        if (store.isInitialized()) ((EditablePrefs) store.getValue()).prefs.edit().clear().commit();
        return Host.launch(null);
    }

    /** A tap on the onboarding's Next button. */
    static void tapNext(OnboardingFragment onboarding) {
        onboarding.binding.nextButton.performClick();
        Host.idle();
    }

    static OnboardingFragment onboarding(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnboardingFragment) return (OnboardingFragment) fragment;
        }
        return null;
    }
}
