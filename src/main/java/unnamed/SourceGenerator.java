/*
 * startNext works in three stages. Pending data in dataToCache is written to the disk cache; then
 * the DataCacheGenerator made by that write is tried; otherwise the next usable LoadData from the
 * helper is started. cacheData writes under a DataCacheKey of the source key and signature, then
 * reads it back. On a successful read it switches to a single-key DataCacheGenerator; otherwise it
 * hands the data straight to the DecodeJob. Cache callbacks reach the DecodeJob with the current
 * fetcher's data source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Generates {@link DataFetcher DataFetchers} from original source data, first writing the data to
 * the disk cache and then loading it back from there.
 */
public final class SourceGenerator implements DataFetcherGenerator, FetcherReadyCallback {
  public final DecodeHelper helper;
  public final DecodeJob callback;

  /**
   * Only ever advances, so each LoadData in the helper's list is tried at most once by this
   * generator.
   */
  public volatile int loadDataSetIndex;
  public volatile LoadData loadData;
  public volatile DataCacheGenerator cacheGenerator;
  public volatile Object dataToCache;
  public volatile DataCacheKey originalKey;

  public SourceGenerator(DecodeHelper helper, DecodeJob callback) {
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public boolean startNext() {
    if (dataToCache != null) {
      Object data = dataToCache;
      // Cleared before caching, so a later startNext does not write the same data again.
      dataToCache = null;
      try {
        if (!cacheData(data)) {
          // false means the data was already delivered to the callback, so nothing more is
          // started.
          return true;
        }
      } catch (IOException e) {
        // On IOException the write is abandoned and control falls through to the cache generator
        // or the next source.
        Log.isLoggable("SourceGenerator", Log.DEBUG);
      }
    }

    if (cacheGenerator != null && cacheGenerator.startNext()) {
      return true;
    }
    // Dropped once it has no more loads, so later calls go straight to the source list.
    cacheGenerator = null;

    loadData = null;
    boolean started = false;
    // Skips entries that are null or neither cacheable nor decodable, and stops at the first one
    // started. Example: for [X with no load path and not cacheable, Y cacheable], X is skipped,
    // the index reaches 2 and Y starts. The method returns false once the list is exhausted.
    while (!started && loadDataSetIndex < helper.getLoadData().size()) {
      loadData = (LoadData) helper.getLoadData().get(loadDataSetIndex++);
      if (loadData != null
          && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
              || helper.getLoadPath(loadData.fetcher.getDataClass()) != null)) {
        started = true;
        loadData.fetcher.loadData(helper.priority, new ModuleHolder(this, this.loadData));
      }
    }

    return started;
  }

  public boolean cacheData(Object dataToCache) throws IOException {
    // Touches LogTime so that it is initialised before timing starts
    int logTimeMarker = LogTime.marker;
    SystemClock.elapsedRealtimeNanos();
    boolean fromSourceFetcher = false;
    try {
      // The rewinder lets the same data be read for encoding and, if needed, again for the direct
      // handoff below.
      DataRewinder rewinder = helper.glideContext.getRegistry().getRewinder(dataToCache);
      Object data = rewinder.rewindAndGet();
      Encoder originalEncoder = helper.getSourceEncoder(data);
      Allocator writer =
          new Allocator(originalEncoder, data, helper.options, 0);
      DataCacheKey newOriginalKey =
          new DataCacheKey(this.loadData.key, helper.signature);
      FileLocator diskCache = helper.diskCacheProvider.getDiskCache();
      diskCache.put(newOriginalKey, writer);
      if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
        newOriginalKey.toString();
        dataToCache.toString();
        originalEncoder.toString();
        SystemClock.elapsedRealtimeNanos();
      }
      // A missing entry on read-back is treated as a failed write.
      if (diskCache.get(newOriginalKey) == null) {
        if (Log.isLoggable("SourceGenerator", Log.DEBUG)) {
          Objects.toString(originalKey);
          dataToCache.toString();
        }
        // The cache write failed, so the data is handed on directly and the fetcher is not cleaned up here
        fromSourceFetcher = true;
        callback.onDataFetcherReady(loadData.key,
            rewinder.rewindAndGet(),
            loadData.fetcher,
            loadData.fetcher.getDataSource(),
            loadData.key);
        return false;
      }
      this.originalKey = newOriginalKey;
      this.cacheGenerator =
          new DataCacheGenerator(Collections.singletonList(loadData.key), helper, this);
    } finally {
      // Runs on every path except the direct handoff, including when an exception is thrown.
      if (!fromSourceFetcher) {
        loadData.fetcher.cleanup();
      }
    }
    return true;
  }

  @Override
  public void cancel() {
    // Reads the volatile field once, so the null check and the cancel act on the same LoadData.
    LoadData local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, int tmp,
                                 Key attemptedKey) {
    // sourceKey is passed as both keys, and the data source comes from this generator's LoadData
    // rather than from the given fetcher.
    callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.getDataSource(), sourceKey);
  }

  @Override
  public void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher,
                            int tmp) {
    // As above, the data source is taken from this generator's LoadData.
    callback.onDataFetcherFailed(attemptedKey, e, fetcher, loadData.fetcher.getDataSource());
  }
}
