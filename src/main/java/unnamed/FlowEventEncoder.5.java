/*
 * Singleton encoder whose class load registers FlowEvent properties with TypeRegistry; encode
 * itself never completes normally.
 */
package unnamed;

public final class FlowEventEncoder implements ObjectEncoder {
    public static final FlowEventEncoder INSTANCE = new FlowEventEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // A null object reaches throw null, a NullPointerException; any other object gets
        // ClassCastException.
        if (obj == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        TypeRegistry.register(TypeRegistry.property(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.property(FlowEvent.class, new ArgumentResolver(1)), 2)));
    }
}
