package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the inference runners read an encrypted model from: the files dir (ResourceHolder) or
 * the bundled assets (TaggedDispatcher2). close() closes the stream open() returned last.
 */
public interface ModelSource extends Closeable {
    InputStream open(String name) throws IOException;
}
