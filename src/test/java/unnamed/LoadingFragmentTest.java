package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.annotation.experimental.LazyApplication;

/** The loading screen MainActivity shows before an editor (OpenElreLioEvent without openDirectly). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoadingFragmentTest {
    @Test
    public void openElreLioEventShowsTheLoadingScreen() throws Exception {
        firstLaunch();
        Activity activity = Host.launch(null);
        FacePhotoContainer data = new FacePhotoContainer("/sdcard/face.jpg", false, false,
                new float[] {8f, 8f, 56f, 56f}, 1, "image/jpeg", 0);

        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, false));
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof LoadingFragment);
        assertTrue(top.getView().isShown());
        assertEquals("LoadingFragment", top.getTag());
        assertSame(data, top.requireArguments().getSerializable("data"));
    }

    /** Robolectric keeps the app's static singletons (their preferences with them) from an earlier test in this JVM. */
    private static void firstLaunch() throws Exception {
        // App.onCreate (billing) checks INTERNET, an install-time permission Host grants only inside launch.
        Method grant = ShadowInstrumentation.class.getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(Shadow.extract(InstrumentationRegistry.getInstrumentation()), (Object) new String[] {"android.permission.INTERNET"});
        RuntimeEnvironment.getApplication();
        ((EditablePrefs) AppGraph.preferences()).putBoolean2("is_onboarding_shown", false);
    }
}
