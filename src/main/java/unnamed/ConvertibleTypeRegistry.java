package unnamed;

/**
 * The static block registers the nested chain once, when the class is initialized.
 */
public final class ConvertibleTypeRegistry implements BiConsumerOp {

    public static final ConvertibleTypeRegistry INSTANCE;

    static {
        INSTANCE = new ConvertibleTypeRegistry();

        ToType.register(
                ToType.to(ConvertibleType.class, ToType.using(
                        ToType.to(ConvertibleType.class, ToType.using(
                                ToType.to(ConvertibleType.class, ToType.using(
                                        ToType.to(ConvertibleType.class, ToType.using(
                                                ToType.to(ConvertibleType.class, ToType.using(
                                                        ToType.to(ConvertibleType.class, new Arguments(1)),
                                                        2)),
                                                3)),
                                        4)),
                                5)),
                        6)));
    }

    /**
     * Always throws. A null p1 gives NullPointerException, after a ClassCastException if p2 is not
     * a Holder2. Any other p1 gives ClassCastException.
     */
    @Override
    public final void accept(Object p1, Object p2) {
        if (p1 == null) {
            Holder2 holder = (Holder2) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
