package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.norrebex.persona.Host;
import com.norrebex.persona.share.view.ShareFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The capture preview after a photo on the realtime camera: it shows the frame (the preview's size), saves it to the
 * gallery, goes on to the share screen, and its back asks before it returns to the camera.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CameraPreviewFragmentTest {

    @Test
    public void aPhotoOpensThePreviewWhichSavesSharesAndReturns() throws Exception {
        Activity activity = FeedFragmentTest.openFeed().requireActivity();
        CameraFragment camera = CameraFragmentTest.openCamera(activity);
        Host.step(activity, "tap:photo_video_toggle");
        Host.step(activity, "wait:1000");
        Host.step(activity, "tap:take_video_button");
        CameraPreviewFragment preview = (CameraPreviewFragment) waitFor(activity, CameraPreviewFragment.class);

        // The photo is the preview's frame, written to the cache and shown.
        File photo = new File(preview.capturePath());
        assertEquals(activity.getCacheDir(), photo.getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), size);
        assertEquals(camera.binding.previewVideo.getWidth(), size.outWidth);
        assertEquals(camera.binding.previewVideo.getHeight(), size.outHeight);
        for (int wait = 0; wait < 100 && preview.binding.photoPreviewProcessed.getDrawable() == null; wait++) Host.step(activity, "wait:50");
        assertNotNull(preview.binding.photoPreviewProcessed.getDrawable());

        Host.step(activity, "tap:saveBtn");
        for (int wait = 0; wait < 100 && !Host.texts(activity).contains(camera.getString(StringResourceIds.camera_saved_to_gallery)); wait++) {
            Host.step(activity, "wait:50");
        }
        assertTrue(Host.texts(activity).toString(), Host.texts(activity).contains(camera.getString(StringResourceIds.camera_saved_to_gallery)));

        // Back asks first; yes returns to the camera.
        Host.step(activity, "back");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(String.valueOf(Host.topFragment(activity)), Host.topFragment(activity) instanceof CameraFragment);

        // Continue on a new photo goes on to the share screen.
        Host.step(activity, "tap:take_video_button");
        waitFor(activity, CameraPreviewFragment.class);
        Host.step(activity, "tap:continueBtn");
        waitFor(activity, ShareFragment.class);
    }

    static Fragment waitFor(Activity activity, Class<?> screen) throws Exception {
        for (int wait = 0; wait < 100 && !screen.isInstance(Host.topFragment(activity)); wait++) {
            Thread.sleep(50);
            Host.idle();
        }
        Fragment top = Host.topFragment(activity);
        assertTrue(String.valueOf(top), screen.isInstance(top));
        return top;
    }

    /** The graph's preferences outlive a test in the sandbox: the onboarding's flag is cleared so the next launch is a first one again. */
    @After
    public void uninstall() {
        AppGraph.preferences().putBoolean("is_onboarding_shown", false);
    }
}
