package unnamed;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The loading screen MainActivity shows before the photo editor (OpenElreLioEvent without openDirectly): a photo that
 * cannot be read still opens the editor, with the picked face box and count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoadingFragmentTest {
    @Test
    public void anUnreadablePhotoOpensTheEditorWithThePickedBox() throws Exception {
        Activity activity = Host.launch(null);
        FacePhotoContainer data = new FacePhotoContainer("/sdcard/face.jpg", false, false,
                new float[] {8f, 8f, 56f, 56f}, 1, "image/jpeg", 0);

        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, false));
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ElreLioFragment);
        assertTrue(top.getView().isShown());
        assertNull(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("LoadingFragment"));
        assertSame(data, ((ElreLioFragment) top).launchData);
    }
}
