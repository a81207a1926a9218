package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The rate dialog's stars (SimpleRatingView): a rating of 4 or less opens the feedback sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedbackBottomSheetTest {

    @Test
    public void lowRatingOpensFeedback() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(ShowRateAppEvent.INSTANCE);
        Host.idle();
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RateAppDialogFragment rate = (RateAppDialogFragment) manager.findFragmentByTag("RateAppDialog");
        View stars = (View) rate.binding.quaternaryRef;
        // A finger down and up at the middle of the stars: the third of five.
        touch(stars, MotionEvent.ACTION_DOWN, stars.getWidth() / 2f);
        touch(stars, MotionEvent.ACTION_UP, stars.getWidth() / 2f);
        Host.idle();
        Fragment shown = manager.findFragmentByTag("FeedbackBottomSheetDialog");
        assertTrue(shown instanceof FeedbackBottomSheet);
        assertTrue(((FeedbackBottomSheet) shown).getDialog().isShowing());
        assertNotNull(shown.getView());
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
