package com.norrebex.gradient.photo.elrelio.view;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.FacePhotoContainer;
import unnamed.NavigationQueue;
import unnamed.OpenElreLioEvent;

/** The photo editor: MainActivity puts it on screen for OpenElreLioEvent (openDirectly, in place of the loading screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElreLioFragmentTest {
    @Test
    public void openElreLioEventShowsTheEditor() throws Exception {
        Activity activity = Host.launch(null);
        File photo = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        FacePhotoContainer data = new FacePhotoContainer(photo.getAbsolutePath(), false, false,
                new float[] {8f, 8f, 56f, 56f}, 1, "image/jpeg", 0);

        NavigationQueue.send(new OpenElreLioEvent(data, null, null, null, null, null, true));
        Host.idle();

        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), top instanceof ElreLioFragment);
        assertTrue(top.getView().isShown());
        assertSame(data, ((ElreLioFragment) top).launchData);
        // Moxy bound its ElreLioPresenter (ElreLioFragment$$PresentersBinder, FragmentPresenterField 2) and attached the screen.
        assertTrue(((ElreLioFragment) top).presenter.getAttachedViews().contains(top));
    }
}
