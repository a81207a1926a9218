package unnamed;

public final class ThrowingEncoder2 implements ObjectEncoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        Class<FlowEvent> type = FlowEvent.class;
        Class<FlowEvent> sameType = FlowEvent.class;
        TypeRegistry.build(TypeRegistry.get(FlowEvent.class, TypeRegistry.getAndAddStep(TypeRegistry.get(sameType, TypeRegistry.getAndAddStep(TypeRegistry.get(type, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Encoding is not supported: this always throws
        if (object == null) {
            // throw null raises NullPointerException for a null object. Any other object gets
            // ClassCastException.
            Holder2 holder = (Holder2) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
