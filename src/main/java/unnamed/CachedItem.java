/*
 * Mutable holder pairing a key with a main-axis size; toString prints both fields.
 */
package unnamed;

public final class CachedItem {
    public static final ScopedKey pool = new ScopedKey(11);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ')';
    }
}
