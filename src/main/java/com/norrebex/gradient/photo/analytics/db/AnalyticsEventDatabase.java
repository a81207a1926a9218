package com.norrebex.gradient.photo.analytics.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Objects;

import unnamed.AnalyticsEventDao;

public abstract class AnalyticsEventDatabase extends RoomDatabase {
  public static final Companion lock = new Companion();

  /**
   * Volatile, so an instance written by one thread is seen by other threads.
   */
  public static volatile AnalyticsEventDatabase instance;

  public abstract AnalyticsEventDao analyticsEventDao();

  public static final class Companion {
    /**
     * Lazily builds the single analytics database, checking instance again inside the lock. Only
     * the application context goes to the builder, so the database never holds on to the caller's
     * context.
     */
    public AnalyticsEventDatabase getInstance(Context context) {
      Objects.requireNonNull(context);
      AnalyticsEventDatabase analyticsEventDatabase = AnalyticsEventDatabase.instance;
      if (analyticsEventDatabase != null) {
        return analyticsEventDatabase;
      }
      synchronized (this) {
        analyticsEventDatabase = AnalyticsEventDatabase.instance;
        if (analyticsEventDatabase == null) {
          Context applicationContext = context.getApplicationContext();
          Objects.requireNonNull(applicationContext);
          analyticsEventDatabase = Room.databaseBuilder(applicationContext, AnalyticsEventDatabase.class, "analytics_events.db").build();
          AnalyticsEventDatabase.instance = analyticsEventDatabase;
        }
      }
      return analyticsEventDatabase;
    }
  }
}
