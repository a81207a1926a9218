/*
 * Tracks one cache key's two value files and their state inside a HandlePool, and opens them
 * together as a snapshot for reading. The constructor works out every clean and dirty path once.
 * snapshot checks readable, currentEditor, zombie and the pool's allowConcurrentReads flag to
 * decide whether files may be opened. It drops the whole entry from the pool when a clean file
 * cannot be found.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class DiskCacheEntry
{
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public CacheEditor currentEditor;
    public long sequenceNumber;
    public int successCount;
    public final HandlePool cache;
    
    public DiskCacheEntry(final HandlePool cache, final String key) {
        // getClass throws NullPointerException on a null key here, and on a null cache below,
        // before any path is built.
        key.getClass();
        this.cache = cache;
        this.key = key;
        cache.getClass();
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        // Path naming traced for key "abc": the builder holds "abc." (length 4), so index 0 gives
        // clean "abc.0" and dirty "abc.0.tmp", then setLength(4) resets it so index 1 gives
        // "abc.1" and "abc.1.tmp".
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        for (int i = 0; i < 2; ++i) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }
    
    public final DiskCacheSnapshot snapshot() throws CloneNotSupportedException {
        final TimeZone timeZone = OkUtil.TIME_ZONE;
        // An entry that was never made readable yields no snapshot.
        if (!this.readable) {
            return null;
        }
        final HandlePool cache = this.cache;
        // Files are opened only when the pool allows concurrent reads, or when no editor holds the
        // entry and it is not a zombie; otherwise null is returned.
        if (cache.allowConcurrentReads || this.currentEditor == null && !this.zombie) {
            final ArrayList<ResourceScope> sources = new ArrayList<ResourceScope>();
            // The lengths are cloned so later writes to this entry do not change the snapshot's
            // copy.
            final long[] array = this.lengths.clone();
            try {
                // the callee does not declare this checked exception, so it could not be caught otherwise
                if (false) {
                    throw (FileNotFoundException) null;
                }
                for (int i = 0; i < 2; ++i) {
                    final FilePath filePath = (FilePath) this.cleanFiles.get(i);
                    final ResourceScope source = cache.fileSystem.openSource(filePath);
                    ResourceScope resourceScope;
                    if (cache.allowConcurrentReads) {
                        resourceScope = source;
                    }
                    else {
                        // Without concurrent reads, each opened source raises successCount and is
                        // wrapped together with the pool and this entry.
                        ++this.successCount;
                        resourceScope = new SharedHandleCloser(source, cache, this);
                    }
                    sources.add(resourceScope);
                }
                return new DiskCacheSnapshot(this.cache, this.key, this.sequenceNumber, sources, array);
            }
            catch (final FileNotFoundException ex) {
                // A missing clean file closes every source opened so far, then removes this entry
                // from the pool, ignoring any IOException from that, and returns null.
                for (final ResourceScope resourceScope2 : sources) {
                    Closeables.closeQuietly(resourceScope2);
                }
                try {
                    // the callee does not declare this checked exception, so it could not be caught otherwise
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                }
                catch (final IOException ex2) {}
                return null;
            }
        }
        return null;
    }
}
