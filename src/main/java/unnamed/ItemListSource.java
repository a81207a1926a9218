/*
 * Abstract base whose subclasses supply a raw, untyped List of items.
 */
package unnamed;

import java.util.List;

public abstract class ItemListSource {
    public abstract List getItems();
}
