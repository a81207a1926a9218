package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norrebex.gradient.photo.elrelio.model.db.GalleryDatabase_Impl;
import com.norrebex.gradient.photo.elrelio.model.db.PhotosDatabase_Impl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Written from its callers PhotosDatabase_Impl.createOpenDelegate and GalleryDatabase_Impl.createOpenDelegate: the
 * schema both databases share, the single table Photo with the eight columns PhotoDaoImpl binds and reads
 * (photo.db.Photo). The tree names neither the schema version nor Room's identity hash: version 1 and the MD5 of the
 * create statement are this file's choice, so a database file another build of the app wrote is not taken as this one.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    static final String CREATE_PHOTO = "CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER NOT NULL, `path` TEXT, `duration` INTEGER NOT NULL, `mimeType` TEXT, `date` INTEGER NOT NULL, `exist` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `withFace` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String IDENTITY_HASH = md5(CREATE_PHOTO);

    /** PhotosDatabase_Impl or GalleryDatabase_Impl. */
    public final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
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
        if (database instanceof GalleryDatabase_Impl) {
            ((GalleryDatabase_Impl) database).initInvalidationTracker(connection);
        } else {
            ((PhotosDatabase_Impl) database).initInvalidationTracker(connection);
        }
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** As Room's generated check: the Photo table found in the file must be the one CREATE_PHOTO defines. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("exist", new TableInfo.Column("exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("withFace", new TableInfo.Column("withFace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("Photo", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo found = TableInfo.read(connection, "Photo");
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "Photo(photo.db.Photo).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
