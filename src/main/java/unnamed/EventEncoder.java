package unnamed;

/**
 * Loading this class registers a Comparator2 entry for AnnotatedType.
 */
public final class EventEncoder implements BiConsumerOp {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        ClassRegistry.register(ClassRegistry.entry(AnnotatedType.class,
                new Comparator2(1)));
    }

    @Override
    public final void accept(Object object, Object o2) {
        if (object == null) {
            ErrorReceiver receiver = (ErrorReceiver) o2;

            throw null;

        }
        throw new ClassCastException();

    }

}
