/*
 * Declares an abstract Room database exposing four DAOs, for photoshoots, their tasks, their
 * images and transactions, plus a volatile shared INSTANCE slot and a static migrations object.
 */
package com.norrebex.gradient.photo.elrelio.model.db;

import androidx.room.RoomDatabase;
import unnamed.ApplicationServices;
import unnamed.PhotoshootDao;
import unnamed.PhotoshootImagesDao;
import unnamed.PhotoshootTaskDao;
import unnamed.TransactionDao;

public abstract class PhotoshootDatabase extends RoomDatabase {

    public abstract PhotoshootDao photoshootDao();

    public abstract PhotoshootTaskDao photoshootTaskDao();

    public abstract PhotoshootImagesDao photoshootImagesDao();

    public abstract TransactionDao transactionDao();

    /**
     * Volatile so that a value stored by one thread is visible to reads on other threads.
     */
    public static volatile PhotoshootDatabase INSTANCE;

    public static final ApplicationServices migrations = new ApplicationServices(25);
}
