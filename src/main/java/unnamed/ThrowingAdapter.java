package unnamed;

public final class ThrowingAdapter implements ObjectEncoder {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        TypeRegistry.build(TypeRegistry.annotate(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.annotate(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.annotate(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.annotate(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
