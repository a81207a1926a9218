package unnamed;

/**
 * check never returns normally. A null value throws NullPointerException, and any other value
 * throws ClassCastException.
 */
public final class NoOpValidator implements ObjectChecker {
    public static final NoOpValidator instance;

    static {
        instance = new NoOpValidator();
        // The class is registered once, when the class loads. The build result is not stored.
        TypeRegistry.build(
                TypeRegistry.bind(
                        ConfigType.class,
                        TypeRegistry.tagged(
                                TypeRegistry.bind(
                                        ConfigType.class,
                                        TypeRegistry.tagged(
                                                TypeRegistry.bind(ConfigType.class, new Factory(1)),
                                                2)),
                                3))
        );
    }

    @Override
    public final void check(Object value, Object target) {
        if (value == null) {
            Holder2 holder2 = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
