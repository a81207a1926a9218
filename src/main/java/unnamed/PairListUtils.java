/*
 * Turns a map's entries into a list of Kotlin Pairs in the map's iteration order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class PairListUtils extends MapFactory {
    public PairListUtils() {
        super(0);
    }

    /**
     * An empty map returns the shared EmptyList, one entry returns a one-element list, and larger
     * maps fill an ArrayList presized to the map's size. For example, {a=1, b=2} gives [(a, 1),
     * (b, 2)].
     */
    public static List toPairList(Map map) {
        int size = map.size();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (size == 0) {
            return emptyList;
        }
        Iterator it = map.entrySet().iterator();
        // Also returns the empty list when size was non-zero but the iterator yields nothing.
        if (!it.hasNext()) {
            return emptyList;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            return ListBuilders.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}
