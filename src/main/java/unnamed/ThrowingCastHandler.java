package unnamed;

/**
 * encode never returns normally. Null input throws NullPointerException and any other input throws
 * ClassCastException.
 */
public final class ThrowingCastHandler implements ValueEncoder {

    public static final ThrowingCastHandler INSTANCE = new ThrowingCastHandler();

    @Override
    public final void encode(Object object, Object output) {


        if (object == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {

        Class<ConvertibleType> mClazz = ConvertibleType.class;

        Arguments arguments = new Arguments(1);

        TypeDescriptor firstStep = TypeRegistry.ofType(mClazz, arguments);

        TypeDescriptor secondStep = TypeRegistry.ofType(mClazz, TypeRegistry.withIndex(firstStep, 2));

        TypeDescriptor thirdStep = TypeRegistry.ofType(mClazz, TypeRegistry.withIndex(secondStep, 3));

        TypeDescriptor fourthStep = TypeRegistry.withIndex(thirdStep, 4);
        TypeRegistry.build(TypeRegistry.ofType(mClazz, fourthStep));
    }

}
