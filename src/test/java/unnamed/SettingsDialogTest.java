package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The feed's menu button sends OpenMenuEvent; MainActivity shows the settings sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsDialogTest {

    @Test
    public void shows() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(OpenMenuEvent.INSTANCE);
        Host.idle();
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MenuBottomSheetDialog");
        assertTrue(shown instanceof SettingsDialog);
        assertTrue(((androidx.fragment.app.DialogFragment) shown).getDialog().isShowing());
        assertNotNull(shown.getView());
    }
}
