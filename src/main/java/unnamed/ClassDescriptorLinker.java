package unnamed;

public final class ClassDescriptorLinker implements BiConsumerOp {

    public static final ClassDescriptorLinker INSTANCE = new ClassDescriptorLinker();

    static {
        TypeRegistry.install(TypeRegistry.register(FlowEvent.class, new ArgumentResolver(1)));
    }

    /**
     * Never returns: a null t throws NullPointerException, anything else ClassCastException.
     */
    @Override
    public final void accept(Object t, Object u) {
        if (t == null) {
            ErrorReceiver receiver = (ErrorReceiver) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
