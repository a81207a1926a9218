package unnamed;

public final class ReaderRegistration implements BiConsumerOp {

    public static final ReaderRegistration INSTANCE = new ReaderRegistration();

    static {
        Class<RegistryTarget> inner = RegistryTarget.class;
        Class<RegistryTarget> middle = RegistryTarget.class;
        // Runs once at class load. It registers RegistryTarget with a NameWithArgsBuilder(1)
        // annotation, wrapped by tags 2 and 3.
        ClassRegistry.register(ClassRegistry.annotate(RegistryTarget.class, ClassRegistry.withTag(ClassRegistry.annotate(middle, ClassRegistry.withTag(ClassRegistry.annotate(inner, new NameWithArgsBuilder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // accept never returns normally. A null value throws NullPointerException and any other
        // value throws ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
