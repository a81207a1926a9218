/*
 * Tracks one disk cache key: two clean files and two temporary dirty files, their lengths, flags
 * for readable, under edit and zombie, and a sequence number. snapshot hands out a view only for a
 * readable entry that has no editor, is not a zombie and still has every clean file, and it drops
 * the entry from the cache when a file is gone.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry2 {
    public boolean readable;
    public boolean zombie;
    public CacheEditor currentEditor;
    public int sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEntry2(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        // All names come from one builder reset to the key plus a dot, so key abc gives abc.0 and
        // abc.0.tmp for slot 0, then abc.1 and abc.1.tmp for slot 1.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        int index = 0;
        while (index < 2) {
            builder.append(index);
            this.cleanFiles.add(this.cache.directory.file(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.file(builder.toString()));
            builder.setLength(length);
            ++index;
        }
    }

    public final DiskCacheSnapshot snapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int count = files.size();
        int index = 0;
        while (true) {
            if (index >= count) {
                break;
            }
            CacheFile file = (CacheFile) files.get(index);
            if (!this.cache.store.exists(file)) {
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            }
            ++index;
        }

        // Bumped for each snapshot handed out.
        ++this.sequenceNumber;
        return new DiskCacheSnapshot(this.cache, this);
    }
}
