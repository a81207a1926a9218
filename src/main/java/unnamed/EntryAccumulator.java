/*
 * Collects elements as key/value pairs into an ObjectArrayBuffer, deriving both parts from each
 * element with the two mapping functions and storing them side by side in one array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiConsumer;

public final class EntryAccumulator implements BiConsumer {
    public final java.util.function.Function keyMapper;
    public final java.util.function.Function valueMapper;

    public EntryAccumulator(final java.util.function.Function keyMapper, final java.util.function.Function valueMapper) {
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final ObjectArrayBuffer objectArrayBuffer = (ObjectArrayBuffer)o;
        final int defaultFlags = CollectorFactories.DEFAULT_FLAGS;
        final Object apply = this.keyMapper.apply(o2);
        final Object apply2 = this.valueMapper.apply(o2);
        // Growth is checked before the null-key test, so a rejected entry can still enlarge the
        // array. Example: count 3 and length 6 give newCount 4, which needs 8 slots, so the array
        // is copied to ElementBuilder.newCapacity(6, 8).
        final int newCount = objectArrayBuffer.count + 1;
        Object[] elements = objectArrayBuffer.elements;
        final int length = elements.length;
        // keys and values are stored interleaved
        if (newCount + newCount > length) {
            elements = Arrays.copyOf(elements, ElementBuilder.newCapacity(length, newCount + newCount));
            objectArrayBuffer.elements = elements;
        }
        if (apply != null) {
            final int count = objectArrayBuffer.count;
            elements[count + count] = apply;
            elements[count + count + 1] = apply2;
            objectArrayBuffer.count = count + 1;
        } else {
            // A null key is reported through ErrorReporter and the pair is not stored, so count
            // stays unchanged.
            ErrorReporter.report("null key in entry: null=".concat(String.valueOf(apply2)));
        }
    }
}
