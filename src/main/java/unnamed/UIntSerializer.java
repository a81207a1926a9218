/*
 * Singleton serializer that writes and reads unsigned ints as an inline wrapper around a plain
 * int, under the descriptor name kotlin.UInt.
 */
package unnamed;

public final class UIntSerializer implements ValueSerializer {
    public static final InlineDescriptor descriptor;
    public static final UIntSerializer INSTANCE = new UIntSerializer();

    static {
        // Registering the companion and building the descriptor both happen once, when this class
        // loads.
        SimpleType.register(UIntCompanion.INSTANCE);
        descriptor = InlineDescriptors.create(IntAdapter.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(GlResource decoder) {
        // The wrapper's int is decoded and boxed as a UInt; serialize reverses this using the
        // UInt's raw int field.
        return new UInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final void serialize(FieldWriter encoder, Object i) {
        int value = ((UInt) i).value;
        encoder.beginInline(descriptor).encodeInt(value);
    }
}
