package com.norrebex.gradient.photo.elrelio.model.db;

import android.database.Cursor;

import h4.f_2;
import androidx.room.RoomDatabase;
import h4.o_2;
import h4.p_2;

import ho.b0_2;

import j4.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import photo.db.Exist;
import photo.db.Photo;
import photo.db.PhotoDao;

import unnamed.ScopeOwner;

import y2.d_2;

/**
 * Room DAO for Photo rows. Each write runs in its own transaction, and reads build Photo objects
 * column by column.
 */
public final class PhotoDaoImpl implements PhotoDao, ScopeOwner {
    public final RoomDatabase database;
    public final f_2 insertionAdapter;
    public final f_2<Exist> existUpdateAdapter;
    public final f_2<Photo> photoUpdateAdapter;
    public final p_2 resetExistStatement;

    public PhotoDaoImpl(RoomDatabase db) {
        this.database = db;
        // INSERT OR IGNORE leaves an existing row with the same id untouched.
        this.insertionAdapter = new f_2(db, 1) {
            @Override
            public void e(l4.e_2 statement, Object obj) {
                Photo photo = (Photo) obj;
                // Bind indexes 1 to 8 follow the column order in the INSERT text.
                statement.O0(1, photo.id);
                String str = photo.path;
                if (str == null) {
                    statement.o1(2);
                } else {
                    statement.A0(2, str);
                }
                statement.O0(3, photo.duration);
                String str2 = photo.mimeType;
                if (str2 == null) {
                    statement.o1(4);
                } else {
                    statement.A0(4, str2);
                }
                statement.O0(5, photo.date);
                statement.O0(6, photo.exist);
                statement.O0(7, photo.processed);
                statement.O0(8, photo.withFace);
            }

            @Override
            public String c() {
                return "INSERT OR IGNORE INTO `Photo` (`id`,`path`,`duration`,`mimeType`,`date`,`exist`,`processed`,`withFace`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.existUpdateAdapter = new f_2(db, 0) {
            @Override
            public String c() {
                // id is set to its own value, so only exist changes; ids with no row are skipped.
                return "UPDATE OR ABORT `Photo` SET `id` = ?,`exist` = ? WHERE `id` = ?";
            }

            @Override
            public void e(l4.e_2 statement, Object obj) {
                Exist exist = (Exist) obj;
                statement.O0(1, exist.id);
                statement.O0(2, exist.exist);
                // Index 3 is the WHERE id.
                statement.O0(3, exist.id);
            }
        };
        this.photoUpdateAdapter = new f_2(db, 0) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `Photo` SET `id` = ?,`path` = ?,`duration` = ?,`mimeType` = ?,`date` = ?,`exist` = ?,`processed` = ?,`withFace` = ? WHERE `id` = ?";
            }

            @Override
            public void e(l4.e_2 statement, Object obj) {
                Photo photo = (Photo) obj;
                statement.O0(1, photo.id);
                String str = photo.path;
                if (str == null) {
                    statement.o1(2);
                } else {
                    statement.A0(2, str);
                }
                statement.O0(3, photo.duration);
                String str2 = photo.mimeType;
                if (str2 == null) {
                    statement.o1(4);
                } else {
                    statement.A0(4, str2);
                }
                statement.O0(5, photo.date);
                statement.O0(6, photo.exist);
                statement.O0(7, photo.processed);
                statement.O0(8, photo.withFace);
                // Index 9 is the WHERE id; a photo whose id has no row changes nothing.
                statement.O0(9, photo.id);
            }
        };
        new AtomicBoolean(false);
        this.resetExistStatement = new p_2(db) {
            @Override
            public String c() {
                // Keeps every row and sets exist to 0, so queries filtered on exist=1 then return
                // nothing.
                return "UPDATE photo SET exist=0";
            }
        };
    }

    @Override
    public void insertExists(List<Exist> list) {
        this.database.b();
        this.database.a();
        // m marks success before i ends the transaction; an exception skips m, so i rolls back.
        this.database.h();
        try {
            // The whole list shares one transaction; a row aborted by OR ABORT rolls back every
            // row.
            this.existUpdateAdapter.g(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void insertPhoto(Photo photo) {
        this.database.b();
        this.database.a();
        this.database.h();
        try {
            // This runs the update adapter, so a photo whose id is not stored is not added.
            this.photoUpdateAdapter.f(photo);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        l4.e_2 statement = this.resetExistStatement.a();
        this.database.a();
        this.database.h();
        try {
            // On failure the statement is released before rethrowing; on success the shared cached
            // statement is freed by clearing its in-use flag.
            statement.v();
            this.database.m();
        } catch (Throwable th) {
            this.database.i();
            this.resetExistStatement.d(statement);
            throw th;
        }
        this.database.i();
        p_2 resetStatement = this.resetExistStatement;
        if (statement == resetStatement.c) {
            resetStatement.a.set(false);
        }
    }

    @Override
    public void updatePhotos(List<Photo> list) {
        this.database.b();
        this.database.a();
        this.database.h();
        try {
            // Uses the INSERT OR IGNORE adapter: new ids are added and stored ids keep their old
            // values. One statement is rebound per photo and released in finally.
            f_2 adapter = this.insertionAdapter;
            l4.e_2 statement = adapter.a();
            try {
                for (Photo photo : list) {
                    adapter.e(statement, photo);
                    statement.q0();
                }
            } finally {
                adapter.d(statement);
            }
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public ho.e_2<List<Photo>> observePhotos() {
        // The query is released in finalize, not after call, because the flow may run call many
        // times.
        final o_2 query = o_2.a("SELECT * FROM photo WHERE exist=1 ORDER BY date DESC", 0);
        RoomDatabase db = this.database;
        // A write to the photo table reruns the query and emits a new list.
        String[] tableNames = {"photo"};
        Callable<List<Photo>> callable = new Callable<List<Photo>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Photo> call() throws Exception {
                Cursor cursor = c_2.b(PhotoDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = j4.b_2.a(cursor, "id");
                    int pathIndex = j4.b_2.a(cursor, "path");
                    int durationIndex = j4.b_2.a(cursor, "duration");
                    int mimeTypeIndex = j4.b_2.a(cursor, "mimeType");
                    int dateIndex = j4.b_2.a(cursor, "date");
                    int existIndex = j4.b_2.a(cursor, "exist");
                    int processedIndex = j4.b_2.a(cursor, "processed");
                    int withFaceIndex = j4.b_2.a(cursor, "withFace");
                    // The list is presized to the cursor's row count.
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
        d_2.j(db, "db");
        d_2.j(tableNames, "tableNames");
        d_2.j(callable, "callable");
        return new b0_2<>(new h4.c_2(tableNames, false, db, callable, null));
    }

    @Override
    public List<Photo> getAllPhotos() {
        // Only rows with a detected face that still exist, newest first.
        o_2 query = o_2.a("SELECT * FROM photo WHERE withFace >= 1 AND exist = 1 ORDER BY date DESC", 0);
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false, null);
        try {
            int idIndex = j4.b_2.a(cursor, "id");
            int pathIndex = j4.b_2.a(cursor, "path");
            int durationIndex = j4.b_2.a(cursor, "duration");
            int mimeTypeIndex = j4.b_2.a(cursor, "mimeType");
            int dateIndex = j4.b_2.a(cursor, "date");
            int existIndex = j4.b_2.a(cursor, "exist");
            int processedIndex = j4.b_2.a(cursor, "processed");
            int withFaceIndex = j4.b_2.a(cursor, "withFace");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Photo(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getLong(durationIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getLong(dateIndex), cursor.getInt(existIndex), cursor.getInt(processedIndex), cursor.getInt(withFaceIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Released here because this query object runs only once.
            query.release();
        }
    }
}
