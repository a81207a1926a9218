package unnamed;

/**
 * a never returns normally. A null value throws NullPointerException and any other value throws
 * ClassCastException.
 */
public final class UnsafeCastConsumer implements jk7 {
    public static final UnsafeCastConsumer instance = new UnsafeCastConsumer();

    static {
        Class<FlowEvent> eventClass = FlowEvent.class;
        // Registration runs once, when this class is first initialised.
        TypeRegistry.register(TypeRegistry.setEncoder(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.setEncoder(eventClass, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
