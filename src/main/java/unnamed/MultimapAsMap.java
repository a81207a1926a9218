/*
 * Serves a frozen multimap's map and key set directly from its backing store instead of building
 * views. Both backing fields are transient, so they are not written when the object is serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class MultimapAsMap extends BaseMultimap implements Serializable {
    private static final long serialVersionUID = 0L;
    public final transient FrozenMultiMap backingMap;
    public final transient int expectedSize;

    public MultimapAsMap(FrozenMultiMap frozenMultiMap, int n) {
        super(0);
        this.backingMap = frozenMultiMap;
        this.expectedSize = n;
    }

    @Override
    public Map asMap() {
        return this.getBackingMap();
    }

    @Override
    public final boolean containsKey(Object object) {
        // A null key answers false at once, without reaching the superclass lookup.
        return object != null && super.containsKey(object);
    }

    @Override
    public final Map createAsMap() {
        // asMap and keySet are overridden to return the backing map and its keys, so these view
        // factories are not expected to run. Calling one throws an AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    public final Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Set keySet() {
        return this.backingMap.getKeys();
    }

    public FrozenMap getBackingMap() {
        return this.backingMap;
    }
}
