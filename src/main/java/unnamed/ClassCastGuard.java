package unnamed;

public final class ClassCastGuard implements ObjectEncoder {

    public static final ClassCastGuard INSTANCE = new ClassCastGuard();

    static {
        TypeRegistry.register(
                TypeRegistry.wrap(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.wrap(FlowEvent.class, new ArgumentResolver(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns. A null obj throws NullPointerException; anything else throws
        // ClassCastException.
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
