package unnamed;

public final class ValueConsumer implements BiConsumerOp {
    public static final ValueConsumer INSTANCE = new ValueConsumer();

    static {
        // Runs once, when the class loads.
        ClassRegistry.register(ClassRegistry.bind(ConvertibleType.class, ClassRegistry.withIndex(ClassRegistry.bind(ConvertibleType.class, ClassRegistry.withIndex(ClassRegistry.bind(ConvertibleType.class, new Comparator2(1)), 2)), 3)));
    }

    /**
     * Always throws: a NullPointerException for a null value, and a ClassCastException otherwise.
     */
    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ValueMembers3 members = (ValueMembers3) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
