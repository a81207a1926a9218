/*
 * Implements PhotosDatabase for Room on a single Photo table. Only that table is tracked for
 * changes and cleared, no auto-migrations or type converters are declared, and photoDao returns a
 * ScopeOwner built lazily through a PresenterProvider bound to this database. Room invokes the
 * create methods during setup.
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

import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.OpenHelperDelegate;
import unnamed.PresenterProvider;
import unnamed.ScopeOwner;
import kotlin.collections.EmptyList;

public final class PhotosDatabase_Impl extends PhotosDatabase {

    /**
     * Created on the first getValue call and then returned unchanged by photoDao.
     */
    public final Lazy photoDaoLazy = LazyFactory.create(new PresenterProvider(9, this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Observers can be notified only for the Photo table; the shadow-table and view maps stay
        // empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Photo");
    }

    @Override
    public void clearAllTables() {
        // Clears the Photo table, passing false as the foreign-key flag.
        super.performClear(false, "Photo");
    }

    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Each call returns a new delegate bound to this database.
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
        // The DAO type maps to an empty list, so no type converters are required.
        result.put(LogFactory.classOf(ScopeOwner.class), EmptyList.INSTANCE);
        return result;
    }

    @Override
    public final ScopeOwner photoDao() {
        return (ScopeOwner) photoDaoLazy.getValue();
    }
}
