/*
 * Holds a list given at construction; the reference is stored as passed, not copied.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 {
    public final List items;

    public ItemListHolder2(List list) {
        this.items = list;
    }
}
