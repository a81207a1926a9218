package com.norrebex.persona;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of BeautificationLib's image file reading (robolectric.properties names it): loadBitmap is a
 * method of the app's own native library beautify_jni, which comes with the APK on a device and is not in the
 * tree. Here it decodes the file in the asked config, null when the file can't be decoded. BeautificationLib's
 * other native methods still throw UnsatisfiedLinkError.
 */
@Implements(className = "com.norrebex.gradient.photo.beautification.core.model.BeautificationLib", isInAndroidSdk = false)
public class NativeImageFiles {
    @Implementation
    protected static Bitmap loadBitmap(String path, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }
}
