/*
 * Converts between JSON numbers and AtomicLong or AtomicLongArray values. Each element goes
 * through a wrapped adapter that handles plain numbers. The kind passed to the constructor picks
 * the form: 0 means an array, and any other value means a single AtomicLong.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;
    public final int kind;

    public AtomicLongAdapter(JsonTypeAdapter jsonTypeAdapter, int i) {
        this.kind = i;
        this.delegate = jsonTypeAdapter;
    }

    @Override
    public final Object read(JsonIn jsonReadable) throws MalformedURLException, UnknownHostException, JsonReadException {
        switch (this.kind) {
            case 0:
                // Elements are buffered in a list first because an AtomicLongArray's length is
                // fixed when it is created. An empty JSON array gives a zero-length array, and [3,
                // 7] gives length 2 holding 3 and 7.
                ArrayList arrayList = new ArrayList();
                jsonReadable.beginArray();
                while (jsonReadable.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReadable)).longValue()));
                }
                jsonReadable.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Number) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                // Reads a single number and takes its longValue, so every non-zero kind produces
                // an AtomicLong.
                return new AtomicLong(((Number) this.delegate.read(jsonReadable)).longValue());
        }
    }

    @Override
    public final void write(JsonOut jsonWritable, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWritable.beginArray();
                int length = atomicLongArray.length();
                // Each slot is read with its own atomic get, so writes made by other threads
                // during the loop can appear in the output.
                for (int i = 0; i < length; i++) {
                    this.delegate.write(jsonWritable, Long.valueOf(atomicLongArray.get(i)));
                }
                jsonWritable.endArray();
                return;
            default:
                // The value is boxed as a Long, as each array element is, so both forms reach the
                // delegate with the same type.
                this.delegate.write(jsonWritable, Long.valueOf(((AtomicLong) obj).get()));
                return;
        }
    }
}
