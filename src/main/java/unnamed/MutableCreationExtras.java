/*
 * Creation extras that start with every entry of the given extras via putAll and answer get
 * straight from the map, returning null for absent keys. The int constructor ignores its argument
 * and starts from EmptyCreationExtras.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        LinkedHashMap initialMap = initialExtras.map;
        this.map.putAll(initialMap);
    }

    @Override // unnamed.CreationExtras
    public final Object get(CreationExtrasKey key) {
        return this.map.get(key);
    }

    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.INSTANCE);
    }
}
