package unnamed;

/**
 * handle never returns normally. A null first argument throws NullPointerException, and anything
 * else throws ClassCastException.
 */
public final class FailingTypeAdapter2 implements ValueHandler {
    public static final FailingTypeAdapter2 INSTANCE = new FailingTypeAdapter2();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        ClassRegistry.install(ClassRegistry.register(RegisteredType.class,
                ClassRegistry.wrap(ClassRegistry.register(type, new IndexedEntry(1)), 2)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        if (object == null) {
            ErrorReceiver receiver = (ErrorReceiver) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
