/*
 * Exposes one shared ObjectEncoder through INSTANCE. The static initializer runs once, when the
 * class loads, and nests FieldDescriptors annotate and tag calls around four ProtoField
 * annotations, innermost first.
 */
package unnamed;

public final class ConvertibleTypeEncoder implements ObjectEncoder {
    public static final ConvertibleTypeEncoder INSTANCE = new ConvertibleTypeEncoder();

    // Builds the tagged field descriptors (tags 1 to 4).
    static {
        Class<ProtoField> firstType = ProtoField.class;
        Class<ProtoField> secondType = ProtoField.class;
        Class<ProtoField> thirdType = ProtoField.class;
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoField.class, FieldDescriptors.tag(FieldDescriptors.annotate(thirdType, FieldDescriptors.tag(FieldDescriptors.annotate(secondType, FieldDescriptors.tag(FieldDescriptors.annotate(firstType, new ProtoTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
