package com.norrebex.gradient.photo.elrelio.model.db;

import kotlin.Lazy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.OpenHelperDelegate;
import unnamed.Orientation;
import unnamed.PresenterProvider;
import unnamed.ScopeOwner;
import unnamed.TableInvalidationHub;
import kotlin.collections.EmptyList;

public final class PhotosDatabase_Impl extends PhotosDatabase {

    /**
     * The DAO is created on the first photoDao() call rather than at construction.
     */
    public final Lazy photoDaoLazy = LazyFactory.create(new PresenterProvider(9, this));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final TableInvalidationHub createInvalidationHub() {
        // No shadow or view tables are registered. "Photo" is the single table handed to the hub.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new TableInvalidationHub(this, shadowTablesMap, viewTables, "Photo");
    }

    @Override
    public final Orientation createOpenDelegate() {
        OpenHelperDelegate delegate = new OpenHelperDelegate(this);
        return delegate;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap result = new LinkedHashMap();
        // The only entry maps the DAO class to k63.a.
        result.put(LogFactory.classOf(ScopeOwner.class), EmptyList.INSTANCE);
        return result;
    }

    @Override
    public final ScopeOwner photoDao() {
        return (ScopeOwner) photoDaoLazy.getValue();
    }
}
