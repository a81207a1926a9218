package unnamed;

public final class TypeRegistry2 implements ValueEncoder {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        // This registration runs once, when the class is first initialised, for example on the
        // first access to INSTANCE.
        TypeRegistry.register(TypeRegistry.with(ConfigType.class, TypeRegistry.withId(TypeRegistry.with(ConfigType.class, TypeRegistry.withId(TypeRegistry.with(ConfigType.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderProvider provider = (EncoderProvider) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
