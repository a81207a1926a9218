package unnamed

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * Files cached on disk under Glide keys (EditorHub kind 8, the DiskLruCache-backed store): the two
 * members of Glide's DiskCache the store gives.
 */
interface FileCacheStore {
    fun getFile(key: Key): File?

    fun put(key: Key, writer: DiskCache.Writer)
}
