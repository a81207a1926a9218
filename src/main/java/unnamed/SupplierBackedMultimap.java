/*
 * A multimap over a backing map whose map and key-set views match the map's ordering, while its
 * values collection comes from a supplier. The supplier is transient. Custom serialization
 * therefore writes the supplier and then the map after the default fields, and readObject must
 * read them back in that same order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierBackedMultimap extends CollectionMultimap {
    private static final long serialVersionUID = 0;
    public transient ValueSupplier2 supplier;

    /**
     * Reads the supplier first and then the map, mirroring writeObject. A null for either fails
     * with NullPointerException before setMap is reached.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        Object supplierObject = objectInputStream.readObject();
        Objects.requireNonNull(supplierObject);
        this.supplier = (ValueSupplier2) supplierObject;
        Object mapObject = objectInputStream.readObject();
        Objects.requireNonNull(mapObject);
        setMap((Map) mapObject);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.supplier);
        objectOutputStream.writeObject(this.map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // Reversing the checks would hand navigable maps the less capable sorted view.
        return map instanceof NavigableMap ? new NavigableAsMapView(this, (NavigableMap) this.map) : map instanceof SortedMap ? new SortedAsMapView(this, (SortedMap) this.map) : new AsMapView(this, this.map, 0);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableKeySetView(this, (NavigableMap) this.map) : map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap) this.map) : new KeySetView(this, this.map);
    }

    @Override
    public final Collection createValues() {
        // Each call returns whatever list the supplier currently provides.
        return (List) this.supplier.get();
    }

    public SupplierBackedMultimap(Map map) {
        super(map);
    }
}
