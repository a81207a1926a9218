package unnamed;

public final class ThrowingConsumer3 implements ObjectEncoder {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class cls = FlowEvent.class;
        // Registers descriptors for FlowEvent under tags 3, 4 and 5 when the class loads.
        TypeRegistry.finish(TypeRegistry.describe(cls, TypeRegistry.withTag(TypeRegistry.describe(cls, TypeRegistry.withTag(TypeRegistry.describe(cls, new ArgumentResolver(3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
