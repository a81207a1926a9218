package unnamed;

public final class SingletonHolder implements FieldEncoder {
    public static final SingletonHolder instance = new SingletonHolder();

    static {
        // Runs once on class load, after the instance above is created, and registers FlowEvent
        // with the type registry.
        TypeRegistry.register(TypeRegistry.entry(FlowEvent.class, new ArgumentResolver(1)));
    }

    @Override
    public final void encode(Object flowEvent, Object holder) {
        // Every call throws: NullPointerException for null, ClassCastException otherwise.
        if (flowEvent == null) {
            Holder2 context = (Holder2) holder;
            throw null;
        }
        throw new ClassCastException();
    }
}
