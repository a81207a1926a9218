/*
 * Loads the "nativelib" JNI library once through ReLinker and exposes its native routines for
 * scaling bitmaps, preparing an image with points for a neural network, and saving a bitmap to a
 * path. `init` must succeed before any native method is called, or the call fails with
 * `UnsatisfiedLinkError`.
 */
package com.norrebex.nativelib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.getkeepsafe.relinker.ReLinker;

public final class NativeLib {

    @NotNull
    public static final NativeLib INSTANCE = new NativeLib();

    /**
     * `volatile` makes the flag visible across threads; the `synchronized` `init` makes concurrent
     * first calls load the library only once.
     */
    private static volatile boolean loaded;

    private NativeLib() {
    }

    public static final synchronized void init(@NotNull final Context context) {
        if (loaded) {
            return;
        }
        // The flag is set only after loading returns, so a failed load can be retried.
        ReLinker.loadLibrary(context.getApplicationContext(), "nativelib");
        loaded = true;
    }

    public static final native Bitmap scale(@Nullable Bitmap src, int dstWidth, int dstHeight, @Nullable Bitmap.Config config);

    public static final native Bitmap scaleLanczos(@Nullable Bitmap src, int dstWidth, int dstHeight, @Nullable Bitmap.Config config);

    public static final native Bitmap scaleLinear(@Nullable Bitmap src, int dstWidth, int dstHeight, @Nullable Bitmap.Config config);

    public static final native Bitmap preprocessImageForNN(@Nullable Bitmap pBitmap, @Nullable PointF[] pPoints, int pHeight, int pWidth, @Nullable Bitmap.Config config);

    @SuppressWarnings("unused")
    public static final native void saveBitmap(@NotNull Bitmap bitmap, @NotNull String path);
}
