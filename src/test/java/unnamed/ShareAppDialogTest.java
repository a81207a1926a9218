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

/** ShowShareAppEvent: MainActivity shows the share-the-app dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShareAppDialogTest {

    @Test
    public void shows() throws Exception {
        Activity activity = Host.launch(null);
        NavigationQueue.send(ShowShareAppEvent.INSTANCE);
        Host.idle();
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ShareAppDialog");
        assertTrue(shown instanceof ShareAppDialog);
        assertTrue(((androidx.fragment.app.DialogFragment) shown).getDialog().isShowing());
        assertNotNull(shown.getView());
    }
}
