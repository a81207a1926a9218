package unnamed;

public final class SimpleSerializerRegistrar implements TypeEncoder {
    public static final SimpleSerializerRegistrar instance = new SimpleSerializerRegistrar();

    static {
        Class<ConvertibleType> mn = ConvertibleType.class;
        // Registers ConvertibleType through the Alt binding calls, with id 2.
        TypeRegistry.register(TypeRegistry.bindAlt(ConvertibleType.class, TypeRegistry.withIdAlt(TypeRegistry.bindAlt(mn, new Arguments(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 encod = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }


}
