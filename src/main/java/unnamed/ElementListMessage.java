/*
 * Protobuf-style message holding a repeated list of elements, with a shared default instance
 * registered when the class loads. addAllElements first swaps a non-mutable list for a mutable
 * slice, then reserves room and appends items one by one. If it meets a null, it undoes what it
 * added. dispatch answers the runtime's numbered requests with an initialization marker, schema
 * info, a new instance, a builder or the default instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class ElementListMessage extends ErrorCause {
    private static final ElementListMessage DEFAULT_INSTANCE = new ElementListMessage();
    private SlicableList elements = ArrayBackedList.EMPTY;

    static {
        ErrorCause.registerDefaultInstance(ElementListMessage.class, DEFAULT_INSTANCE);
    }

    public static ElementListBuilder newBuilder() {
        return (ElementListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllElements(ElementListMessage elementListMessage, ArrayList arrayList) {
        SlicableList slicableListMutableCopyWithCapacity = elementListMessage.elements;
        // A list that is not mutable is replaced by slice(size + size) and stored back on the
        // message, so the adds below always go to a list the message owns.
        if (!((ProtoListBase) slicableListMutableCopyWithCapacity).isMutable) {
            int size = slicableListMutableCopyWithCapacity.size();
            slicableListMutableCopyWithCapacity = slicableListMutableCopyWithCapacity.slice(size + size);
            elementListMessage.elements = slicableListMutableCopyWithCapacity;
        }
        Charset charset = ProtoCharsets.DEFAULT;
        int size2 = arrayList.size();
        if (slicableListMutableCopyWithCapacity instanceof ArrayList) {
            ((ArrayList) slicableListMutableCopyWithCapacity).ensureCapacity(slicableListMutableCopyWithCapacity.size() + size2);
        } else if (slicableListMutableCopyWithCapacity instanceof ArrayBackedList) {
            ArrayBackedList backedList = (ArrayBackedList) slicableListMutableCopyWithCapacity;
            // If count plus incoming exceeds the array length, the length is grown through
            // TypeRegistry.grow until it fits; an empty array instead gets max(needed, 10) slots,
            // e.g. 0 held plus 13 incoming gives 13.
            int i = backedList.count + size2;
            int length = backedList.array.length;
            if (i > length) {
                if (length != 0) {
                    for (; length < i; length = TypeRegistry.grow(length, 3, 2, 1, 10)) {}
                    backedList.array = Arrays.copyOf(backedList.array, length);
                } else {
                    backedList.array = new Object[Math.max(i, 10)];
                }
            }
        }
        int size3 = slicableListMutableCopyWithCapacity.size();
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            Object obj = arrayList.get(i3);
            // A null stops the copy: the index in the message is size minus the starting size,
            // which equals its position in arrayList; everything this call added is removed from
            // the end, so the list is left as it was before the null is reported.
            if (obj == null) {
                String string = StringConcat.wrap(slicableListMutableCopyWithCapacity.size() - size3, "Element at index ", " is null.");
                // Roll back the elements added so far before reporting.
                int size6 = slicableListMutableCopyWithCapacity.size();
                while (--size6 >= size3) {
                    slicableListMutableCopyWithCapacity.remove(size6);
                }
                ErrorReporter.reportNull(string);
                return;
            }
            slicableListMutableCopyWithCapacity.add(obj);
        }
    }

    @Override
    public final Object dispatch(int p1) {
        // Request codes are shifted down by one, so codes 1, 3, 4, 5 and 6 are answered; any other
        // code, 2 included, reaches throw null, which raises a NullPointerException.
        switch (p1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", FeatureConfigMessage.class});
            case 3:
                return new ElementListMessage();
            case 4:
                return new ElementListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
