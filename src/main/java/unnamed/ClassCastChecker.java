package unnamed;

public final class ClassCastChecker implements ValueEncoder {
    public static final ClassCastChecker INSTANCE = new ClassCastChecker();

    static {
        Class<ConfigType> cls = ConfigType.class;
        Class<ConfigType> cls2 = ConfigType.class;
        // Runs once at class load, after INSTANCE is assigned.
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class, TypeRegistry.withDepth(TypeRegistry.bind(cls2, TypeRegistry.withDepth(TypeRegistry.bind(cls, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns: a null first argument ends in NullPointerException, anything else
        // in ClassCastException.
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
