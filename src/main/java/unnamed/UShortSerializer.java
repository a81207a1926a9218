/*
 * Serializer for kotlin.UShort that stores the value as an inline short under one shared
 * descriptor, wrapping and unwrapping it in UShortValue.
 */
package unnamed;

public final class UShortSerializer implements CodecSettings {

    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = SourceFactory.create(ShortCodec.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(GlResource decoder) {
        decoder.getClass();
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShortValue(value);
    }

    @Override
    public final InputVisitor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        // A value that is not a UShortValue fails this cast before anything is written;
        // deserialize reverses the step by reading one short.
        short s = ((UShortValue)value).value;
        encoder.getClass();
        encoder.encodeInline(descriptor).encodeShort(s);
    }

}
