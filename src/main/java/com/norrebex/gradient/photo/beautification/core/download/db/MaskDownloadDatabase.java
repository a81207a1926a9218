package com.norrebex.gradient.photo.beautification.core.download.db;

import androidx.room.RoomDatabase;
import unnamed.MaskDownloadDao;

public abstract class MaskDownloadDatabase extends RoomDatabase {
  public static volatile MaskDownloadDatabase instance;
  /** The Kotlin companion object: it has no members; MaskDownloadRepository locks on it while it builds the database. */
  public static final Object Companion = new Object();

  /**
   * Implemented in MaskDownloadDatabase_Impl, which builds the DAO lazily on the first call.
   */
  public abstract MaskDownloadDao maskDownloadDao();
}
