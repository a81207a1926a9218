package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class TaggedFieldEncoder implements ValueEncoder {
    /**
     * One shared instance, since the encoder has no state.
     */
    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass2, FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass1, FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    // No value is ever expected here; every call fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
