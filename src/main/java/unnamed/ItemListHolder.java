/*
 * Keeps the given raw List in a final field, stored as passed.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }
}
