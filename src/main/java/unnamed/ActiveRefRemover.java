/*
 * Removes keys from a shared ordered set held in SharedRefs.activeRefs. The set is immutable, and
 * its map links each key to a Pair3 of its previous and next keys, with MultiUseHelper.INSTANCE_2
 * marking either end of the chain. A removal builds a new map, relinks the neighbours and
 * publishes the new set by compare-and-set.
 */
package unnamed;

public abstract class ActiveRefRemover {
    public static final BoundedCache DEFAULT_CACHE;

    static {
        DEFAULT_CACHE = new BoundedCache(20);
    }

    // Unlinks the key from the ordered set, retrying until the compare-and-set succeeds.
    public static void removeKey(ScopedKey scopedKey) {
        AtomicCell activeRefs;
        PersistentHashSet value;
        PersistentHashSet updated;
        do {
            activeRefs = SharedRefs.activeRefs;
            value = (PersistentHashSet) activeRefs.getValue();
            PersistentHashMap map = value.map;
            Pair3 links = (Pair3) map.get(scopedKey);
            // An absent key leaves updated equal to value, so the loop ends without a
            // compare-and-set.
            if (links == null) {
                updated = value;
            } else {
                Object previous = links.first;
                Object next = links.second;
                TrieNode root = map.root;
                TrieNode newRoot = root.remove(scopedKey != null ? scopedKey.hashCode() : 0, 0, scopedKey);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentHashMap.EMPTY;
                    } else {
                        map = new PersistentHashMap(newRoot, map.size - 1);
                    }
                }
                MultiUseHelper endOfChain = MultiUseHelper.INSTANCE_2;
                if (previous != endOfChain) {
                    Pair3 previousLinks = (Pair3) map.get(previous);
                    // Removing B from A<->B<->C gives A the links (A's previous, C) and C the
                    // links (A, C's next).
                    map = map.put(previous, new Pair3(previousLinks.first, next));
                }
                if (next != endOfChain) {
                    Pair3 nextLinks = (Pair3) map.get(next);
                    map = map.put(next, new Pair3(previous, nextLinks.second));
                }
                // The head moves to next only when the removed key had no predecessor, and the
                // tail moves to previous only when it had no successor.
                Object first = previous != endOfChain ? value.node : next;
                if (next != endOfChain) {
                    previous = value.anchor;
                }
                updated = new PersistentHashSet(first, previous, map);
            }
        } while (value != updated && !activeRefs.compareAndSet(value, updated));
    }
}
