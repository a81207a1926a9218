package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ClassRegistration2 implements ValueEncoder {
    public static final ClassRegistration2 INSTANCE = new ClassRegistration2();

    // Property descriptors for tags 1 to 4
    static {
        Class<FieldAnnotation> firstClass = FieldAnnotation.class;
        Class<FieldAnnotation> secondClass = FieldAnnotation.class;
        Class<FieldAnnotation> thirdClass = FieldAnnotation.class;
        // Calls nest inside out. The descriptor with FieldTag 1 is built first, then tags 2, 3 and
        // 4 are added around it, each for FieldAnnotation.
        CommonHelpers.build(CommonHelpers.withProperty(FieldAnnotation.class, CommonHelpers.withTag(
                CommonHelpers.withProperty(thirdClass, CommonHelpers.withTag(CommonHelpers.withProperty(secondClass,
                CommonHelpers.withTag(CommonHelpers.withProperty(firstClass, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object encoder, Object obj) {
        if (encoder == null) {
            EncoderContext context = (EncoderContext) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
