package unnamed;

public final class FlowEventFieldMapping implements jk7 {

    public static final FlowEventFieldMapping INSTANCE = new FlowEventFieldMapping();

    static {
        // Registers twelve nested FlowEvent bindings, numbered 1 to 12, once when the class loads.
        TypeRegistry.register(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, TypeRegistry.chain(TypeRegistry.bind(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void a(Object value, Object target) {
        if (value == null) {
            Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
