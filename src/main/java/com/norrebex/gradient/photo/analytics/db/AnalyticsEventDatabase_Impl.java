package com.norrebex.gradient.photo.analytics.db;

import kotlin.Lazy;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEventDao;
import unnamed.AnalyticsOpenHelper;
import kotlin.collections.EmptyList;
import unnamed.LazyFactory;
import unnamed.LogFactory;
import unnamed.Orientation;
import unnamed.TableInvalidationHub;
import unnamed.TaskDispatcher3;

@SuppressWarnings("ALL")
public final class AnalyticsEventDatabase_Impl extends AnalyticsEventDatabase {
  public final Lazy daoLazy;

  public AnalyticsEventDatabase_Impl() {
    this.daoLazy = LazyFactory.create(new TaskDispatcher3(3, this));
  }

  @NonNull
  @Override
  public final AnalyticsEventDao analyticsEventDao() {
    return (AnalyticsEventDao)this.daoLazy.getValue();
  }

  @NonNull
  @Override
  public final TableInvalidationHub createInvalidationTracker() {
    final LinkedHashMap tables = new LinkedHashMap();
    final LinkedHashMap viewTables = new LinkedHashMap();
    // Invalidation tracks the single table analytics_events and no views.
    return new TableInvalidationHub(this, tables, viewTables, "analytics_events");
  }

  @NonNull
  @Override
  public final Orientation createOpenHelper() {
    return new AnalyticsOpenHelper(this);
  }

  @NonNull
  @Override
  public final List getAutoMigrations(@NonNull LinkedHashMap autoMigrationSpecs) {
    // There are no auto migrations, so the list and the spec set are both empty.
    return new ArrayList();
  }

  @NonNull
  @Override
  public final Set getAutoMigrationSpecs() {
    return new LinkedHashSet();
  }

  @NonNull
  @Override
  public final LinkedHashMap getTypeConverters() {
    final LinkedHashMap typeConverters = new LinkedHashMap();
    // The DAO is mapped to an empty list because it needs no type converters.
    typeConverters.put(LogFactory.key(AnalyticsEventDao.class), EmptyList.INSTANCE);
    return typeConverters;
  }
}
