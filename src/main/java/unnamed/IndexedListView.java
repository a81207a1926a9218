/*
 * Random-access List type whose subListAt returns another such list from an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedListView extends List, RandomAccess {
    IndexedListView subListAt(int startIndex);
}
