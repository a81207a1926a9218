/*
 * Reads JSON strings into StringValue and writes StringValue back; a null token reads as null.
 */
package unnamed;

import java.io.IOException;

public class StringAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn jsonIn) {
        int i = jsonIn.peek();
        // When peek returns 9, the token is consumed with nextNull.
        if (i == 9) {
            jsonIn.nextNull();
            return null;
        }
        return new StringValue(jsonIn.nextString());
    }

    @Override
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        jsonOut.writeValue((StringValue) obj);
    }
}
