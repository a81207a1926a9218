package unnamed;

/**
 * Stateless singleton writer; use INSTANCE.
 */
public final class Instance implements ValueWriter {
    public static final Instance INSTANCE = new Instance();

    static {
        Class<ConfigType> type = ConfigType.class;
        Factory onEachComplete = new Factory(1);
        // Registers ConfigType with TypeRegistry when the class loads, wrapping the factory
        // registration in mode 2.
        TypeRegistry.register(TypeRegistry.forType(ConfigType.class,
                TypeRegistry.withMode(TypeRegistry.forType(type, onEachComplete), 2)));
    }

    // Never completes normally: a null value fails, any other value is rejected.
    @Override
    public final void accept(Object obj, Object writer) {
        if (obj == null) {
            Holder2 writer2 = (Holder2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
