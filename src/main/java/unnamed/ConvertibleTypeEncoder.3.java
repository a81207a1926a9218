/*
 * Shares one encoder instance and, when the class loads, registers a description of
 * ConvertibleType built with TypeRegistry.describe and withTag. encode ends in an exception for
 * every input.
 */
package unnamed;

public final class ConvertibleTypeEncoder implements ObjectEncoder {
    public static final ConvertibleTypeEncoder INSTANCE = new ConvertibleTypeEncoder();

    static {
        Class<ConvertibleType> type = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.describe(ConvertibleType.class, TypeRegistry.withTag(TypeRegistry.describe(type, new Comparator2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj reaches throw null, which raises NullPointerException; any other obj gets
        // ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
