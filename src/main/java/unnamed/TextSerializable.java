/*
 * toString renders the object as lenient JSON through TreeSerializer into a StringBuilder; if
 * writing throws IOException, the error is logged and null is returned instead of text.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class TextSerializable {
    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            JsonWriter writer = new JsonWriter(com.google.gson.internal.Streams.writerForAppendable(sb));
            writer.setLenient(true);
            TreeSerializer.write(writer, this);
            return sb.toString();
        } catch (IOException e) {
            Logger3.logError(e);
            return null;
        }
    }
}
