/*
 * Extracts one stored entry from the face_landmarker.task asset into the cache directory and
 * returns the cached file's path or null. A non-empty cache file skips the scan entirely.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Достаёт `.tflite` из task-бандла в app cache и возвращает путь к файлу.
 *
 * Task — ZIP/Store (без сжатия): ищем локальный file-header напрямую по сигнатуре
 * PK\x03\x04 + имени модели, берём stored-данные. Кэш: имя `<name>_<byteSize>.tflite`.
 */
public abstract class ModelExtractor {
    /**
     * byteSize only forms the cache file name; the number of bytes written comes from the entry
     * header. Errors never escape, because every failure path logs and returns null.
     */
    public static String extractModel(Context context, String entry, String cacheKey, long byteSize) {
        File out = new File(context.getCacheDir(), cacheKey + "_" + byteSize + ".tflite");
        // length() is 0 for a missing file, so only a non-empty file counts as a hit.
        if (out.length() > 0L) {
            return out.getAbsolutePath();   // кэш hit
        } else {
            try {
                InputStream input = context.getAssets().open("face_landmarker.task");

                byte[] data;
                try {
                    data = kotlin.io.ByteStreamsKt.readBytes(input);
                } catch (Throwable readError) {
                    ResourceUtils2.closeFinally(input, readError);
                    throw readError;
                }
                input.close();

                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                byte[] nameBytes = entry.getBytes(kotlin.text.Charsets.UTF_8);

                // Tests every offset where a 30-byte fixed header still fits. Header fields are
                // read little-endian, and the two 16-bit lengths are masked to unsigned.
                for(int pos = 0; pos + 30 <= data.length; ++pos) {
                    if (buf.getInt(pos) == 67324752) {
                        short method = buf.getShort(pos + 8);
                        int compSize = buf.getInt(pos + 18);
                        int nameLen = buf.getShort(pos + 26) & '\uffff';
                        int extraLen = buf.getShort(pos + 28) & '\uffff';
                        int nameStart = pos + 30;
                        int dataStart = nameStart + nameLen + extraLen;
                        // Clipped to the array end, so a truncated name field gives a mismatch
                        // instead of an exception.
                        byte[] nameField = kotlin.collections.ArraysKt.copyOfRange(data, nameStart, Math.min(nameStart + nameLen, data.length));
                        boolean nameMatches = Arrays.equals(nameField, nameBytes);
                        if (method == 0 && nameMatches && dataStart + compSize <= data.length) {
                            // Written to .part and then renamed, so an interrupted write never
                            // leaves a non-empty file under the final name for the cache check to
                            // accept.
                            File dst = new File(out.getPath() + ".part");
                            FileOutputStream output = new FileOutputStream(dst);

                            try {
                                output.write(data, dataStart, compSize);
                            } catch (Throwable writeError) {
                                ResourceUtils2.closeFinally(output, writeError);
                                throw writeError;
                            }
                            output.close();

                            dst.renameTo(out);
                            return out.getAbsolutePath();
                        }

                        // Jumps past this entry's data, with -1 offsetting the loop's ++pos.
                        // Example: a header at 100 with name length 20, extra length 0 and size
                        // 1000 gives dataStart 150 and pos 1149, so the next check is at 1150. A
                        // negative size counts as 0.
                        pos = dataStart + Math.max(compSize, 0) - 1;
                    }
                }

                String message = "FaceLandmarkerBundle: no " + entry + " in face_landmarker.task";
                AppLogger.ensureInstance();
                AppLogger.INSTANCE.logMessage(4, message);
                return null;
            } catch (Throwable error) {
                String message = "FaceLandmarkerBundle: can't extract ".concat(entry);
                AppLogger.ensureInstance();
                AppLogger.INSTANCE.logException(message, 4, error);
                FirebaseCrashlytics.getInstance().recordException(error);
                return null;
            }
        }
    }
}
