package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Stateless; INSTANCE is the shared instance.
 */
public final class TypeChecker implements ValueEncoder {
    public static final TypeChecker INSTANCE = new TypeChecker();

    static {
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        DescriptorBuilder.build(DescriptorBuilder.annotate(ProtoField.class,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(third,
                        DescriptorBuilder.withTag(DescriptorBuilder.annotate(second,
                                DescriptorBuilder.withTag(DescriptorBuilder.annotate(first, new ProtoTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void verify(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
