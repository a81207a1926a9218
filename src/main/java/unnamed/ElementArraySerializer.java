/*
 * Singleton codec for ElementArray values, which it treats as lists of elements handled by the
 * element serializer. deserialize reads a list through a list codec and wraps it. serialize opens
 * a collection sized to the value, writes each element with its index, then closes the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ElementArraySerializer implements CodecSettings {
    public static final ElementArraySerializer INSTANCE = new ElementArraySerializer();
    public static final ElementArrayDescriptor descriptor = ElementArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementCodecChecks.verifyDecoder(decoder);
        ElementSerializer itemSerializer = ElementSerializer.INSTANCE;
        // The list codec does the per-element decoding; its result is cast to List before
        // wrapping.
        List list = (List) new ElementListSerializer(itemSerializer).readList(decoder);
        return new ElementArray(list);
    }

    @Override
    public final InputVisitor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        // Any value that is not an ElementArray throws ClassCastException at this cast.
        Collection collection = (ElementArray) value;
        ElementCodecChecks.verifyEncoder(encoder);
        CodecSettings itemSerializer = ElementSerializer.INSTANCE;
        ListDescriptor listSerializer = new ListDescriptor(Objects.requireNonNull(itemSerializer.getDescriptor()));
        int listSize = collection.size();
        ProtoWriter2 outer = encoder.beginCollection(listSerializer, listSize);
        Iterator iterator = collection.iterator();
        // The loop runs exactly size times over one iterator, so indices 0 to size - 1 follow
        // iteration order.
        for (int itemIndex = 0; itemIndex < listSize; itemIndex++) {
            outer.encodeElement(listSerializer, itemIndex, itemSerializer, iterator.next());
        }
        // endStructure must follow the last element to close the collection opened by
        // beginCollection.
        outer.endStructure(listSerializer);
    }
}
