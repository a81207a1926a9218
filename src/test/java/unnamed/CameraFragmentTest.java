package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterScrollView;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.widget.VideoButton;
import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The realtime camera, as the feed's live camera button opens it: its tools (flash, timer, lamp, the teleprompter and its
 * settings sheet), the photo/video toggle, a recording, the gallery button and the close button back to the feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CameraFragmentTest {

    @Test
    public void feedOpensTheCameraWhoseToolsRecordAndCloseWork() throws Exception {
        Activity activity = FeedFragmentTest.openFeed().requireActivity();
        CameraFragment camera = openCamera(activity);
        CameraViewModel model = camera.getCameraViewModel();

        // The flash and timer tools cycle their modes, which their icons and the timer's label show.
        Host.step(activity, "tap:tool_flash");
        assertEquals(TriState2.ON, model.flashModeState.getValue());
        assertEquals(DrawableRes.ic_flash_on, model.flashIconState.getValue());
        Host.step(activity, "tap:tool_timer");
        assertEquals(TimerMode.THREE_SECONDS, model.gridState.getValue());
        assertTrue(Host.texts(activity).contains("[timerText] " + camera.getString(StringResourceIds.timer_3_sec)));

        // The teleprompter opens; its settings sheet scrolls it, frame after frame, and hands the size back (the slider
        // runs at ten times the size); closed, the sheet stops the scroll and takes the text back to its start.
        Host.step(activity, "tap:tool_teleprompter");
        assertEquals(View.VISIBLE, camera.binding.teleprompter.getVisibility());
        TeleprompterView prompter = (TeleprompterView) camera.binding.teleprompter;
        TeleprompterScrollView scroll = (TeleprompterScrollView) prompter.views.scroll;
        int start = scroll.getScrollY();
        Host.step(activity, "tap:teleprompterSettings");
        TeleprompterSettingsDialog sheet = (TeleprompterSettingsDialog)
                camera.getChildFragmentManager().findFragmentByTag("TeleprompterSettingsDialog");
        assertNotNull(sheet);
        assertEquals("34", sheet.getBinding().textSizeValue.getText().toString());
        sheet.getBinding().textSizeSlider.setProgress(80, true);
        assertEquals(8, camera.teleprompterTextSize);
        assertTrue(prompter.scrolling);
        assertNotEquals(start, scroll.getScrollY());
        Host.step(activity, "tap:close");
        assertFalse(prompter.scrolling);
        assertEquals(scroll.computeStartOffset(), scroll.getScrollY());
        Host.step(activity, "tap:teleprompterClose");
        assertEquals(View.GONE, camera.binding.teleprompter.getVisibility());

        // The lamp lights the screen and shows its colour picker in the tools' place.
        Host.step(activity, "tap:tool_lamp");
        assertTrue(camera.isLampOn);
        assertEquals(View.VISIBLE, camera.binding.lampBackground.getVisibility());
        assertTrue(camera.binding.lampColorPicker.getVisibility() != View.GONE);

        // The toggle's mode loads first: the record button waits, then takes the mode. In video mode a tap records
        // into the cache and a second tap stops.
        VideoButton button = (VideoButton) camera.binding.takeVideoButton;
        Host.step(activity, "tap:photo_video_toggle");
        assertEquals(CaptureMode.PHOTO, camera.mode);
        assertFalse(button.captureEnabled);
        Host.step(activity, "wait:1000");
        assertTrue(button.captureEnabled);
        assertFalse(button.videoMode);
        Host.step(activity, "tap:photo_video_toggle");
        Host.step(activity, "wait:1000");
        assertTrue(button.videoMode);
        Host.step(activity, "tap:take_video_button");
        assertTrue(camera.isRecording);
        assertEquals("00:00", ((TextView) camera.binding.recordTime).getText().toString());
        assertEquals(activity.getCacheDir(), camera.outputFile.getParentFile());
        assertEquals("output-" + camera.recordingName + ".mp4", camera.outputFile.getName());
        Host.step(activity, "tap:take_video_button");
        assertFalse(camera.isRecording);
        assertFalse(button.recording);
        Host.step(activity, "wait:500");
        assertEquals(1f, camera.binding.photoVideoToggle.getAlpha(), 0.01f);
        assertEquals(1f, camera.binding.toolFlash.getAlpha(), 0.01f);

        // The gallery button slides the gallery preview up; back returns to the camera.
        Host.step(activity, "tap:gallery_button");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof GalleryPreviewFragment);
        Host.step(activity, "back");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof CameraFragment);

        // Close leaves the camera for the feed.
        Host.step(activity, "tap:close_button");
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof FeedFragment);
    }

    /** The feed's live camera button: the realtime camera (RuntimeVideo) opens over the feed. */
    static CameraFragment openCamera(Activity activity) {
        Host.step(activity, "tap:live_camera_button");
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof CameraFragment);
        return (CameraFragment) top;
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
