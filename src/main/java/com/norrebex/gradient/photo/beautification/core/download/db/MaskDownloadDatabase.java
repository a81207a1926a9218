package com.norrebex.gradient.photo.beautification.core.download.db;

import androidx.room.RoomDatabase;
import unnamed.MaskDownloadDao;
import unnamed.ModeDispatcher3;

public abstract class MaskDownloadDatabase extends RoomDatabase {
  public static volatile MaskDownloadDatabase instance;
  public static final ModeDispatcher3 Companion = new ModeDispatcher3(23);

  /**
   * Implemented in MaskDownloadDatabase_Impl, which builds the DAO lazily on the first call.
   */
  public abstract MaskDownloadDao maskDownloadDao();
}
