/*
 * Multimap that keeps each key's values in an ArrayList and has its own Java serialization. The
 * stream holds the default fields, then a key count, then for each key the key itself, a value
 * count and the values. readObject rebuilds the map from that layout, and writeObject leaves the
 * writing to VideoEncoderSelector.writeMultiMap, so both must agree on it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class ListValuesMultimap extends CollectionMultimap {
    private static final long serialVersionUID = 0;

    public ListValuesMultimap(Map map) {
        super(map);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        int readInt = objectInputStream.readInt();
        // Starts from an empty map from MapFactory.create before any entries are read back.
        setMap(MapFactory.create());
        for (int i = 0; i < readInt; i++) {
            Object key = objectInputStream.readObject();
            List list = (List) map.get(key);
            if (list == null) {
                list = (List) createCollection();
            }
            // Values are added through a KeyedList view for this key rather than straight to the
            // raw list. ArrayList is RandomAccess, so lists from createCollection get the
            // RandomAccess variant.
            KeyedList values = list instanceof RandomAccess
                    ? new RandomAccessKeyedList(this, key, list, null)
                    : new KeyedList(this, key, list, null);
            int readInt2 = objectInputStream.readInt();
            for (int i3 = 0; i3 < readInt2; i3++) {
                values.add(objectInputStream.readObject());
            }
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        VideoEncoderSelector.writeMultiMap(this, objectOutputStream);
    }

    @Override
    public final Collection createCollection() {
        // Each key's list starts with an initial capacity of 3; the same lists back deserialized
        // keys.
        return new ArrayList<>(3);
    }
}
