package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The camera's own buttons: the lamp tool reveals its colour picker and lights the screen; the flash and timer tools
 * cycle the view model's modes (CameraActionHandler 11, 2); the gallery button slides the gallery preview up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CameraButtonsTest {

    @Test
    public void lampFlashTimerAndGalleryButtonsRunTheCameraActions() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();
        CameraFragment camera = (CameraFragment) Host.topFragment(activity);

        Host.step(activity, "tap:tool_lamp");
        assertTrue(camera.isLampOn);
        assertEquals(View.VISIBLE, camera.binding.lampBackground.getVisibility());
        assertTrue(camera.binding.lampColorPicker.getVisibility() != View.GONE);

        CameraViewModel model = camera.getCameraViewModel();
        Host.step(activity, "tap:tool_flash");
        assertEquals(TriState2.ON, model.flashModeState.getValue());
        assertEquals(DrawableRes.ic_flash_on, model.flashIconState.getValue());
        Host.step(activity, "tap:tool_timer");
        assertEquals(TimerMode.THREE_SECONDS, model.gridState.getValue());
        assertEquals(camera.getString(StringResourceIds.timer_3_sec), model.hintState.getValue());

        Host.step(activity, "tap:gallery_button");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof GalleryPreviewFragment);
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
