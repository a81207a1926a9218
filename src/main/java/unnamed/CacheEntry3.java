/*
 * Describes one keyed cache entry whose values live in files in the cache's directory, one pair
 * per value index. Value i is stored in a clean file named key.i and written through a dirty file
 * named key.i.tmp. When the cache is persistent, both paths are built once in the constructor;
 * otherwise the getters build a File on every call. lengths has one slot per value and is printed
 * by lengthsToString.
 */
package unnamed;

import java.io.File;

public final class CacheEntry3 {
    public final long[] lengths;
    public File[] cleanFiles;
    public File[] dirtyFiles;

    public final String key;
    public final ConnectionHolder cache;
    public boolean hasCommitted;
    public CacheEditor currentEditor;

    public CacheEntry3(ConnectionHolder _cache, String _key) {
        cache = _cache;
        key = _key;
        int i = _cache.valueCount;

        File filesDir = _cache.directory;
        lengths = new long[i];

        // Only persistent caches precompute paths; for others, cleanFiles and dirtyFiles stay null
        // and the getters fall back to building names.
        if (_cache.persistent) {
            cleanFiles = new File[i];
            dirtyFiles = new File[i];
            StringBuilder sB = new StringBuilder(_key);
            sB.append('.');
            // len marks the end of the "key." prefix, so setLength(len) trims the builder back to
            // it after each index. For key "abc" and index 1 this yields "abc.1" and then
            // "abc.1.tmp".
            int len = sB.length();

            for (int i2 = 0; i2 < i; ++i2) {
                sB.append(i2);
                cleanFiles[i2] = new File(filesDir, sB.toString());
                sB.append(".tmp");
                dirtyFiles[i2] = new File(filesDir, sB.toString());
                sB.setLength(len);
            }
        }
    }

    public final File getCleanFile(int i) {
        return cleanFiles != null ? cleanFiles[i] : new File(cache.directory, CommonUtils.appendStringAndInt(i, ".", new StringBuilder(key)));
    }

    public final File getDirtyFile(int i) {
        return dirtyFiles != null ?
                dirtyFiles[i] : new File(cache.directory, new StringBuilder(key).append(".").append(i).append(".tmp").toString());
    }

    /**
     * Each length is written with a leading space, so lengths {12, 0} give " 12 0", and an empty
     * array gives "".
     */
    public final String lengthsToString() {
        StringBuilder sB = new StringBuilder();
        long[] jArr = lengths;
        for (long l1 : jArr) {
            sB.append(' ').append(l1);
        }
        return sB.toString();
    }
}
