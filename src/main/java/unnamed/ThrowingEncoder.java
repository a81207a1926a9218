package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * encode never returns normally. A null value throws NullPointerException, and anything else
 * throws ClassCastException.
 */
public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Builds a descriptor tagged 1 through 4 when the class loads. The result is not kept.
        Class<TagAnnotation> tagType1 = TagAnnotation.class;
        Class<TagAnnotation> tagType2 = TagAnnotation.class;
        Class<TagAnnotation> tagType3 = TagAnnotation.class;
        DescriptorBuilders.build(DescriptorBuilders.withAnnotation(TagAnnotation.class, DescriptorBuilders.withTag(DescriptorBuilders.withAnnotation(tagType3, DescriptorBuilders.withTag(DescriptorBuilders.withAnnotation(tagType2, DescriptorBuilders.withTag(DescriptorBuilders.withAnnotation(tagType1, new TagAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
