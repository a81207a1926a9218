/*
 * Implements PhotoshootDatabase for Room over four entity tables: PhotoshootEntity,
 * PhotoshootImagesEntity, PhotoshootTaskEntity and TransactionEntity. Each DAO is created lazily
 * by a DaoProvider given this database and an index, and the matching getter casts the lazy value
 * to its DAO type. Change tracking and clearing cover exactly these four tables. No
 * auto-migrations are declared and no DAO requires type converters.
 */
package com.norrebex.gradient.photo.elrelio.model.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DaoProvider;
import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.OpenHelperDelegate;
import unnamed.PhotoshootDao;
import unnamed.PhotoshootImagesDao;
import unnamed.PhotoshootTaskDao;
import unnamed.TransactionDao;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

public final class PhotoshootDatabase_Impl extends PhotoshootDatabase {

    /**
     * The index picks the DAO the provider builds: 0 feeds photoshootDao, 1 photoshootImagesDao, 2
     * photoshootTaskDao and 3 transactionDao. Each getter's cast depends on this pairing.
     */
    public final Lazy photoshootDaoLazy = LazyFactory.create(new DaoProvider(this, 0));
    public final Lazy photoshootImagesDaoLazy = LazyFactory.create(new DaoProvider(this, 1));
    public final Lazy photoshootTaskDaoLazy = LazyFactory.create(new DaoProvider(this, 2));
    public final Lazy transactionDaoLazy = LazyFactory.create(new DaoProvider(this, 3));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list on each call, so no automatic migrations run.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Observers can be notified only for the four tables listed; no shadow tables or views are
        // mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "PhotoshootEntity", "PhotoshootImagesEntity", "PhotoshootTaskEntity", "TransactionEntity");
    }

    @Override
    public void clearAllTables() {
        // Empties the same four tables; false is the foreign-key flag, so no foreign-key handling
        // is requested.
        super.performClear(false, "PhotoshootEntity", "PhotoshootImagesEntity", "PhotoshootTaskEntity", "TransactionEntity");
    }

    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Hands the connection to Room's internal setup of change tracking.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // A new delegate bound to this database is returned on each call.
        OpenHelperDelegate delegate = new OpenHelperDelegate(this);
        return delegate;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap result = new LinkedHashMap();
        KClass photoshootDaoClass = LogFactory.classOf(PhotoshootDao.class);
        // One shared empty list is the converter list for all four DAO classes, meaning none of
        // them needs type converters.
        EmptyList emptyList = EmptyList.INSTANCE;
        result.put(photoshootDaoClass, emptyList);
        result.put(LogFactory.classOf(PhotoshootImagesDao.class), emptyList);
        result.put(LogFactory.classOf(PhotoshootTaskDao.class), emptyList);
        result.put(LogFactory.classOf(TransactionDao.class), emptyList);
        return result;
    }

    @Override
    public final PhotoshootDao photoshootDao() {
        // The first call builds the DAO through its provider; later calls return that same value.
        return (PhotoshootDao) photoshootDaoLazy.getValue();
    }

    @Override
    public final PhotoshootTaskDao photoshootTaskDao() {
        return (PhotoshootTaskDao) photoshootTaskDaoLazy.getValue();
    }

    @Override
    public final PhotoshootImagesDao photoshootImagesDao() {
        return (PhotoshootImagesDao) photoshootImagesDaoLazy.getValue();
    }

    @Override
    public final TransactionDao transactionDao() {
        return (TransactionDao) transactionDaoLazy.getValue();
    }
}
