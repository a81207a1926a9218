/*
 * Builder-style writer whose setters return a writer for chaining and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChainedWriter {
    ChainedWriter withName(String name) throws IOException;

    ChainedWriter withEnabled(boolean enabled) throws IOException;
}
