/*
 * Builds a Media from the current cursor row, taking the column indices from MediaCursorColumns
 * and deriving a content URI from the row id and MIME type.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norrebex.gradient.photo.model.Media;

public final class MediaCursorMapper {

    public static Media fromCursor(Cursor cursor, MediaCursorColumns mediaCursorColumns) {
        long j = cursor.getLong(mediaCursorColumns.idColumn);
        String string = cursor.getString(mediaCursorColumns.mimeTypeColumn);
        // A missing MIME type is treated as JPEG, which also sends the row to the Images URI.
        if (string == null) {
            string = "image/jpeg";
        }
        // A type starting with "image" selects the Images collection, and anything else the Video
        // collection.
        Uri withAppendedId = StringUtils.startsWith(string, "image", false) ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, j) : ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, j);
        Media media = new Media(j, withAppendedId.toString(), 0, 0, 0L, null, null, 0L, 0L, 0L, false);
        media.setSize(cursor.getLong(mediaCursorColumns.sizeColumn));
        media.setName(cursor.getString(mediaCursorColumns.displayNameColumn));
        media.setMimeType(string);
        media.setDuration(cursor.getLong(mediaCursorColumns.durationColumn));
        media.setDate(cursor.getLong(mediaCursorColumns.dateAddedColumn));
        int i = mediaCursorColumns.dateTakenColumn;
        // A negative dateTakenColumn means the column is absent, and dateTaken becomes 0.
        media.setDateTaken(i >= 0 ? cursor.getLong(i) : 0);
        return media;
    }
}
