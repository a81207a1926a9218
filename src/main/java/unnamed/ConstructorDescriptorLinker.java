package unnamed;

public final class ConstructorDescriptorLinker implements BiConsumerOp {

    public static final ConstructorDescriptorLinker INSTANCE = new ConstructorDescriptorLinker();

    static {
        // Registers FlowEvent three levels deep, wrapped with 2 and then 3, when the class loads.
        TypeRegistry.install(TypeRegistry.register(FlowEvent.class,
                TypeRegistry.wrap(TypeRegistry.register(FlowEvent.class,
                        TypeRegistry.wrap(TypeRegistry.register(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object t, Object u) {
        if (t == null) {
            ErrorReceiver receiver = (ErrorReceiver) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
