/*
 * Wraps an ArrayList of items, with equality, hash code and iteration all delegating to it, so two
 * instances holding equal elements in the same order compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends TextSerializable implements Iterable {
    public final ArrayList items = new ArrayList<>();
   
    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof ItemList && ((ItemList) other).items.equals(this.items);
    }
   
    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
   
    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
