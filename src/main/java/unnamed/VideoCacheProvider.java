package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * Creates the SimpleCache lazily and keeps it in the field, so later calls reuse the same cache
 * directory and index.
 */
public final class VideoCacheProvider {
    public SimpleCache cache;

    public final CacheDataSource.Factory createDataSourceFactory(Context context) {
        SimpleCache simpleCache = this.cache;
        if (simpleCache == null) {
            File videoCacheDir = new File(context.getCacheDir(), "video_cache");
            // The evictor's byte limit is not in the decompiled call; 100 MiB is chosen here.
            LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor =
                    new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024);

            // The application context lets the database helper live as long as the stored cache,
            // not as long as the caller's context.
            // StandaloneDatabaseProvider is the SQLite helper of exoplayer_internal.db, version 1.
            StandaloneDatabaseProvider databaseProvider =
                    new StandaloneDatabaseProvider(context.getApplicationContext());

            simpleCache = new SimpleCache(videoCacheDir, leastRecentlyUsedCacheEvictor,
                    databaseProvider);
            this.cache = simpleCache;
        }

        // The factory and its resources are created fresh on every call; only the cache is shared.
        DefaultDataSource.Factory cacheDataSourceFactory = new DefaultDataSource.Factory(context);

        CacheDataSource.Factory cacheDataSinkFactory = new CacheDataSource.Factory();
        cacheDataSinkFactory.setCache(simpleCache);
        cacheDataSinkFactory.setUpstreamDataSourceFactory(cacheDataSourceFactory);

        return cacheDataSinkFactory;
    }
}
