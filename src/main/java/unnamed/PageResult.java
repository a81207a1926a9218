/*
 * Screen item holding a count, an index and a list of items, stored exactly as passed, without
 * copying.
 */
package unnamed;

import java.util.List;

public final class PageResult extends ScreenItem {
    public final int count;
    public final int index;
    public final List items;

    public PageResult(final int count, final int index, final List items) {
        this.count = count;
        this.index = index;
        this.items = items;
    }
}
