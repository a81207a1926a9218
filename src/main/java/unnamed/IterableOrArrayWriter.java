/*
 * Serializes a collection by passing each element, in order, to a single element serializer. This
 * writer adds nothing of its own before, between or after the elements.
 */
package unnamed;

import java.lang.reflect.Array;

public final class IterableOrArrayWriter extends BaseSerializer {

    public final int kind;
    public final BaseSerializer elementSerializer;

    public IterableOrArrayWriter(BaseSerializer elementSerializer, int kind) {
        this.kind = kind;
        this.elementSerializer = elementSerializer;
    }

    // Kind 0 writes the elements of an Iterable, any other kind those of an array
    @Override
    public final void write(RequestBuilder jsonWriter, Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterator = (Iterable) obj;
                // A null Iterable writes nothing.
                if (iterator != null) {
                    for (Object next : iterator) {
                        this.elementSerializer.write(jsonWriter, next);
                    }
                }
                break;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also accept primitive arrays, so int[] or
                    // double[] elements reach the element serializer boxed.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.elementSerializer.write(jsonWriter, Array.get(obj, i));
                    }
                    // The break sits inside the null check, so a null array falls to the end of
                    // the switch and writes nothing.
                    break;
                }
        }
    }
}
