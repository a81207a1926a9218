package unnamed

import android.graphics.Bitmap

/** Looks a bitmap up in a BitmapCache by key (PhotoPreviewUpdater's before/after lookup). */
object CacheLookup {
    /** The bitmap the cache holds under key, or null. */
    fun bitmapFor(cache: BitmapCache, key: String): Bitmap? = cache.get(key)
}
