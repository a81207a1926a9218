package com.norrebex.persona;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The editor's bitmap reading (robolectric.properties names it): ElreLioLib's loadBitmap is a method of the
 * app's own native library, which comes with the APK on a device and is not in the tree. Here the file at the
 * path is decoded by the platform's decoder in the config asked for; null when it can't be read, as the
 * callers expect of it. ElreLioLib's other native methods still throw UnsatisfiedLinkError.
 */
@Implements(className = "com.norrebex.gradient.photo.elrelio.ElreLioLib", isInAndroidSdk = false)
public class NativeBitmapLoader {
    @Implementation
    protected Bitmap loadBitmap(String path, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }
}
