package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The realtime camera, as the face gallery opens it: OpenRuntimeVideoEvent through NavigationQueue. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CameraFragmentTest {

    @Test
    public void runtimeVideoEventShowsTheCamera() throws Exception {
        Activity activity = Host.launch(null);

        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof CameraFragment);
    }
}
