package unnamed;

public final class FlowEventEncoder implements ObjectEncoder {
    public static final FlowEventEncoder INSTANCE;

    static {
        INSTANCE = new FlowEventEncoder();
        // The FlowEvent resolver is registered once, when this class is first loaded.
        TypeRegistry.install(TypeRegistry.entry(FlowEvent.class, new ArgumentResolver(1)));
    }

    // Never encodes: a null value raises a NullPointerException, any other a ClassCastException
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 context = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
