package com.norrebex.persona;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of ReLinker's load (robolectric.properties names it): on a device the app's own native
 * libraries (kryptonite, gender, beautify_jni, nativelib) come installed with the APK, and they are not in the
 * tree. The load returns, so ReLinker records the library as loaded and the classes that load it can be made;
 * nothing is linked, so each native method actually called still throws UnsatisfiedLinkError.
 */
@Implements(className = "com.getkeepsafe.relinker.SystemLibraryLoader", isInAndroidSdk = false)
public class InstalledNativeLibraries {
    @Implementation
    public void loadLibrary(String libraryName) {
    }
}
