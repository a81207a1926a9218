package unnamed;

public final class ClassMapRegistrar
        implements jk7 {
    public static final ClassMapRegistrar INSTANCE;

    @Override
    public final void accept(Object object, Object object2) {
        if (object == null) {
            Holder2 holder2 = (Holder2) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassMapRegistrar();
        TypeRegistry.build(TypeRegistry.annotate(ConfigType.class, TypeRegistry.withTag(TypeRegistry.annotate(ConfigType.class, TypeRegistry.withTag(TypeRegistry.annotate(ConfigType.class, TypeRegistry.withTag(TypeRegistry.annotate(ConfigType.class, TypeRegistry.withTag(TypeRegistry.annotate(ConfigType.class, TypeRegistry.withTag(TypeRegistry.annotate(ConfigType.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
