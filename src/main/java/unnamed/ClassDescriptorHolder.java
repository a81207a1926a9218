package unnamed;

public final class ClassDescriptorHolder implements ValueEncoder {
    public static final ClassDescriptorHolder INSTANCE = new ClassDescriptorHolder();

    static {
        Class<FlowEvent> flowClass = FlowEvent.class;
        Class<FlowEvent> flowClassCopy = FlowEvent.class;
        // Runs once at class load: builds the FlowEvent entry around a resolver for argument 1,
        // then wraps it at indexes 2 and 3.
        TypeRegistry.register(TypeRegistry.forClass(
                        FlowEvent.class, TypeRegistry.withIndex(
                                TypeRegistry.forClass(flowClassCopy, TypeRegistry.withIndex(
                                        TypeRegistry.forClass(flowClass, new ArgumentResolver(1)), 2)), 3)
                )
        );
    }

    @Override
    public void accept(Object arg0, Object arg1) {

        if (arg0 == null) {
            Holder2 holder = (Holder2) arg1;
            throw null;
        }
        throw new ClassCastException();
    }
}
