package unnamed;

import static org.junit.Assert.assertEquals;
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

/** The loading screen MainActivity shows before an editor (OpenElreLioEvent without openDirectly). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoadingFragmentTest {
    @Test
    public void openElreLioEventShowsTheLoadingScreen() throws Exception {
        Activity activity = Host.launch(null);
        FacePhotoContainer data = new FacePhotoContainer("/sdcard/face.jpg", false, false,
                new float[] {8f, 8f, 56f, 56f}, 1, "image/jpeg", 0);

        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, false));
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof LoadingFragment);
        assertTrue(top.getView().isShown());
        assertEquals("LoadingFragment", top.getTag());
        assertSame(data, top.requireArguments().getSerializable("data"));
    }
}
