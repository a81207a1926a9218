/*
 * Growable int buffer; build copies only the first size values into a UIntArrayCollection, so
 * unused capacity is dropped.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder
        extends GrowableArray {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        return new UIntArrayCollection(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (this.values.length < capacity) {
            int doubled = this.values.length * 2;
            int[] current = this.values;
            // Grows to at least double the current length. For example, with length 8, a request
            // for 10 grows to 16, while a request for 20 grows to exactly 20.
            if (capacity < doubled) {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
