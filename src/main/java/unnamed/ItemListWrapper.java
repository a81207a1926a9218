package unnamed;

import java.util.List;

/**
 * A filter group (CombinedInterceptor) that adds nothing beyond handing the list to its constructor.
 */
public final class ItemListWrapper extends CombinedInterceptor {

    public ItemListWrapper(List list) {
        super(list);
    }
}
