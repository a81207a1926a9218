package com.norrebex.gradient.photo.beautification.core.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.nio.ByteBuffer;

/**
 * Entry point to the "beautify_jni" native library, which startup loads through NativeLoader.
 * Until it is loaded, every native method throws UnsatisfiedLinkError; the callers that have a
 * JVM path catch that and fall back to it.
 */
public final class BeautificationLib {
    /** Read by callers only to make sure this class is initialised before a native call. */
    public static int initMarker;

    private BeautificationLib() {
    }

    public static native Bitmap loadBitmap(String path, Bitmap.Config config);

    public static native void saveBitmap(Bitmap bitmap, String path);

    /** FFHQ-style face crop from the landmarks; scale widens the crop around the face. */
    public static native Bitmap cropFFHQ(Bitmap bitmap, PointF[] landmarks, Bitmap.Config config, float scale);

    public static native Bitmap cropFFHQ512(Bitmap bitmap, PointF[] landmarks, Bitmap.Config config, float scale);

    public static native Bitmap cropFFHQ1024(Bitmap bitmap, PointF[] landmarks, Bitmap.Config config, float scale);

    /** As cropFFHQ512, and writes the crop's corner quad (8 floats) and offset (2 floats). */
    public static native Bitmap cropFFHQ512WithQuad(Bitmap bitmap, PointF[] landmarks, float[] quad, float[] offset, Bitmap.Config config, float scale);

    public static native Bitmap cropFFHQ1024WithQuad(Bitmap bitmap, PointF[] landmarks, float[] quad, float[] offset, Bitmap.Config config, float scale);

    public static native Bitmap cropCeleba(Bitmap bitmap, PointF[] landmarks, int width, int height, Bitmap.Config config);

    /** Scales and normalises the image into a width x height network input. */
    public static native Bitmap preprocessImageForNN(Bitmap bitmap, float[] normalization, int width, int height, Bitmap.Config config);

    /** Each call returns true when the native conversion ran, false to let the caller do it in Java. */
    public static native boolean floatRgbToBitmap(ByteBuffer rgb, int rgbOffset, ByteBuffer mask, int maskOffset, Bitmap bitmap);

    public static native boolean rgbaBitmapToFloatRgb(Bitmap bitmap, ByteBuffer out, int outOffset);

    public static native boolean rgbaToFloatRgb(ByteBuffer rgba, int count, int stride, ByteBuffer out, float scale, float bias);
}
