package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norrebex.gradient.photo.elrelio.model.db.PhotosDatabase_Impl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Written from its caller PhotosDatabase_Impl.createOpenDelegate: the schema of the photos database,
 * the single table Photo with the eight columns PhotoDaoImpl binds and reads (photo.db.Photo).
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    static final String CREATE_PHOTO = "CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER NOT NULL, `path` TEXT, `duration` INTEGER NOT NULL, `mimeType` TEXT, `date` INTEGER NOT NULL, `exist` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `withFace` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String IDENTITY_HASH = md5(CREATE_PHOTO);

    public final PhotosDatabase_Impl database;

    public OpenHelperDelegate(PhotosDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    /** The schema's identity (Room's check on open): the MD5 of its create statement. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, CREATE_PHOTO);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)")) {
            statement.bindText(1, IDENTITY_HASH);
            statement.step();
        }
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
