/*
 * JSON adapter between URL objects and their string form.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn jsonReader) throws MalformedURLException {
        // When peek reports 9, the adapter consumes the token with nextNull and returns null.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // The literal string "null" also reads as null, not as a URL.
        if (nextString.equals("null")) {
            return null;
        }
        // A string the URL constructor cannot parse throws MalformedURLException to the caller.
        return new URL(nextString);
    }

    @Override
    public final void write(JsonOut jsonWriter, Object value) throws IOException {
        URL url = (URL) value;
        // A null URL is written as a null value. Any other URL is written as its external form.
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }
}
