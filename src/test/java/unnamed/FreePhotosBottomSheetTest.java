package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

/** A face-screen result on the share screen: an unpaid user sees the free photos left ("n/5"); a tap on the ring opens the free-photos sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FreePhotosBottomSheetTest {

    @Test
    public void ringOpensTheSheetForAnUnpaidUser() throws Exception {
        Activity activity = Host.launch(null);
        File photo = new File(activity.getCacheDir(), "result.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShareRequest[] items = {new ShareRequest(1, null, photo.getPath(), false)};
        NavigationQueue.send(new OpenShareEvent(items, null, "face_screen", null, null, false, false, null, null, null, null, false));
        Host.idle();
        // The purchase check reads RevenueCat's cached customer info; with none, the user is unpaid.
        TextView status = activity.findViewById(ViewIds.statusText);
        for (int i = 0; i < 40 && !status.isShown(); i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertTrue(status.isShown());
        assertTrue(status.getText().toString().endsWith("/5"));

        Host.step(activity, "tap:progressCircle");
        Fragment sheet = Host.topFragment(activity);
        assertTrue(sheet instanceof FreePhotosBottomSheet);
        assertTrue(((DialogFragment) sheet).getDialog().isShowing());
        assertEquals(activity.getString(StringResourceIds.dialog_free_photo_title), ((TextView) sheet.getView()).getText().toString());
    }
}
