/*
 * Kotlin serialization of Int: deserialize reads one int from the decoder and boxes it, and
 * serialize narrows any Number with intValue and writes it.
 */
package unnamed;

public final class IntSerializer implements CodecSettings {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final Object deserialize(GlResource glResource) {
        glResource.getClass();
        return Integer.valueOf(glResource.decodeInt());
    }

    @Override
    public final InputVisitor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter fieldWriter, Object obj) {
        // A Long of 4294967297 is written as 1, because intValue keeps only the low 32 bits.
        int intValue = ((Number) obj).intValue();
        fieldWriter.getClass();
        fieldWriter.encodeInt(intValue);
    }
}
