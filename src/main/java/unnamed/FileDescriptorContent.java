/*
 * Request body that copies the bytes readable from an open file descriptor into the sink, with a
 * content type fixed at construction. It is marked one-shot, so callers should write it at most
 * once.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public final class FileDescriptorContent extends RequestBody {

    public final FileDescriptor fileDescriptor;
    public final MediaType2 contentType;

    public FileDescriptorContent(FileDescriptor fileDescriptor, MediaType2 contentType) {
        this.contentType = contentType;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final MediaType2 contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(ByteSink out) {
        try {
            final FileInputStream inputStream = new FileInputStream(fileDescriptor);
            try {
                StreamReader stream = StreamReaders.createReader(inputStream);

                // Moves everything the reader yields into the sink's buffer.
                out.buffer2().transferFrom(stream);
            } catch (Throwable e) {
                // Closes the stream, keeping the original failure as the primary one
                CloseableUtils.closeFinally(inputStream, e);
                throw e;
            }
            // Closed here only on success; the failure path closes it inside the catch before
            // rethrowing.
            inputStream.close();
        } catch (Throwable e) {
            // Checked exceptions such as IOException leave writeTo unwrapped through sneakyThrow,
            // even though the method declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
