package com.norrebex.gradient.photo.utils;

import android.content.Context;

import java.io.InputStream;

/**
 * Entry point to the "kryptonite" native library (model decryption, model keys and the x-sign
 * request signature). Callers load the library by that name before they call in; the static
 * initialiser loads it too. Without the library every native method throws UnsatisfiedLinkError.
 * The Java side holds declarations only: the work and its keys live in the native library.
 */
public final class ImageLib {
    static {
        System.loadLibrary("kryptonite");
    }

    private ImageLib() {
    }

    /** Called before signing; the static initialiser has loaded the library by then. */
    public static void load(Context context) {
    }

    /** Tracked on failure paths: the library's own check value. */
    public static native int check();

    /** The x-sign header for a request signed at timeSec (epoch seconds) for userUuid. */
    public static native String getLutParams(Context context, int timeSec, String userUuid);

    public static native void prepare(Context context);

    public static native void initialize(Context context);

    public static native void ensureLoaded(Context context);

    public static native void c(Context context);

    public static native String getLutFilterName(Context context);

    public static native String initLibrary(Context context);

    public static native String move(Context context, String value);

    public static native String copy(Context context, String value);

    public static native String resolveKeyPart(Context context);

    public static native String getNativeLibrary(Context context);

    public static native String loadKey(Context context);

    public static native String b(Context context);

    /** Each returns the decrypted model bytes read from input. */
    public static native byte[] decryptModel(InputStream input, String part1, String part2, String part3, String part4, String part5);

    public static native byte[] assembleModel(InputStream input, String part1, String part2, String part3, String part4, String part5);

    public static native byte[] decrypt(InputStream input, String part1, String part2, String part3, String part4, String part5);

    public static native byte[] a(InputStream input, String part1, String part2, String part3, String part4, String part5);

    /** The model key input at index, in the format the model expects. */
    public static native byte[] getByteArray(Context context, int index);

    public static native byte[] getByteArray3(Context context, int index);

    public static native byte[] getByteArray33(Context context, int index);

    public static native byte[] getByteArray4(Context context, int index);
}
