package unnamed;

/**
 * encode() never returns normally: a null value throws NullPointerException and any other value
 * throws ClassCastException.
 */
public final class ClassRegistry2 implements ValueEncoder {
    public static final ClassRegistry2 INSTANCE = new ClassRegistry2();
    static {
        // The type registration runs once, when the class is first loaded.
        TypeRegistry.finish(TypeRegistry.bind(EncodedType.class, TypeRegistry.withIndex(TypeRegistry.bind(EncodedType.class, TypeRegistry.withIndex(TypeRegistry.bind(EncodedType.class, TypeRegistry.withIndex(TypeRegistry.bind(EncodedType.class, TypeRegistry.withIndex(TypeRegistry.bind(EncodedType.class, new ArgumentResolver(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object builder) {
        Holder2 builderTyped;

        if (value == null) {
            builderTyped = (Holder2) builder;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
