/*
 * Room's concrete database for analytics events. It supplies the DAO, an invalidation tracker over
 * the single analytics_events table and the open delegate, and it declares no auto-migrations. The
 * DAO is built on the first analyticsEventDao call and reused afterwards.
 */
package com.norrebex.gradient.photo.analytics.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.AnalyticsEventDao;
import unnamed.AnalyticsOpenHelper;

@SuppressWarnings("ALL")
public final class AnalyticsEventDatabase_Impl extends AnalyticsEventDatabase {
  public final Lazy daoLazy;

  public AnalyticsEventDatabase_Impl() {
    // Kotlin's lazy uses synchronized initialization by default, so concurrent first calls still
    // produce a single DAO for this database.
    this.daoLazy = LazyKt.lazy(() -> new AnalyticsEventDao(this));
  }

  @NonNull
  @Override
  public final AnalyticsEventDao analyticsEventDao() {
    return (AnalyticsEventDao)this.daoLazy.getValue();
  }

  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, meaning no shadow tables and no views, so only analytics_events is
    // tracked.
    final LinkedHashMap tables = new LinkedHashMap();
    final LinkedHashMap viewTables = new LinkedHashMap();
    return new InvalidationTracker(this, tables, viewTables, "analytics_events");
  }

  @NonNull
  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new AnalyticsOpenHelper(this);
  }

  @Override
  public void clearAllTables() {
    // Clears only the analytics_events table.
    super.performClear(false, "analytics_events");
  }

  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @NonNull
  @Override
  public final List createAutoMigrations(@NonNull Map autoMigrationSpecs) {
    // No auto-migrations or specs are declared, so both results are empty.
    return new ArrayList();
  }

  @NonNull
  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet();
  }

  @NonNull
  @Override
  public final Map getRequiredTypeConverterClasses() {
    final LinkedHashMap typeConverters = new LinkedHashMap();
    // AnalyticsEventDao is registered with an empty list, meaning it needs no type converters.
    typeConverters.put(JvmClassMappingKt.getKotlinClass(AnalyticsEventDao.class), CollectionsKt.emptyList());
    return typeConverters;
  }
}
