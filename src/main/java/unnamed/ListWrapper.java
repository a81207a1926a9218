package unnamed;

import java.util.List;

/**
 * A filter group (CombinedInterceptor) that adds nothing of its own.
 */
public final class ListWrapper extends CombinedInterceptor {
    public ListWrapper(List list) {
        super(list);
    }
}
