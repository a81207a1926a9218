/*
 * Merges a second map into a first, writing only when the second has entries.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MergeableMap mergeMaps(Object obj, Object obj2) {
        MergeableMap mergeableMap = (MergeableMap) obj;
        AbstractMap map = (MergeableMap) obj2;
        if (!map.isEmpty()) {
            // A non-mutable target is swapped for mutableCopy() before writing. An empty source
            // returns the first map exactly as passed.
            if (!mergeableMap.isMutable) {
                mergeableMap = mergeableMap.mutableCopy();
            }
            mergeableMap.ensureMutable();
            if (!map.isEmpty()) {
                mergeableMap.putAll(map);
            }
        }
        return mergeableMap;
    }
}
