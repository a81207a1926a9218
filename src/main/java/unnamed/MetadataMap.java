/*
 * Ordered multimap from ViewItem keys to values, stored as alternating key/value slots in one
 * array, with size counting pairs. Lookups scan linearly with equals; put either overwrites the
 * first match or appends, and the array doubles when full.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends DrawableLoader {
    public int size;
    public Object[] keyValues;

    @Override
    public final int getCount() {
        return size;
    }

    @Override
    public final ViewItem getItemAt(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException();
        }
        // Pair i keeps its key at slot 2i and its value at 2i + 1.
        return (ViewItem) keyValues[index + index];
    }

    @Override
    public final Object getValueAt(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return keyValues[index + index + 1];
    }

    @Override
    public final Object indexOf(ViewItem viewItem) {
        int index = indexOf2(viewItem);
        if (index != -1) {
            Object value = keyValues[index + index + 1];
            // The cast goes through the key's valueType, so a mismatched stored value throws
            // ClassCastException; an absent key gives null.
            return viewItem.valueType.cast(value);
        }
        return null;
    }

    public final void put(ViewItem viewItem, Object value) {
        // Repeatable keys skip the lookup, so each put adds another pair even when the key is
        // already present.
        if (!viewItem.repeatable) {
            int index = indexOf2(viewItem);
            if (index != -1) {
                keyValues[index + index + 1] = value;
                return;
            }
        }
        int newSize = size + 1;
        Object[] objects = keyValues;
        int oldLength = objects.length;
        // Doubling check, e.g. length 4 with size 2: newSize 3 needs 6 slots, which is more than
        // 4, so the array grows to 8.
        if (newSize + newSize > oldLength) {
            objects = Arrays.copyOf(objects, oldLength + oldLength);
            keyValues = objects;
        }
        int index = size;
        int offset = index + index;
        objects[offset] = viewItem;
        objects[offset + 1] = value;
        size = index + 1;
    }

    public final int indexOf2(ViewItem viewItem) {
        for (int i = 0; i < size; i++) {
            if (keyValues[i + i].equals(viewItem)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Metadata{");
        for (int i = 0; i < size; i++) {
            stringBuilder.append(" '");
            stringBuilder.append(getItemAt(i));
            stringBuilder.append("': ");
            stringBuilder.append(getValueAt(i));
        }
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }
}
