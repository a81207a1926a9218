/*
 * Holds one RoomDatabase reference, fixed when the holder is built.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SourceHolder {
    public final RoomDatabase source;

    public SourceHolder(RoomDatabase source) {
        this.source = source;
    }

}
