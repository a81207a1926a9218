package unnamed;

public final class FlowEventTypeAdapterRegistry implements ObjectEncoder {
    public static final FlowEventTypeAdapterRegistry INSTANCE = new FlowEventTypeAdapterRegistry();

    static {
        // Registers one FlowEvent entry when the class is first initialised.
        TypeRegistry.register(TypeRegistry.singleEntryOf(FlowEvent.class, new ArgumentResolver(1)));
    }

    @Override // unnamed.ObjectEncoder
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
