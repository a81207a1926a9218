/*
 * Stand-in for ReLinker (com.getkeepsafe.relinker, not served). Only the member the app calls:
 * loading goes straight to System.loadLibrary, without ReLinker's copying of the library out of
 * the APK when the normal load fails.
 */
package com.getkeepsafe.relinker;

import android.content.Context;

public final class ReLinker {
    private ReLinker() {
    }

    public static void loadLibrary(Context context, String library) {
        System.loadLibrary(library);
    }
}
