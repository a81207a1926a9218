package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassTokenRegistry implements ObjectEncoder {
    public static final ClassTokenRegistry INSTANCE = new ClassTokenRegistry();

    static {
        Class cls = ConvertibleType.class;
        Class cls2 = ConvertibleType.class;
        Class cls3 = ConvertibleType.class;
        Class cls4 = ConvertibleType.class;
        Class cls5 = ConvertibleType.class;
        Class cls6 = ConvertibleType.class;
        // Built once at class load. The innermost value is Arguments(1) for ConvertibleType. Tags
        // 2 through 7 wrap it outward, and the result is registered.
        FieldDescriptors.register(FieldDescriptors.annotate(ConvertibleType.class,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls6,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls5,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls4,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls3,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls2,
                FieldDescriptors.withTag(FieldDescriptors.annotate(cls, new Arguments(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
