package unnamed;

public final class FailingEncoder implements ObjectEncoder {

    public static final FailingEncoder instance;

    static {
        instance = new FailingEncoder();
        Class<ConvertibleType> cls = ConvertibleType.class;
        TypeRegistry.register(TypeRegistry.of(cls, TypeRegistry.withIndex(TypeRegistry.of(cls, TypeRegistry.withIndex(TypeRegistry.of(cls, TypeRegistry.withIndex(TypeRegistry.of(cls, new Arguments(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}
