/*
 * Declares an abstract Room database exposing one ScopeOwner accessor, photoDao, plus a volatile
 * shared INSTANCE slot and a static migrations object.
 */
package com.norrebex.gradient.photo.elrelio.model.db;

import androidx.room.RoomDatabase;
import unnamed.ProtoCodec;
import unnamed.ScopeOwner;

public abstract class PhotosDatabase extends RoomDatabase {

    public abstract ScopeOwner photoDao();

    public static volatile PhotosDatabase INSTANCE;

    public static final ProtoCodec migrations = new ProtoCodec(25);
}
