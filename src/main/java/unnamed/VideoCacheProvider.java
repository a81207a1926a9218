package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Creates the MediaCache lazily and keeps it in the field, so later calls reuse the same cache
 * directory and index.
 */
public final class VideoCacheProvider {
    public MediaCache cache;

    public final CacheEditor createDataSourceFactory(Context context) {
        MediaCache simpleCache = this.cache;
        if (simpleCache == null) {
            File videoCacheDir = new File(context.getCacheDir(), "video_cache");
            LruEvictor leastRecentlyUsedCacheEvictor =
                    new LruEvictor();

            // The application context lets the database helper live as long as the stored cache,
            // not as long as the caller's context.
            CacheDatabaseHelper databaseProvider =
                    new CacheDatabaseHelper(context.getApplicationContext(), "exoplayer_internal.db", null, 1);

            simpleCache = new MediaCache(videoCacheDir, leastRecentlyUsedCacheEvictor,
                    databaseProvider);
            this.cache = simpleCache;
        }

        // The factory and its resources are created fresh on every call; only the cache is shared.
        ResourceHolder cacheDataSourceFactory = new ResourceHolder(context, 16);

        CacheEditor cacheDataSinkFactory = new CacheEditor(1);
        cacheDataSinkFactory.marker = new EmptyMarker(17);
        cacheDataSinkFactory.cache = simpleCache;
        cacheDataSinkFactory.resources = cacheDataSourceFactory;
        cacheDataSinkFactory.enabled = true;

        return cacheDataSinkFactory;
    }
}
