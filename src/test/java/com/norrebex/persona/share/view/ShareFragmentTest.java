package com.norrebex.persona.share.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.NavigationQueue;
import unnamed.OpenShareEvent;
import unnamed.ShareRequest;
import unnamed.ViewIds;

/** OpenShareEvent for a saved photo: MainActivity's router opens the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShareFragmentTest {

    @Test
    public void shareEventOpensTheShareScreen() throws Exception {
        Activity activity = Host.launch(null);
        File photo = new File(activity.getCacheDir(), "result.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShareRequest[] items = {new ShareRequest(1, null, photo.getPath(), false)};
        NavigationQueue.send(new OpenShareEvent(items, null, "editor", null, null, false, false, null, null, null, null, false));
        Host.idle();

        assertTrue(Host.topFragment(activity) instanceof ShareFragment);
        assertTrue(Host.topFragment(activity).getView().isShown());
        assertTrue(activity.findViewById(ViewIds.backBtn).isShown());
        // Moxy bound the screen's presenter (ShareFragment$$PresentersBinder) and attached the screen to it.
        ShareFragment share = (ShareFragment) Host.topFragment(activity);
        assertTrue(share.presenter.getAttachedViews().contains(share));
    }
}
