/*
 * JSON adapter that reads a number as its raw text and writes a Number through its toString.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter2 extends JsonTypeAdapter {

    @Override
    public final Object read(JsonIn jsonIn) {
        // When peek returns 9, the token is consumed with nextNull and the result is null.
        if (jsonIn.peek() == 9) {
            jsonIn.nextNull();
            return null;
        }
        return jsonIn.nextNumberText();
    }

    @Override
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        Number number = (Number)obj;
        // A null value is written as JSON null.
        if (number == null) {
            jsonOut.nullValue();
            return;
        }
        jsonOut.value(number.toString());
    }
}
