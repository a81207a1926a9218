package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the instrument levels ("level_0", "level_1", ...) by name. Kind 18 compares the keys of
 * a TreeMap; kinds 19 and 20 compare the map entries by their keys.
 */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 18) {
            return String.valueOf(first).compareTo(String.valueOf(second));
        }
        return String.valueOf(((Map.Entry) first).getKey()).compareTo(String.valueOf(((Map.Entry) second).getKey()));
    }
}
