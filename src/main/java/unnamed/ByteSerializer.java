/*
 * Singleton codec that reads and writes a single byte and describes itself as the kotlin.Byte
 * primitive.
 */
package unnamed;

public final class ByteSerializer implements CodecSettings {
    public static final ByteSerializer INSTANCE = new ByteSerializer();

    @Override
    public Object deserialize(GlResource resource) {
        return resource.readByte();
    }

    public static final PrimitiveDescriptor BYTE_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", za8.e);

    @Override
    public final InputVisitor getDescriptor() {
        return BYTE_DESCRIPTOR;
    }

    @Override
    public void serialize(FieldWriter resource, Object obj) {
        // Any Number is accepted and narrowed to its low 8 bits, e.g. 300 is written as 44; a
        // non-Number throws ClassCastException.
        resource.writeByte(((Number) obj).byteValue());
    }
}
