/*
 * Converts Boolean values to and from JSON: reading accepts a null, a boolean literal or a string
 * form, and writing emits a null or the literal true or false after any pending name.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn jsonIn) {
        int token = jsonIn.peek();
        if (token == 9) {
            jsonIn.nextNull();
            return null;
        }
        if (token != 6) {
            return Boolean.valueOf(jsonIn.nextBoolean());
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so text such as "yes"
        // or "1" reads as false.
        return Boolean.valueOf(Boolean.parseBoolean(jsonIn.nextString()));
    }

    @Override
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        Boolean value = (Boolean) obj;
        if (value == null) {
            jsonOut.nullValue();
        } else {
            jsonOut.writeDeferredName();
            jsonOut.beforeValue();
            jsonOut.out.write(value.booleanValue() ? "true" : "false");
        }
    }
}
