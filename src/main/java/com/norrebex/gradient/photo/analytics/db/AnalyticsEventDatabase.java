package com.norrebex.gradient.photo.analytics.db;

import unnamed.AnalyticsDatabase;
import unnamed.AnalyticsEventDao;
import unnamed.ApplicationServices;

public abstract class AnalyticsEventDatabase extends AnalyticsDatabase {
  public static final ApplicationServices lock = new ApplicationServices(6);

  /**
   * Volatile, so an instance written by one thread is seen by other threads.
   */
  public static volatile AnalyticsEventDatabase instance;

  public abstract AnalyticsEventDao analyticsEventDao();
}
