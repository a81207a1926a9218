package unnamed;

public final class NoOpCastHandler implements ObjectConsumer {
    public static final NoOpCastHandler INSTANCE = new NoOpCastHandler();

    // builds and registers the nested key descriptor
    static {
        Class<FieldKey> innerKey = FieldKey.class;
        Class<FieldKey> middleKey = FieldKey.class;
        Descriptors.register(Descriptors.withKey(FieldKey.class, Descriptors.withIndex(Descriptors.withKey(middleKey, Descriptors.withIndex(Descriptors.withKey(innerKey, new TagValue(1)), 2)), 3)));
    }

    /**
     * Always throws. A null target throws NullPointerException after the cast of actionId, which
     * fails first if it is not a Holder2. Any other target throws ClassCastException.
     */
    @Override
    public final void handle(Object targetObject, Object actionId) {
        if (targetObject == null) {
            Holder2 holder = (Holder2) actionId;
            throw null;
        }
        throw new ClassCastException();
    }
}
