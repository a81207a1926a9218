package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norrebex.gradient.photo.elrelio.model.db.PhotosDatabase_Impl;

/**
 * Written from its caller PhotosDatabase_Impl.createOpenDelegate: schema of the photos database,
 * the single table Photo with the columns PhotoDaoImpl writes and reads (photo.db.Photo).
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    /** Room only checks that the stored hash equals this one; the tree names none. */
    public static final String IDENTITY_HASH = "Photo";

    public final PhotosDatabase_Impl database;

    public OpenHelperDelegate(PhotosDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER NOT NULL, `path` TEXT, `duration` INTEGER NOT NULL, `mimeType` TEXT, `date` INTEGER NOT NULL, `exist` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `withFace` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Photo`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
