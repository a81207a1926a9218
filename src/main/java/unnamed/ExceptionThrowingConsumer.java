package unnamed;

public final class ExceptionThrowingConsumer implements ObjectEncoder {
    public static final ExceptionThrowingConsumer instance = new ExceptionThrowingConsumer();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws. A null obj gives NullPointerException from throw null, once obj2 has
        // passed the Holder2 cast. Any other obj gives ClassCastException.
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // This registration runs once, when the class is first initialized.
        Class<ConfigType> cls = ConfigType.class;
        TypeRegistry.register(TypeRegistry.wrap(cls, TypeRegistry.tagged(TypeRegistry.wrap(cls, TypeRegistry.tagged(TypeRegistry.wrap(cls, TypeRegistry.tagged(TypeRegistry.wrap(cls, new Factory(1)), 2)), 3)), 4)));
    }
}
