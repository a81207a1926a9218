package unnamed;

public final class FailingTypeAdapter
implements ValueEncoder {
    public static final FailingTypeAdapter INSTANCE = new FailingTypeAdapter();

    static {
        TypeRegistry.register(TypeRegistry.bind(EncodedMessage.class, TypeRegistry.withDepth(TypeRegistry.bind(EncodedMessage.class, new ArityAdapter(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            Holder2 context = (Holder2)object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
