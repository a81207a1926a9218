package unnamed;

import java.io.IOException;

public abstract class TextSerializable {
    /**
     * Writes this object through TreeSerializer with indent 1; an IOException is logged and yields
     * null instead of text.
     */
    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            TreeWriter writer = new TreeWriter(com.google.gson.internal.Streams.writerForAppendable(sb));
            writer.indent = 1;
            TreeSerializer.write(writer, this);
            return sb.toString();
        } catch (IOException e) {
            Logger3.logError(e);
            return null;
        }
    }
}
