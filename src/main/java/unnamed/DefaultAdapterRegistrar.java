package unnamed;

public final class DefaultAdapterRegistrar implements ObjectEncoder {

    public static final DefaultAdapterRegistrar INSTANCE = new DefaultAdapterRegistrar();

    static {
        // Runs once, when the class is initialized. The calls nest inside out: register with
        // Factory(1), tag 2, register, and so on through tag 6, then a final register. install
        // receives the outermost result, so there are six registrations in all.
        TypeRegistry.install(
                TypeRegistry.register(ConfigType.class,
                        TypeRegistry.tag(
                                TypeRegistry.register(ConfigType.class,
                                        TypeRegistry.tag(
                                                TypeRegistry.register(ConfigType.class,
                                                        TypeRegistry.tag(
                                                                TypeRegistry.register(ConfigType.class,
                                                                        TypeRegistry.tag(
                                                                                TypeRegistry.register(ConfigType.class,
                                                                                        TypeRegistry.tag(
                                                                                                TypeRegistry.register(ConfigType.class, new Factory(1)),
                                                                                                2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }
    
    @Override
    public void write(Object source, Object target) {
        if (source == null) {
            Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
