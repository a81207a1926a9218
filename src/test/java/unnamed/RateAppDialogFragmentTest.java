package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        Activity activity = Host.launch(null);

        NavigationQueue.send(ShowRateAppEvent.INSTANCE);
        Host.idle();

        RateAppDialogFragment dialog = (RateAppDialogFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("RateAppDialog");
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.requireView().findViewById(ViewIds.ratingBar) instanceof SimpleRatingView);

        dialog.requireView().findViewById(ViewIds.laterButton).performClick();
        Host.idle();

        assertFalse(dialog.isAdded());
        assertTrue(PrefsStore.getBoolean(AppGraph.preferences(), "IS_RATE_DIALOG_LATER_PRESSED", false, 4));
    }
}
