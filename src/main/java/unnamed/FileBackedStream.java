/*
 * Input stream that wraps a FileInputStream and exposes the File it reads through FileSource.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends FilterBaseInputStream implements FileSource {
    public final File file;

    public FileBackedStream(FileInputStream in, File file) {
        super(in);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
