/*
 * Implements GalleryDatabase for Room over the single Photo table. Change tracking and clearing
 * cover only that table, no auto-migrations or type converters are declared, and the ScopeOwner
 * DAO is built lazily on first request. Room calls the create methods while setting the database
 * up.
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

import unnamed.FactoryFunction;
import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.OpenHelperDelegate;
import unnamed.ScopeOwner;
import kotlin.collections.EmptyList;

public final class GalleryDatabase_Impl extends GalleryDatabase {

    /**
     * Built on the first getValue call and reused by photoDao after that; the factory is handed
     * this database.
     */
    public final Lazy photoDaoLazy = LazyFactory.create(new FactoryFunction(24, this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A fresh empty list on each call, so Room applies no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only the Photo table is observed; no shadow tables or views are mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Photo");
    }

    @Override
    public void clearAllTables() {
        // Empties the Photo table; false is the foreign-key flag, so no foreign-key handling is
        // requested.
        super.performClear(false, "Photo");
    }

    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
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
        // Maps the DAO type to an empty list, meaning it needs no type converters.
        result.put(LogFactory.classOf(ScopeOwner.class), EmptyList.INSTANCE);
        return result;
    }

    @Override
    public final ScopeOwner photoDao() {
        return (ScopeOwner) photoDaoLazy.getValue();
    }
}
