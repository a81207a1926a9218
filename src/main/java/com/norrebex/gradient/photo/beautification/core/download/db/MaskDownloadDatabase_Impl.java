/*
 * Supplies the concrete Room database behind MaskDownloadDatabase, built around a single table,
 * mask_downloads. Room calls the create methods here to get the open delegate and the invalidation
 * tracker, and callers reach stored data only through maskDownloadDao.
 */
package com.norrebex.gradient.photo.beautification.core.download.db;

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

import kotlin.collections.EmptyList;
import unnamed.InitTask2;
import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.MaskDownloadDao;
import unnamed.MaskDownloadOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaskDownloadDatabase_Impl extends MaskDownloadDatabase {
  // Holds the DAO lazily: the first maskDownloadDao call runs the initializer, and later calls
  // reuse that same value.
  public final Lazy _maskDownloadDao = LazyFactory.lazy(new InitTask2(22, this));

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new MaskDownloadOpenHelper(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only mask_downloads and has no shadow tables or
    // views.
    return new InvalidationTracker(this, new LinkedHashMap<String, String>(), new LinkedHashMap<String, Set<String>>(), "mask_downloads");
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
    // The DAO is registered with an empty list, which means it needs no type converters.
    _typeConvertersMap.put(LogFactory.kotlinClass(MaskDownloadDao.class), EmptyList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // The false flag declares that the table has no foreign keys to handle while it is cleared.
    super.performClear(false, "mask_downloads");
  }

  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final MaskDownloadDao maskDownloadDao() {
    return (MaskDownloadDao) _maskDownloadDao.getValue();
  }
}
