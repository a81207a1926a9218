package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The result preview, as the feed's router opens it: OpenPreviewEvent through NavigationQueue. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RealtimePreviewFragmentTest {

    @Test
    public void previewEventShowsThePreviewAndCloseAsksFirst() throws Exception {
        Activity activity = Host.launch(null);

        AppGraph.get().router.openResult(null);
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof RealtimePreviewFragment);

        // Before the result shows, closing asks for confirmation (the presenter's onCloseClick).
        Host.step(activity, "tap:close_button");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.dialog_cancel_title), title.getText().toString());
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
