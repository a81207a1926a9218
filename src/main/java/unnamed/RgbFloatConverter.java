/*
 * Converts between float RGB buffers (three floats per pixel) and 4-byte-per-pixel bitmaps, with
 * an optional float mask becoming alpha. Each direction first tries BeautificationLib on direct
 * buffers. It falls back to a JVM loop when the native call returns false or throws, and the first
 * throw sets nativeFailed and logs once. The fallback reuses one direct buffer in scratch, sized
 * pixelCount times four bytes, so both directions can share it. appendBytes instead reads scratch
 * as a byte array and uses height as its fill count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;

public final class RgbFloatConverter {
    public static final byte[] PREFIX_BYTES = {0x00, 0x00, 0x01};

    public int width;
    public int height;
    public int pixelCount;
    public boolean nativeFailed; // native path isn't available, work happens in the JVM
    /**
     * Direct ByteBuffer created on first use by the fallback conversions; appendBytes reads it as
     * a byte array instead.
     */
    public Object scratch;

    public RgbFloatConverter(int width, int height) {
        this.width = width;
        this.height = height;
        // Fixed at construction; later changes to width or height do not update it.
        this.pixelCount = width * height;
    }

    /**
     * Rounds half up by adding 0.5 and truncating, then clamps to 0..255: 12.4 gives 12, 254.6
     * gives 255, -0.3 gives 0, and NaN casts to 0.
     */
    public static byte clampToByte(float value) {
        int rounded = (int) (value + 0.5f); // + .5 for rounding before cast
        if (rounded <= 0) return (byte) 0x00;
        if (rounded >= 255) return (byte) 0xFF;
        return (byte) rounded;
    }

    public void floatRgbToBitmap(
        ByteBuffer rgbFloatBuffer,
        ByteBuffer maskFloatBuffer,
        Bitmap bitmap
    ) {
        int pixels = pixelCount;
        Objects.requireNonNull(rgbFloatBuffer);
        Objects.requireNonNull(bitmap);

        // Rewinding matters only for the native call; the JVM loop reads with absolute offsets.
        rgbFloatBuffer.rewind();
        if (maskFloatBuffer != null) {
            maskFloatBuffer.rewind();
        }

        boolean didNative = false;
        // The native path is tried only when every buffer it receives is direct.
        if (rgbFloatBuffer.isDirect() &&
            (maskFloatBuffer == null || maskFloatBuffer.isDirect())) {
            try {
                didNative = BeautificationLib.floatRgbToBitmap(
                    rgbFloatBuffer,
                    0,
                    maskFloatBuffer,
                    0,
                    bitmap
                );
            } catch (Throwable throwable) {
                if (!nativeFailed) {
                    nativeFailed = true;
                    AppLogger.ensureInitialized();
                    AppLogger.logger.log(
                        "Native mask conversion unavailable, falling back to JVM",
                        Log.INFO,
                        throwable
                    );
                }
            }
        }
        if (!didNative) {
            ByteBuffer buffer = (ByteBuffer) scratch;
            if (buffer == null) {
                // Float.BYTES is 4, which gives one RGBA byte quartet per pixel; a 2x2 frame needs
                // 16 bytes.
                buffer = ByteBuffer
                    .allocateDirect(pixels * Float.BYTES)
                    .order(ByteOrder.nativeOrder());
                scratch = buffer;
                Objects.requireNonNull(buffer);
            }
            buffer.rewind();
            for (int i = 0; i < pixels; i++) {
                // Pixel i's floats start at i times 12 bytes. Pixel 2, for example, reads red at
                // 24, green at 28 and blue at 32, in the source buffer's own byte order.
                int offset = i * 3 * Float.BYTES;
                float red = rgbFloatBuffer.getFloat(offset);
                float green = rgbFloatBuffer.getFloat(offset + Float.BYTES);
                float blue = rgbFloatBuffer.getFloat(offset + 2 * Float.BYTES);

                buffer.put(clampToByte(red));
                buffer.put(clampToByte(green));
                buffer.put(clampToByte(blue));

                byte alpha;
                // Without a mask every pixel is opaque. With one, mask float i, on the same 0..255
                // scale as the colors, becomes alpha.
                if (maskFloatBuffer == null) {
                    alpha = (byte) 0xFF;
                } else {
                    alpha = clampToByte(maskFloatBuffer.getFloat(i * Float.BYTES));
                }
                buffer.put(alpha);
            }
            buffer.rewind();
            // Rewinding lets copyPixelsFromBuffer read from the start; it fills a bitmap whose
            // pixels take four bytes each.
            bitmap.copyPixelsFromBuffer(buffer);
        }
    }

    public void bitmapToFloatRgb(Bitmap bitmap, ByteBuffer outputFloatBuffer) {
        int pixels = pixelCount;
        int height = this.height;
        Objects.requireNonNull(bitmap);
        Objects.requireNonNull(outputFloatBuffer);

        // A size mismatch is rejected before any work, since both paths assume pixelCount pixels.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            throw new IllegalArgumentException(
                "Expected a " + width + "x" + height + " frame, got "
                + bitmap.getWidth() + "x" + bitmap.getHeight()
            );
        }

        // Writes start at the buffer's current position, and on both paths the buffer ends
        // advanced past the written floats.
        int originalPosition = outputFloatBuffer.position();
        boolean didNative = false;
        if (outputFloatBuffer.isDirect()) {
            try {
                didNative = BeautificationLib.rgbaBitmapToFloatRgb(
                    bitmap,
                    outputFloatBuffer,
                    originalPosition
                );
            } catch (Throwable throwable) {
                if (!nativeFailed) {
                    nativeFailed = true;
                    AppLogger.ensureInitialized();
                    AppLogger.logger.log(
                        "Native mask conversion unavailable, falling back to JVM",
                        Log.INFO,
                        throwable
                    );
                }
            }
        }
        if (!didNative) {
            ByteBuffer buffer = (ByteBuffer) scratch;
            if (buffer == null) {
                buffer = ByteBuffer
                    .allocateDirect(pixels * 4)
                    .order(ByteOrder.nativeOrder());
                scratch = buffer;
                Objects.requireNonNull(buffer);
            }
            buffer.rewind();
            bitmap.copyPixelsToBuffer(buffer);
            int outputPosition = originalPosition;
            for (int i = 0; i < pixels; i++) {
                int bitmapOffset = i * 4;
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255.0
                // rather than -1.0.
                outputFloatBuffer.putFloat(
                    outputPosition,
                    buffer.get(bitmapOffset) & 0xFF
                );
                outputFloatBuffer.putFloat(
                    outputPosition + Float.BYTES,
                    buffer.get(bitmapOffset + 1) & 0xFF
                );
                outputFloatBuffer.putFloat(
                    outputPosition + 2 * Float.BYTES,
                    buffer.get(bitmapOffset + 2) & 0xFF
                );
                // Drop alpha channel.
                outputPosition += 3 * Float.BYTES;
            }
        }
        // Advances by 12 bytes per pixel, so a 2x2 frame moves the position 48 bytes past where it
        // began.
        outputFloatBuffer.position(originalPosition + pixels * 3 * Float.BYTES);
    }

    // Appends source[start, end) to the scratch byte array, growing it as needed;
    // height counts the bytes written so far.
    public void appendBytes(byte[] source, int start, int end) {
        // Returns without copying unless nativeFailed is set, and scratch must then hold a byte
        // array.
        if (!nativeFailed) return;
        int length = end - start;
        byte[] bytes = (byte[]) scratch;
        int capacity = bytes.length;
        if (capacity < height + length) {
            // Grows to twice the needed size; capacity 8 with 6 bytes used and 5 more needed
            // becomes 22.
            bytes = Arrays.copyOf(bytes, 2 * (height + length));
            scratch = bytes;
        }
        System.arraycopy(source, start, bytes, height, length);
        height += length;
    }

    /**
     * Leaves the dimensions and pixelCount at zero.
     */
    public RgbFloatConverter() {}
}
