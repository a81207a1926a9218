/*
 * Turns a background tool choice and a loosely typed parameter map into an effect object, and maps
 * the content behind a Uri into memory for reading. createBackground reads all of its numbers
 * through getIntOrDefault, so a missing or non-numeric entry falls back to a fixed default instead
 * of failing. mapFileToBuffer is independent of the other two and reads through the given
 * Context's ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

public abstract class BackgroundUtils {

    /**
     * Returns null for a null type and for any type that has no case here. Brightness, saturation,
     * color balance and details all read the same "background_value" key, with default 0.
     */
    public static Effect createBackground(ToolType type, Map params) {
        if (type == null) return null;

        int intensity;
        switch (type) {
            case BACKGROUND_BRIGHTNESS:
                intensity = getIntOrDefault(params, "background_value", 0);
                return new ExposureEffect(intensity);

            case BACKGROUND_SATURATION:
                intensity = getIntOrDefault(params, "background_value", 0);
                return new Saturation(intensity);

            case BACKGROUND_COLOR_BALANCE:
                intensity = getIntOrDefault(params, "background_value", 0);
                return new ColorBalanceEffect(intensity);

            case BACKGROUND_DETAILS:
                intensity = getIntOrDefault(params, "background_value", 0);
                return new DetailsEffect(intensity);

            case BACKGROUND_BLUR:
                // Blur reads two keys: the preset, default -1, is passed to
                // BlurType.Companion.findByCode, and the intensity defaults to 80, so an empty map
                // gives a blur of intensity 80.
                Integer blurPreset = getIntOrDefault(params, "background_blur_preset", -1);
                BlurType blurType = BlurType.Companion.findByCode(blurPreset);
                int blurIntensity = getIntOrDefault(params, "background_blur_intensity", 80);
                return new BlurEffect(blurType, blurIntensity);
        }

        return null;
    }

    /**
     * A null map, a missing key or a value that is not a Number all give default_; a Double of
     * 42.9 becomes 42 through intValue.
     */
    public static final int getIntOrDefault(Map params, String key, int default_) {
        Object value = params != null ? params.get(key) : null;
        Number number = value instanceof Number ? (Number) value : null;
        return number != null ? number.intValue() : default_;
    }

    public static MappedByteBuffer mapFileToBuffer(Context context, Uri imageUri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(imageUri, "r", null)) {
            // A provider may return no descriptor, which gives null.
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                // The whole file, from offset 0 up to its size, is mapped read-only; a mapped
                // buffer stays usable after try-with-resources closes the stream and the
                // descriptor.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size());
            }
        } catch (IOException e) {
            // A failure to open or map, including a missing file, gives null rather than an
            // exception.
            return null;
        }
    }
}
