/*
 * A Room database base type exposing one photo DAO, plus a shared instance slot whose writes are
 * visible across threads.
 */
package com.norrebex.gradient.photo.elrelio.model.db

import androidx.room.RoomDatabase
import photo.db.PhotoDao

abstract class PhotosDatabase : RoomDatabase() {

    companion object {
        @Volatile
        var instance: PhotosDatabase? = null
    }

    abstract fun photoDao() : PhotoDao

}
