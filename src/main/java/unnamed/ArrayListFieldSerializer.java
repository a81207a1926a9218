/*
 * Adapts CollectionFieldSerializer to ArrayList values: create builds an empty list, sizeOf and
 * count report its size, iterator walks it, and insert places one element at a given index. The
 * element descriptor is built once from the settings and is what getDescriptor returns. copy hands
 * back the same list object instead of a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListFieldSerializer extends CollectionFieldSerializer {
    public final ElementDescriptor descriptor;

    public ArrayListFieldSerializer(CodecSettings settings) {
        super(settings);
        // Throws NullPointerException for null settings, and requireNonNull throws the same way
        // when the settings hold no descriptor.
        settings.getClass();
        this.descriptor = new ElementDescriptor(Objects.requireNonNull(settings.getDescriptor()));
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public int sizeOf(Object value) {
        ArrayList list = (ArrayList) value;
        list.getClass();
        return list.size();
    }

    @Override
    public Iterator iterator(Object o) {
        Collection collection = (Collection) o;
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public int count(Object o) {
        Collection collection = (Collection) o;
        collection.getClass();
        return collection.size();
    }

    @Override
    public InputVisitor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object copy(Object source) {
        ArrayList list = (ArrayList) source;
        list.getClass();
        return list;
    }

    @Override
    public void insert(int index, Object target, Object value) {
        ArrayList list = (ArrayList) target;
        list.getClass();
        // ArrayList.add(int, Object) shifts later elements right; index must lie between 0 and the
        // current size, or IndexOutOfBoundsException is thrown.
        list.add(index, value);
    }

    @Override
    public Object readFrom(Object target) {
        throw null;
    }
}
