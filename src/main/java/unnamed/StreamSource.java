/*
 * Opens a stream over its payload: kind 0 means a byte array, and any other kind means a File.
 * Empty, missing, non-regular or unopenable data gives null rather than an exception. The caller
 * closes whatever stream is returned.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;

public final class StreamSource {
    public final int kind;
    public final String key;
    public final String label;
    public final Serializable data;

    public StreamSource(String id, String displayName, Serializable payload, int kind) {
        this.kind = kind;
        this.key = id;
        this.label = displayName;
        this.data = payload;
    }

    public final InputStream openStream() {
        if (kind == 0) {
            byte[] buf = (byte[]) data;
            return (buf == null || buf.length == 0) ? null : new ByteArrayInputStream(buf);
        }
        InputStream result = null;
        // For a nonzero kind, data must be a File, or the cast throws, and it must be non-null, or
        // exists() throws.
        File file = (File) data;
        if (!file.exists() || !file.isFile()) {
            return result;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return result;
        }
    }
}
