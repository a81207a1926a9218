package unnamed;

public final class FlowEventRegistry implements BiConsumerOp {
    public static final FlowEventRegistry INSTANCE = new FlowEventRegistry();

    static {
        TypeRegistry.seal(TypeRegistry.bindType(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bindType(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bindType(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            OperationTarget target = (OperationTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
