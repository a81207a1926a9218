package unnamed;

public final class FlowEventTypeRegistry implements ObjectEncoder {

    public static final FlowEventTypeRegistry INSTANCE = new FlowEventTypeRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every path throws. throw null raises NullPointerException for a null obj; any other obj
        // gets ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<FlowEvent> flowEvent = FlowEvent.class;
        Class<FlowEvent> nestedFlowEvent = FlowEvent.class;
        // Registers FlowEvent with nested encoders. withTag wraps the inner one with 2 and then 3.
        TypeRegistry.register(TypeRegistry.encodeWith(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.encodeWith(nestedFlowEvent, TypeRegistry.withTag(TypeRegistry.encodeWith(flowEvent, new ArgumentResolver(1)), 2)), 3)));
    }
}
