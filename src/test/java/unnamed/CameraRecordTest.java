package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.norrebex.gradient.photo.widget.VideoButton;
import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The camera's record button: in video mode a tap starts a recording into the cache, a second tap stops it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CameraRecordTest {

    @Test
    public void recordButtonStartsAndStopsARecording() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenRuntimeVideoEvent.INSTANCE);
        Host.idle();
        CameraFragment camera = (CameraFragment) Host.topFragment(activity);
        VideoButton button = (VideoButton) camera.binding.takeVideoButton;
        // A finished mask load hands the record button the screen's mode (VIDEO at start).
        camera.isMaskLoading = true;
        camera.onMaskLoadingFinished();
        assertTrue(button.videoMode);

        tap(button);
        assertTrue(camera.isRecording);
        assertTrue(button.recording);
        assertEquals("00:00", ((TextView) camera.binding.recordTime).getText().toString());
        assertEquals("output-" + camera.recordingName + ".mp4", camera.outputFile.getName());
        assertEquals(activity.getCacheDir(), camera.outputFile.getParentFile());

        tap(button);
        assertFalse(camera.isRecording);
        assertFalse(button.recording);
    }

    /** A tap at the button's centre, as a finger gives it. */
    private static void tap(VideoButton button) {
        long time = SystemClock.uptimeMillis();
        float x = button.centerX;
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, button.getHeight() / 2f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, button.getHeight() / 2f, 0));
        Host.idle();
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
