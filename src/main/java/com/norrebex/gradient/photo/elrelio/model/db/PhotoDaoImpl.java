/*
 * Room data access for the Photo table. Four statements built once in the constructor against one
 * RoomDatabase back the write methods, and two SELECT queries back the reads. Each write runs off
 * the main thread inside its own transaction and commits only when its statement finishes without
 * throwing. No method removes rows; each row's exist flag is cleared for all rows by deleteAll and
 * set per id by insertExists. Both readers return only rows with exist = 1, newest date first.
 */
package com.norrebex.gradient.photo.elrelio.model.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import photo.db.Exist;
import photo.db.Photo;
import photo.db.PhotoDao;

import unnamed.ScopeOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class PhotoDaoImpl implements PhotoDao, ScopeOwner {
    public final RoomDatabase database;
    /**
     * INSERT OR IGNORE of all eight columns; a row that would break a uniqueness constraint is
     * skipped without error instead of replacing the stored one.
     */
    public final EntityInsertionAdapter<Photo> insertionAdapter;
    /**
     * Updates only id and exist of the row matching Exist.id; every other column keeps its stored
     * value.
     */
    public final EntityDeletionOrUpdateAdapter<Exist> existUpdateAdapter;
    /**
     * Rewrites all eight columns of the row whose id matches photo.id; a photo with no matching
     * row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<Photo> photoUpdateAdapter;
    /**
     * Clears exist on every row; it is acquired and released around each use so Room can reuse one
     * compiled statement.
     */
    public final SharedSQLiteStatement resetExistStatement;

    public PhotoDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<Photo>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Photo photo) {
                // SQLite parameters are 1-based and follow the column order in createQuery: id,
                // path, duration, mimeType, date, exist, processed, withFace.
                statement.bindLong(1, photo.id);
                String path = photo.path;
                // path and mimeType are the only nullable columns and need bindNull; every other
                // field is bound as a long.
                if (path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, path);
                }
                statement.bindLong(3, photo.duration);
                String mimeType = photo.mimeType;
                if (mimeType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, mimeType);
                }
                statement.bindLong(5, photo.date);
                statement.bindLong(6, photo.exist);
                statement.bindLong(7, photo.processed);
                statement.bindLong(8, photo.withFace);
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Photo` (`id`,`path`,`duration`,`mimeType`,`date`,`exist`,`processed`,`withFace`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.existUpdateAdapter = new EntityDeletionOrUpdateAdapter<Exist>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Photo` SET `id` = ?,`exist` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exist exist) {
                // id is bound twice, once as the new value and once in the WHERE clause, so the
                // matched row keeps its id.
                statement.bindLong(1, exist.id);
                statement.bindLong(2, exist.exist);
                statement.bindLong(3, exist.id);
            }
        };
        this.photoUpdateAdapter = new EntityDeletionOrUpdateAdapter<Photo>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Photo` SET `id` = ?,`path` = ?,`duration` = ?,`mimeType` = ?,`date` = ?,`exist` = ?,`processed` = ?,`withFace` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Photo photo) {
                statement.bindLong(1, photo.id);
                String path = photo.path;
                if (path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, path);
                }
                statement.bindLong(3, photo.duration);
                String mimeType = photo.mimeType;
                if (mimeType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, mimeType);
                }
                statement.bindLong(5, photo.date);
                statement.bindLong(6, photo.exist);
                statement.bindLong(7, photo.processed);
                statement.bindLong(8, photo.withFace);
                // Parameter 9 is the WHERE id: for a photo with id 42 the statement sets id = 42
                // on the row matching id = 42, so the key never changes.
                statement.bindLong(9, photo.id);
            }
        };
        new AtomicBoolean(false);
        this.resetExistStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE photo SET exist=0";
            }
        };
    }

    /**
     * Applies every Exist in one transaction. If any update aborts, endTransaction runs without
     * the success mark and the whole list rolls back. An empty list commits a transaction with no
     * changes.
     */
    @Override
    public void insertExists(List<Exist> list) {
        // Room rejects these blocking calls on the main thread and inside a suspending
        // transaction, so the checks come before beginTransaction.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.existUpdateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the stored row that has photo's id through photoUpdateAdapter; a photo whose id is
     * not stored yet is not added.
     */
    @Override
    public void insertPhoto(Photo photo) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.photoUpdateAdapter.handle(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Keeps every row and sets exist to 0 on all of them, so both readers return empty lists until
     * insertExists or insertPhoto sets exist again.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        // The shared statement is acquired before the transaction and released on both the failure
        // path and the success path, so each call returns it to Room once.
        SupportSQLiteStatement statement = this.resetExistStatement.acquire();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            this.database.endTransaction();
            this.resetExistStatement.release(statement);
            throw th;
        }
        this.database.endTransaction();
        this.resetExistStatement.release(statement);
    }

    /**
     * Adds photos with INSERT OR IGNORE in one transaction; a photo that conflicts with a
     * uniqueness constraint leaves the stored row, exist flag included, unchanged.
     */
    @Override
    public void updatePhotos(List<Photo> list) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Emits the list of existing photos, newest first. Room runs the callable again whenever a
     * write invalidates the photo table.
     */
    @Override
    public Flow<List<Photo>> observePhotos() {
        // Every run of the callable shares this query, so it is released only in the callable's
        // finalize and not after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM photo WHERE exist=1 ORDER BY date DESC", 0);
        RoomDatabase db = this.database;
        String[] tableNames = {"photo"};
        Callable<List<Photo>> callable = new Callable<List<Photo>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Photo> call() throws Exception {
                // Column indexes are looked up by name on each run, so the column order of SELECT
                // * does not matter; a missing column throws.
                Cursor cursor = DBUtil.query(PhotoDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int existIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exist");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int withFaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "withFace");
                    // getCount sets the list's initial size, and the cursor is closed in finally
                    // even when mapping a row throws.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new Photo(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(durationIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getLong(dateIndex), cursor.getInt(existIndex), cursor.getInt(processedIndex), cursor.getInt(withFaceIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        };
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        Intrinsics.checkNotNullParameter(callable, "callable");
        // false runs the query outside a transaction; tableNames lists photo, so any change to
        // that table brings a new emission.
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /**
     * One-shot blocking read of rows with exist = 1 and withFace of at least 1, newest date first;
     * of rows with withFace 0, 1 and 3, only those with 1 and 3 are returned.
     */
    @Override
    public List<Photo> getAllPhotos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM photo WHERE withFace >= 1 AND exist = 1 ORDER BY date DESC", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int existIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exist");
            int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
            int withFaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "withFace");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Photo(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(durationIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getLong(dateIndex), cursor.getInt(existIndex), cursor.getInt(processedIndex), cursor.getInt(withFaceIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // This query serves a single call, so unlike the one in observePhotos it is released
            // with the cursor in finally.
            query.release();
        }
    }
}
