package unnamed;

import java.util.List;

/**
 * Adds nothing to ItemListBase beyond handing the list to its constructor.
 */
public final class ItemListWrapper extends CombinedInterceptor {

    public ItemListWrapper(List list) {
        super(list);
    }
}
