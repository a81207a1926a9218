// Reaches Glide's package-private DiskCacheWriteLocker for the copied disk-cache code in EditorHub (kind 8);
// this file shares the locker's package and, at run time, its class loader.
package com.bumptech.glide.load.engine.cache

class WriteLockTable {
    private val locker = DiskCacheWriteLocker()

    fun acquire(safeKey: String) = locker.acquire(safeKey)

    fun release(safeKey: String) = locker.release(safeKey)
}
