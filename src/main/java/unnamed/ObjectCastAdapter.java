package unnamed;

public final class ObjectCastAdapter implements TypedEncoder {

    public static final ObjectCastAdapter INSTANCE;

    /**
     * Every call throws: NullPointerException for null, ClassCastException for anything else.
     */
    @Override
    public void accept(Object obj, Object context) {
        if (obj == null) {
            Holder2 encoderContext = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ObjectCastAdapter();
        // Loading this class registers a Factory for ConfigType.
        TypeRegistry.register(TypeRegistry.createEntry(ConfigType.class, new Factory(1)));
    }
}
