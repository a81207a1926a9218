package unnamed;

public final class ThrowingSetter implements ObjectEncoder {
    public static final ThrowingSetter INSTANCE = new ThrowingSetter();

    static {
        Class<FlowEvent> eventType = FlowEvent.class;
        Class<FlowEvent> sameType = FlowEvent.class;
        TypeRegistry.finish(TypeRegistry.register(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.register(sameType, TypeRegistry.withTag(TypeRegistry.register(eventType, new FieldSetter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Never returns normally: null input raises NullPointerException through throw null,
        // anything else ClassCastException.
        if (value == null) {
            Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
