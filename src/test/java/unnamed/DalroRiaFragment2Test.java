package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The face chooser as the photo picker opens it for a pick with more than one face (GalleryPickerFragment's DeferredAction
 * 1, CropScope.openDalroRia; the face detection stand-in finds no face, so no pick gets there): MainActivity's router
 * opens it, it loads the photo, shows it and hides its spinner (the header and footer take the app theme's colorBackground).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DalroRiaFragment2Test {

    @Test
    public void choosesOnThePickedPhoto() throws Exception {
        Activity activity = Host.launch(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        File photo = new File(activity.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        NavigationQueue.send(new OpenDalroRiaEvent(photo.getPath(), true, null, null, "GalleryPickerFragment"));
        Host.idle();
        assertTrue(Host.topFragment(activity) instanceof DalroRiaFragment2);
        // The photo loads (Glide) and its faces are looked for off the main thread.
        ImageView shown = activity.findViewById(ViewIds8.photo);
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(50);
            Host.idle();
        }

        Bitmap loaded = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(40, loaded.getWidth());
        assertEquals(Color.RED, loaded.getPixel(20, 15));
        assertEquals(View.GONE, activity.findViewById(ViewIds8.progressView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds8.shareContainer).getVisibility());
    }

    /** A photo that cannot be loaded still ends the spinner the load started. */
    @Test
    public void aPhotoThatCannotBeLoadedEndsTheSpinner() throws Exception {
        Activity activity = Host.launch(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        File missing = new File(activity.getCacheDir(), "missing.png");

        NavigationQueue.send(new OpenDalroRiaEvent(missing.getPath(), true, null, null, "GalleryPickerFragment"));
        Host.idle();
        assertTrue(Host.topFragment(activity) instanceof DalroRiaFragment2);
        View spinner = activity.findViewById(ViewIds8.progressView);
        for (int i = 0; i < 100 && spinner.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            Host.idle();
        }
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
