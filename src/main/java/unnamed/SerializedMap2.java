package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class SerializedMap2 implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] keys;
    public final Object[] values;

    public SerializedMap2(FrozenMap map) {
        // Both arrays take the map's size, so index i of keys and values always holds one entry's
        // pair.
        this.keys = new Object[map.size()];
        this.values = new Object[map.size()];
        int i = 0;

        for (Iterator entryIterator = map.getEntries().iterate();
                entryIterator.hasNext();
                i++) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            this.keys[i] = entry.getKey();
            this.values[i] = entry.getValue();
        }
    }

    /**
     * readResolve obtains every builder here, passing the number of entries it will put.
     */
    public LifecycleDispatcher2 newBuilder(int expectedSize) {
        return new LifecycleDispatcher2(expectedSize);
    }

    /**
     * Deserialization returns the built map instead of this holder object.
     */
    public final Object readResolve() {
        // The fields are typed as arrays, so they are widened to Object for the key-set check.
        if (!(((Object) this.keys) instanceof FrozenKeySet)) {
            // Builder sized to the key count; pairs are put in index order, matching the original
            // iteration order.
            LifecycleDispatcher2 builder = this.newBuilder(this.keys.length);

            for (int i = 0; i < this.keys.length; i++) {
                builder.put(this.keys[i], this.values[i]);
            }

            return builder.build();
        } else {
            FrozenKeySet keysList = (FrozenKeySet) (Object) this.keys;
            ArrayListBase valuesList = (ArrayListBase) (Object) this.values;
            LifecycleDispatcher2 builder = this.newBuilder(keysList.size());
            Iterator keysIt = keysList.iterate();

            Iterator valuesIt;
            // Both iterators advance together and the loop stops when the keys run out, so values
            // beyond the last key are ignored.
            for (valuesIt = valuesList.iterate(); keysIt.hasNext(); builder.put(keysIt.next(), valuesIt.next())) {
            }

            return builder.build();
        }
    }
}
