/*
 * Writes a Bitmap taken from a ResourceHandle to a file, choosing the compression format from the
 * options or from whether the bitmap has alpha, and reports success as a boolean. When a
 * ByteArrayPool was supplied, the file stream is wrapped in a PooledBufferOutputStream before
 * compressing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements ResourceFileEncoder {

    public static final DecodeOptionKey COMPRESSION_QUALITY = DecodeOptionKey.create(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final DecodeOptionKey COMPRESSION_FORMAT = new DecodeOptionKey("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, DecodeOptionKey.DEFAULT_UPDATER);
    public final ByteArrayPool transformation;

    public BitmapFileEncoder(ByteArrayPool transformation) {
        this.transformation = transformation;
    }

    @Override
    public final int getEncodeStrategy(DecodeOptionsSource decodeOptionsSource) {
        return 2;
    }

    @Override
    public final boolean encode(Object resource, File file, DecodeOptionsSource decodeOptionsSource) {
        Bitmap bitmap = (Bitmap) ((ResourceHandle) resource).get();
        DecodeOptionKey decodeOptionKey = COMPRESSION_FORMAT;
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) decodeOptionsSource.get(decodeOptionKey);
        // With no explicit format, bitmaps with alpha become PNG, which keeps transparency, and
        // the rest become JPEG.
        if (compressFormat == null) {
            if (bitmap.hasAlpha()) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int logTimeState = LogTimer.state;
        SystemClock.elapsedRealtimeNanos();
        // Quality comes from COMPRESSION_QUALITY, which was created with 90; the value is unboxed,
        // so a null here would throw.
        int quality = (Integer) decodeOptionsSource.get(COMPRESSION_QUALITY);
        OutputStream outputStream = null;
        boolean success;
        try {
            outputStream = new FileOutputStream(file);
            ByteArrayPool pool = this.transformation;
            if (pool != null) {
                outputStream = new PooledBufferOutputStream(outputStream, pool);
            }
            bitmap.compress(compressFormat, quality, outputStream);
            // Closing inside the try lets a close failure count as a failed write; the finally
            // block closes again and ignores errors from that second close.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("BitmapEncoder", 3);
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(compressFormat);
            BitmapUtils.getBitmapByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(decodeOptionsSource.get(decodeOptionKey));
            bitmap.hasAlpha();
        }
        return success;
    }
}
