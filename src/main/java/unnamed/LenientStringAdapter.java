/*
 * Reads a JSON value as a nullable String. A peek result of 9 is consumed with nextNull and gives
 * null, and 8 is read with nextBoolean and turned into "true" or "false". Anything else comes from
 * nextString, and write casts the value to String.
 */
package unnamed;

import java.io.IOException;

public class LenientStringAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn jsonIn) {
        int peek = jsonIn.peek();
        if (peek == 9) {
            jsonIn.nextNull();
            return null;
        } else if (peek == 8) {
            return Boolean.toString(jsonIn.nextBoolean());
        } else {
            return jsonIn.nextString();
        }
    }

    @Override
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        jsonOut.value((String) obj);
    }
}
