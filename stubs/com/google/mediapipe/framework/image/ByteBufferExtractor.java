/*
 * Stand-in for MediaPipe's ByteBufferExtractor (MediaPipe is not served). Only the member the app
 * calls: the image's pixels as a buffer, one float per pixel (a confidence mask), here the alpha of
 * the Bitmap the image holds, scaled to 0..1.
 */
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferExtractor {
    private ByteBufferExtractor() {
    }

    public static ByteBuffer extract(MPImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer buffer = ByteBuffer.allocate(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            buffer.putFloat((pixel >>> 24) / 255.0f);
        }
        buffer.rewind();
        return buffer;
    }
}
