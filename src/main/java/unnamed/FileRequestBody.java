/*
 * Upload body backed by a file: the file's length and the given MIME type describe the content.
 * writeTo streams the file into a ByteSink through a StreamSource with no deadline, and it closes
 * the source on success and on failure.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends UploadBody {
    public final MimeType contentType;
    public final File file;

    public FileRequestBody(MimeType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return file.length();
    }

    @Override
    public final MimeType contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        try {
            File file = this.file;
            StreamSource source = new StreamSource(new FileInputStream(file), Deadline.NONE);
            try {
                sink.writeAll(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(source, e);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            // Any error, including failure to open the file, leaves without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
