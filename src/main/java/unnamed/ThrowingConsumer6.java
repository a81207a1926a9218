package unnamed;

public final class ThrowingConsumer6 implements ClassProvider {
    public static final ThrowingConsumer6 INSTANCE;

    @Override
    public final void accept(Object obj1, Object obj2) {
        if (obj1 == null) {
            ErrorReceiver sink = (ErrorReceiver) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Loading this class registers the RegistryTarget binding as a side effect.
        INSTANCE = new ThrowingConsumer6();
        java.lang.Class<RegistryTarget> type = RegistryTarget.class;
        ClassRegistry.register(ClassRegistry.bind(RegistryTarget.class, ClassRegistry.wrap(ClassRegistry.bind(type, new ConstantProvider(1)), 2)));
    }
}
