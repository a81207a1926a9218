package unnamed;

public final class CastValidator implements ObjectEncoder {
    public static final CastValidator INSTANCE = new CastValidator();

    static {
        TypeRegistry.build(TypeRegistry.attach(ConfigType.class, TypeRegistry.withTag(TypeRegistry.attach(ConfigType.class, TypeRegistry.withTag(TypeRegistry.attach(ConfigType.class, TypeRegistry.withTag(TypeRegistry.attach(ConfigType.class, TypeRegistry.withTag(TypeRegistry.attach(ConfigType.class, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
