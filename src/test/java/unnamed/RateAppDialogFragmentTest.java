package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.widget.rating.SimpleRatingView;
import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** ShowRateAppEvent, as the menu sends it: MainActivity shows the rating dialog; "later" closes it and is remembered. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RateAppDialogFragmentTest {

    @Test
    public void rateEventShowsDialogAndLaterClosesIt() throws Exception {
        freshInstall();
        Activity activity = Host.launch(null);

        NavigationQueue.send(ShowRateAppEvent.INSTANCE);
        Host.idle();

        RateAppDialogFragment dialog = (RateAppDialogFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("RateAppDialog");
        assertTrue(dialog.getDialog().isShowing());
        // The rating bar of dialog_rate_app draws its stars, and a touch sets the rating from where it lands.
        SimpleRatingView rating = dialog.requireView().findViewById(ViewIds.ratingBar);
        // Five slots of 100 px: x = 250 lands in the third.
        rating.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rating.layout(0, 0, 500, 100);
        rating.draw(new Canvas(Bitmap.createBitmap(500, 100, Bitmap.Config.ARGB_8888)));
        rating.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 50, 0));
        assertEquals(3, rating.getProgress());

        dialog.requireView().findViewById(ViewIds.laterButton).performClick();
        Host.idle();

        assertFalse(dialog.isAdded());
        assertTrue(PrefsStore.getBoolean(AppGraph.preferences(), "IS_RATE_DIALOG_LATER_PRESSED", false, 4));
    }

    /** A new install in a new process: what an earlier launch in this JVM left in the app's static store and queue is cleared. */
    private static void freshInstall() {
        if (com.norrebex.persona.App.instance != null && BitmapUtils.accountStore.isInitialized()) ((EditablePrefs) AppGraph.preferences()).prefs.edit().clear().commit();
        NavigationQueue.activities.clear();
        NavigationQueue.pending.clear();
    }
}
