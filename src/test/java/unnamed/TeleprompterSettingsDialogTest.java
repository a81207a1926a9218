package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowChoreographer;

/** The camera's teleprompter: its tool opens it, its settings button opens the sheet, which hands the size back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TeleprompterSettingsDialogTest {

    @Test
    public void settingsSheetStartsFromTheCameraAndHandsTheSizeBack() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof CameraFragment);
        CameraFragment camera = (CameraFragment) top;
        camera.teleprompterTextSize = 40;

        Host.step(activity, "tap:tool_teleprompter");
        assertEquals(View.VISIBLE, camera.binding.teleprompter.getVisibility());
        // The sheet starts the teleprompter scrolling, one frame after another: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Host.step(activity, "tap:teleprompterSettings");

        TeleprompterSettingsDialog sheet = (TeleprompterSettingsDialog)
                camera.getChildFragmentManager().findFragmentByTag("TeleprompterSettingsDialog");
        assertNotNull(sheet);
        assertEquals("40", sheet.getBinding().textSizeValue.getText().toString());
        assertEquals(String.format("%.1fx", 1.0f), sheet.getBinding().speedValue.getText().toString());

        // The slider runs at ten times the size: 80 gives 8, which the camera's teleprompter takes.
        sheet.getBinding().textSizeSlider.setProgress(80, true);
        assertEquals(8, camera.teleprompterTextSize);
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
