/*
 * Presents the files returned by dxb.a as one continuous stream. The constructor maps each file's
 * starting offset, the running sum of the earlier files' lengths, to that file in a sorted map.
 * For example, files of 100 and 50 bytes get keys 0 and 100, for a total length of 150. openStream
 * opens the file at a given key and skips to the absolute offset inside it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SliceArchiveStream extends gs7 {
    public final TreeMap offsets;

    public SliceArchiveStream(File file0, File file1) throws IOException {
        this.offsets = new TreeMap();
        ArrayList files = dxb.a(file0, file1);
        if (!files.isEmpty()) {
            Iterator iterator1 = files.iterator();
            long offset = 0L;
            while (iterator1.hasNext()) {
                Object fileObj = iterator1.next();
                File file = (File) fileObj;
                this.offsets.put(offset, file);
                offset += file.length();
            }
        } else {
            // An empty file list is rejected, which guarantees the map is never empty.
            throw new tvb(String.format("Virtualized slice archive empty for %s, %s", file0, file1));
        }
    }

    /**
     * key must be a start offset in the map, no greater than offset; with offset 130 and key 100
     * it skips 30 bytes. A short skip closes the stream and throws tvb.
     */
    public final FileInputStream openStream(long offset, Long key) throws IOException {

        FileInputStream nextStream = new FileInputStream((File) this.offsets.get(key));
        if (nextStream.skip(offset - key) != offset - key) {
            nextStream.close();
            throw new tvb("Virtualized slice archive corrupt, could not skip in file with key " + key);
        }

        return nextStream;
    }

    @Override
    public final void close() {
    }

    public final long getTotalLength() {
        Map.Entry lastEntry = this.offsets.lastEntry();
        // The last file's start offset plus its length gives the total; lastEntry is never null,
        // because the constructor rejects an empty list.
        return (Long) lastEntry.getKey() + ((File) lastEntry.getValue()).length();
    }
}
