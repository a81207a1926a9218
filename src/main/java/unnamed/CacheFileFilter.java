/*
 * A FilenameFilter whose behaviour is picked by mode. In mode 0, being asked about an entry
 * deletes matching cache entries and adds the freed bytes to a shared SerializableLong. Any other
 * mode only matches names that begin with a String argument. The argument's type must match the
 * mode, or the cast fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;

public final class CacheFileFilter
        implements FilenameFilter {
    public final int mode;
    public final Serializable argument;

    public CacheFileFilter(int mode, Serializable argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        int mode = this.mode;
        Serializable serializable = this.argument;
        switch (mode) {
            case 0: {
                boolean toBeDeleted = false;
                SerializableLong freedCacheSize = (SerializableLong) serializable;
                // Throws NullPointerException for a null name before any matching is done.
                filename.getClass();
                if (kotlin.text.StringsKt.startsWith(filename, "processed-", false)) {
                    final File fileToDelete = new File(dir, filename);
                    final long fileLength = fileToDelete.length();
                    toBeDeleted = fileToDelete.delete();
                    if (toBeDeleted) {
                        freedCacheSize.value += fileLength;
                    }
                } else if (filename.equals("temp")) {
                    final File parentDir = new File(dir, filename);
                    final long fileLength = parentDir.length();
                    toBeDeleted = kotlin.io.FilesKt.deleteRecursively(parentDir);
                    if (toBeDeleted) {
                        freedCacheSize.value += fileLength;
                    }
                }
                // True only for entries that were actually deleted, so a listing with this filter
                // returns just the removed files.
                return toBeDeleted;
            }
            default: {
                return filename.startsWith((String) serializable);
            }
        }
    }
}
