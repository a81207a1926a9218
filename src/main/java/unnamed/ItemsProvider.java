/*
 * Abstract source of a list of items, which subclasses supply through getItems.
 */
package unnamed;

import java.util.List;

public abstract class ItemsProvider {
    public abstract List getItems();
}
