/*
 * One page of results: the items, plus whether more pages follow.
 */
package unnamed;

import java.util.List;

public final class ItemsPage {
    public final List items;
    public final boolean hasMore;

    public ItemsPage(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
