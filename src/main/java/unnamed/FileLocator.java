/*
 * Contract for looking up a cached file by key and storing a cache entry under a key.
 */
package unnamed;

import java.io.File;

public interface FileLocator {
   File getCachedFile(CacheKey key);

   void putCacheEntry(CacheKey key, CacheEntry entry);
}
