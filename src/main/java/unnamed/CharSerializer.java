/*
 * Serializes Char values under a primitive descriptor named kotlin.Char. deserialize reads one
 * char from the decoder, and serialize unboxes the Character and writes it. A null decoder or
 * encoder throws NullPointerException through getClass.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {

    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveClassDescriptor descriptor = new PrimitiveClassDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        decoder.getClass(); // throw NPE
        return decoder.decodeChar();
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object obj) {
        // A null obj fails here on unboxing, before the encoder check runs.
        final char value = (Character) obj;
        encoder.getClass(); // throw NPE
        encoder.encodeChar(value);
    }
}
