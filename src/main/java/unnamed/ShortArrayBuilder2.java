/*
 * Collects shorts in a growable backing array, with position counting the filled slots, and builds
 * a ShortArrayValue from a copy trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder2 extends GrowableArray {

    public short[] array;
    public int position;

    @Override
    public final int size() {
        return position;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] current = this.array;
        if (current.length < i) {
            // Grows to at least double the length. With length 4, a request for 5 gives 8 and a
            // request for 20 gives 20.
            int doubled = current.length * 2;
            this.array = Arrays.copyOf(current, i < doubled ? doubled : i);
        }
    }

    @Override
    public final Object build() {
        short[] copy = Arrays.copyOf(array, position);
        return new ShortArrayValue(copy);
    }

}
