/*
 * An immutable record for one file. It passes id and document id to FileBase and adds type,
 * position, flags, size, version, path, modification time and an open input stream, each set once
 * in the constructor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileEntry extends FileBase {
    public final long position;
    /**
     * The stream is held, not read, here; closing an AutoCloseInputStream also closes its
     * ParcelFileDescriptor.
     */
    public final ParcelFileDescriptor.AutoCloseInputStream stream;
    public final int type;
    public final long size;
    public final int version;
    public final int flags;
    public final String path;
    public final long modifiedTime;

    public FileEntry(int id, String documentId, int type2, long position2, int flags2, long size2, int version2, String path2, long modifiedTime2, ParcelFileDescriptor.AutoCloseInputStream stream2) {
        super(id, documentId);
        this.type = type2;
        this.position = position2;
        this.flags = flags2;
        this.size = size2;
        this.version = version2;
        this.path = path2;
        this.modifiedTime = modifiedTime2;
        this.stream = stream2;
    }
}
