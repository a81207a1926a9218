/*
 * Stand-in for MediaPipe's AndroidAssetUtil (MediaPipe is not served). Only the member the app calls.
 * There is no native graph engine here; the asset manager is kept for the engine stand-ins to read
 * model files from.
 */
package com.google.mediapipe.framework;

import android.content.Context;
import android.content.res.AssetManager;

public final class AndroidAssetUtil {
    private static AssetManager assetManager;

    private AndroidAssetUtil() {
    }

    public static boolean initializeNativeAssetManager(Context androidContext) {
        assetManager = androidContext.getAssets();
        return true;
    }

    public static AssetManager getAssetManager() {
        return assetManager;
    }
}
