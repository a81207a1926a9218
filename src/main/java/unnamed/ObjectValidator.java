package unnamed;

public final class ObjectValidator implements ObjectEncoder {
    public static final ObjectValidator INSTANCE;

    @Override
    public final void validate(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            Holder2 holder = (Holder2) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ObjectValidator validator = new ObjectValidator();
        INSTANCE = validator;
        TypeRegistry.register(TypeRegistry.createRegistration(FlowEvent.class, new ArgumentResolver(1)));
    }
}
