package unnamed;

public final class TypeCheckConverter implements jk7 {

    public static final TypeCheckConverter INSTANCE = new TypeCheckConverter();

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class klass = ConfigType.class;
        klass = ConfigType.class;
        klass = ConfigType.class;
        TypeRegistry.register(TypeRegistry.bind(ConfigType.class, TypeRegistry.withIndex(TypeRegistry.bind(klass, TypeRegistry.withIndex(TypeRegistry.bind(klass, TypeRegistry.withIndex(TypeRegistry.bind(klass, new Factory(1)), 2)), 3)), 4)));
    }

}
