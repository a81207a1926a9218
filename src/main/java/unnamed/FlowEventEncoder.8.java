/*
 * Exposes one shared encoder, INSTANCE, built in the static initializer after a field descriptor
 * for FlowEvent, resolved with argument 1 and passed through TypeRegistry.tag with 2, is handed to
 * TypeRegistry.register.
 */
package unnamed;

public final class FlowEventEncoder implements ObjectEncoder {
    public static final FlowEventEncoder INSTANCE;

    static {
        FlowEventEncoder instance = new FlowEventEncoder();

        Class<FlowEvent> fieldType = FlowEvent.class;
        TypeRegistry.register(TypeRegistry.field(FlowEvent.class, TypeRegistry.tag(TypeRegistry.field(fieldType, new ArgumentResolver(1)), 2)));

        INSTANCE = instance;
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
