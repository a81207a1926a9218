/*
 * Publishes a local image or video into the shared media store. A pending row is inserted first,
 * then the file's timestamp and, for images, its EXIF dates are set. The bytes are copied into the
 * row, which is published by clearing is_pending. Any failure after the insert deletes the row
 * again, so callers get either a published URI or null.
 */
package unnamed;

import kotlin.Result;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class GalleryExporter {
    public final Context context;

    public GalleryExporter(Context context) {
        // getClass acts as a null check: a null context throws here rather than failing later.
        context.getClass();
        this.context = context;
    }

    /**
     * Copies a local file into the shared media store under DCIM/Persona. Returns the new content
     * URI, or null on any failure. Bit 2 of defaults resets the duration to 0. Bit 4 sets deleteSource, which
     * deletes the source file after success.
     */
    public static Uri exportToGallery(GalleryExporter galleryExporter, String filePath, int duration, boolean deleteSource, int defaults) {
        // defaults is a bitmask that overrides the arguments. For example, defaults = 6 both
        // clears duration and forces deleteSource to true.
        if ((defaults & 2) != 0) {
            duration = 0;
        }
        if ((defaults & 4) != 0) {
            deleteSource = true;
        }
        galleryExporter.getClass();
        File file = new File(filePath);
        // Image or video is decided by the MIME type prefix. Any type not starting with image goes
        // to the video collection.
        boolean isImage = StringUtils.startsWith(MimeTypes.getMimeType(file), "image", false);
        String relativePath = Environment.DIRECTORY_DCIM.concat("/Persona");
        Uri uri = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", MimeTypes.getMimeType(file));
        contentValues.put("relative_path", relativePath);
        // is_pending = 1 keeps the row hidden from other apps until it is cleared after the copy
        // below.
        contentValues.put("is_pending", 1);
        contentValues.put("datetaken", Long.valueOf(currentTimeMillis));
        // datetaken is in milliseconds, while date_added and date_modified are in seconds. For
        // example, 5432 ms becomes 5 s by integer division.
        long seconds = currentTimeMillis / 1000;
        contentValues.put("date_added", Long.valueOf(seconds));
        contentValues.put("date_modified", Long.valueOf(seconds));
        // Duration is stored only for videos and only when it is non-zero.
        if (!isImage && duration != 0) {
            contentValues.put("duration", Integer.valueOf(duration));
        }
        ContentResolver contentResolver = galleryExporter.context.getContentResolver();
        Uri itemUri = null;
        try {
            itemUri = contentResolver.insert(uri, contentValues);
        } catch (Throwable th) {
            // An insert failure is only logged. itemUri stays null, so the method returns null.
            AppLogger.instance.log("GalleryExporter: insert failed for ".concat(file.getName()), 4, th);
        }
        if (itemUri != null) {
            try {
                file.setLastModified(currentTimeMillis);
                if (isImage) {
                    stampExifDate(file, currentTimeMillis);
                }
                OutputStream openOutputStream = contentResolver.openOutputStream(itemUri);
                try {
                    Path path = file.toPath();
                    // Throwing inside the try sends a missing stream through the same
                    // close-and-rollback path as a failed copy.
                    if (openOutputStream == null) {
                        throw new IllegalArgumentException("no output stream for " + itemUri);
                    }
                    Files.copy(path, openOutputStream);
                } catch (Throwable copyError) {
                    // closeFinally closes the stream with the copy error attached. The rethrow
                    // then reaches the outer catch, which deletes the pending row.
                    ResourceUtils2.closeFinally(openOutputStream, copyError);
                    throw copyError;
                }
                openOutputStream.close();
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("is_pending", 0);
                // Exactly one updated row counts as published. Any other count deletes the row and
                // returns null.
                int update = contentResolver.update(itemUri, contentValues2, null, null);
                if (update != 1) {
                    AppLogger.init();
                    AppLogger.instance.print(4, "GalleryExporter: could not publish " + itemUri + " (updated = " + update + ')');
                    contentResolver.delete(itemUri, null, null);
                    return null;
                } else if (!deleteSource) {
                    return itemUri;
                } else {
                    // The source is deleted only after the row is published. The boolean result of
                    // delete is not checked.
                    file.delete();
                    return itemUri;
                }
            } catch (Throwable exportError) {
                AppLogger.init();
                AppLogger.instance.log("GalleryExporter: export failed, rolling back " + itemUri, 4, exportError);
                // A failing rollback delete is swallowed, so the method still falls through to
                // return null.
                try {
                    Result.Companion companion = Result.Companion;
                    contentResolver.delete(itemUri, null, null);
                } catch (Throwable ignored) {
                    Result.Companion companion2 = Result.Companion;
                }
            }
        }
        return null;
    }

    /**
     * Writes one formatted time into three EXIF date tags. The pattern gives EXIF's
     * colon-separated form, and Locale.US keeps the digits ASCII. Failures are only logged, so the
     * export goes on without the tags.
     */
    public static void stampExifDate(File file, long timeMillis) {
        try {
            String format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
            ExifInterface exifWriter = new ExifInterface(file.getAbsolutePath());
            exifWriter.setAttribute("DateTimeOriginal", format);
            exifWriter.setAttribute("DateTimeDigitized", format);
            exifWriter.setAttribute("DateTime", format);
            exifWriter.saveAttributes();
        } catch (Throwable th) {
            AppLogger.instance.log("GalleryExporter: could not stamp EXIF date on ".concat(file.getName()), 4, th);
        }
    }
}
