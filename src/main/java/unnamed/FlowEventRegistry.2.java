/*
 * Registers FlowEvent through Registrations once at class load and exposes a singleton
 * BiConsumerOp whose accept throws for every input.
 */
package unnamed;

public final class FlowEventRegistry implements BiConsumerOp {

    public static final FlowEventRegistry INSTANCE = new FlowEventRegistry();

    static {
        Class<FlowEvent> cls = FlowEvent.class;
        Registrations.register(Registrations.of(FlowEvent.class, Registrations.times(Registrations.of(cls, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object errorReceiver) {
        if (target == null) {
            ErrorReceiver receiver = (ErrorReceiver) errorReceiver;
            // throw null raises a NullPointerException.
            throw null;
        }
        // Any non-null target ends in ClassCastException.
        throw new ClassCastException();
    }
}
