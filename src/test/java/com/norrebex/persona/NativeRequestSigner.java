package com.norrebex.persona;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of the API's x-sign request header (robolectric.properties names it): ImageLib's
 * getLutParams is a method of the app's own native library kryptonite, which comes with the APK on a device
 * and is not in the tree. Its load returns (as InstalledNativeLibraries'), and the signature it would give is
 * unknown, so here it is empty: the app's API requests are built and sent, and the API's stand-in
 * (stubs/apiserver) checks no signature. ImageLib's other native methods still throw UnsatisfiedLinkError.
 */
@Implements(className = "com.norrebex.gradient.photo.utils.ImageLib", isInAndroidSdk = false)
public class NativeRequestSigner {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getLutParams(Context context, int timeSec, String userUuid) {
        return "";
    }
}
