/*
 * A serializer singleton for kotlin.Nothing, a type with no values. It exposes NothingDescriptor
 * as its descriptor, while deserialize and serialize always throw ff9 with a message saying why.
 */
package unnamed;

public final class NothingSerializer implements dz5 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor DESCRIPTOR = NothingDescriptor.INSTANCE;

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(lh2 decoder) {
        throw new ff9("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(x63 encoder, Object obj) {
        // The cast to Void throws ClassCastException for any non-null argument before the ff9 is
        // reached.
        Void voidR = (Void) obj;
        throw new ff9("'kotlin.Nothing' cannot be serialized");
    }
}
