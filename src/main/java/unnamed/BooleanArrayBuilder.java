/*
 * Growable boolean buffer: ensureCapacity enlarges the backing array, size counts the filled
 * slots, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends GrowableArray {
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        boolean[] values = this.values;
        int size = this.size;
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        boolean[] current = this.values;
        if (current.length < requiredCapacity) {
            // Doubling keeps growth amortized; if double is still too small, the required capacity
            // is used instead, e.g. length 4 needing 10 grows straight to 10.
            int newCapacity = current.length * 2;
            if (requiredCapacity >= newCapacity) {
                newCapacity = requiredCapacity;
            }

            this.values = Arrays.copyOf(current, newCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
