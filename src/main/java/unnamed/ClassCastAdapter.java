package unnamed;

public final class ClassCastAdapter implements ObjectEncoder {

    public static final ClassCastAdapter INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassCastAdapter instance = new ClassCastAdapter();
        INSTANCE = instance;
        Class<FlowEvent> innerClass = FlowEvent.class;
        Class<FlowEvent> middleClass = FlowEvent.class;
        // Runs once on class load, registering three nested FlowEvent bindings with indices 2 and
        // 3.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withIndex(TypeRegistry.bind(middleClass, TypeRegistry.withIndex(TypeRegistry.bind(innerClass, new ArgumentResolver(1)), 2)), 3)));
    }
}
