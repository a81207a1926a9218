/*
 * Declares an abstract Room database whose single accessor, photoDao, yields a ScopeOwner,
 * alongside a volatile shared INSTANCE slot and a static migrations object.
 */
package com.norrebex.gradient.photo.elrelio.model.db;

import androidx.room.RoomDatabase;
import unnamed.ParamMapper2;
import unnamed.ScopeOwner;

public abstract class GalleryDatabase extends RoomDatabase {

    public abstract ScopeOwner photoDao();

    public static volatile GalleryDatabase INSTANCE;

    public static final ParamMapper2 migrations = new ParamMapper2(19);

}
