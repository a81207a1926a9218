/*
 * JSON adapter that reads a boolean token into a new AtomicBoolean and writes an AtomicBoolean's
 * current value back as a JSON boolean.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn jsonIn) {
        return new AtomicBoolean(jsonIn.nextBoolean());
    }

    @Override
    public final void write(JsonOut jsonOut, Object obj) throws IOException {
        jsonOut.value(((AtomicBoolean) obj).get());
    }
}
