/*
 * Room's open delegate for the mask download database at schema version 1. It creates
 * mask_downloads, keyed by maskId, and Room's master table, and records the identity hash in the
 * master table. On each open it starts the invalidation tracker that the DAO's observing flows
 * depend on.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norrebex.gradient.photo.beautification.core.download.db.MaskDownloadDatabase_Impl;

/**
 * Schema of the mask download database, version 1: the single table mask_downloads, whose columns
 * are the ones MaskDownloadDaoImpl writes and reads (one row per mask, keyed by maskId).
 */
public final class MaskDownloadOpenHelper extends RoomOpenDelegate {
    public static final String IDENTITY_HASH = "6d2c1f0e9b8a47c5a3e1d0f2b4c6a8e0";

    public final MaskDownloadDatabase_Impl database;

    public MaskDownloadOpenHelper(MaskDownloadDatabase_Impl database) {
        // Passes version 1, with the same hash as both the identity hash and the legacy hash.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mask_downloads` (`maskId` TEXT NOT NULL, `maskName` TEXT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT NOT NULL, `localPath` TEXT, `status` TEXT NOT NULL, `progress` REAL NOT NULL, `error` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`maskId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the hash Room checks when the file is opened again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Drops only the data table; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mask_downloads`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Without this, observeByStates flows would not be told about writes to mask_downloads.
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
