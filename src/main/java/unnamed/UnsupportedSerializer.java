/*
 * A serializer that refuses to encode, decode or describe, throwing IllegalStateException from
 * each of those calls. It still reports its element serializer as its only child and no
 * type-parameter serializers.
 */
package unnamed;

public final class UnsupportedSerializer implements SerializerInterface {
    public final CodecSettings elementSerializer;

    public UnsupportedSerializer(CodecSettings elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Object deserialize(GlResource decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final InputVisitor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final CodecSettings[] childSerializers() {
        // Each call builds a new one-element array, so a caller may change the array without
        // affecting this serializer.
        return new CodecSettings[]{elementSerializer};
    }

    @Override
    public final CodecSettings[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
