package unnamed;

public final class NullThrowingConsumer implements PairConsumer {
    public static final NullThrowingConsumer INSTANCE = new NullThrowingConsumer();

    static {
        Class<ConvertibleType> type = ConvertibleType.class;
        // Registers a ConvertibleType binding when the class first loads.
        Registrations.register(Registrations.bind(ConvertibleType.class, Registrations.withPriority(Registrations.bind(type, new Arguments(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
