/*
 * Singleton codec for the JSON null element, with its descriptor built once in a static field.
 * Decoding returns the shared NullElement, and encoding writes a null.
 */
package unnamed;

public final class NullSerializer implements CodecSettings {
    public static final NullSerializer INSTANCE = new NullSerializer();
    public static final BuiltDescriptor descriptor = DescriptorBuilder.build("kotlinx.serialization.json.JsonNull", DescriptorKinds.SPECIAL, new Descriptor[0]);

    @Override
    public final Object deserialize(GlResource decoder) {
        decoder.getClass();
        JsonChecks.checkDecoder(decoder);
        // A true not-null mark means the input holds some other value, so decoding fails rather
        // than returning the null element.
        if (decoder.decodeNotNullMark()) {
            throw new DecodingException("Expected 'null' literal");
        }
        return NullElement.INSTANCE;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        NullElement value2 = (NullElement) value;
        encoder.getClass();
        JsonChecks.checkEncoder(encoder);
        encoder.encodeNull();
    }
}
