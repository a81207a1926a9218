package unnamed;

import java.util.List;

/**
 * Adds nothing to ListBase; all behavior comes from the superclass.
 */
public final class ListWrapper extends ListBase {
    public ListWrapper(List list) {
        super(list);
    }
}
