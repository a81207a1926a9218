/*
 * Looks up the indexes of seven media columns once per cursor, so that rows can be read by stored
 * int rather than by name; getColumnIndex gives -1 for a column the cursor lacks, so callers must
 * check before reading.
 */
package unnamed;

import android.database.Cursor;

public final class MediaCursorColumns {
    public final int dateAddedColumn;
    public final int dateTakenColumn;
    public final int displayNameColumn;
    public final int durationColumn;
    public final int idColumn;
    public final int mimeTypeColumn;
    public final int sizeColumn;

    public MediaCursorColumns(Cursor cursor) {
        this.idColumn = cursor.getColumnIndex("_id");
        this.mimeTypeColumn = cursor.getColumnIndex("mime_type");
        this.sizeColumn = cursor.getColumnIndex("_size");
        this.displayNameColumn = cursor.getColumnIndex("_display_name");
        this.durationColumn = cursor.getColumnIndex("duration");
        this.dateAddedColumn = cursor.getColumnIndex("date_added");
        this.dateTakenColumn = cursor.getColumnIndex("datetaken");
    }
}
