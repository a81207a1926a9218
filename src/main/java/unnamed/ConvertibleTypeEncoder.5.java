/*
 * Singleton ObjectEncoder whose encode never completes normally: null input throws
 * NullPointerException and any other input throws ClassCastException.
 */
package unnamed;

public final class ConvertibleTypeEncoder implements ObjectEncoder {
    public static final ConvertibleTypeEncoder INSTANCE = new ConvertibleTypeEncoder();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so when the context is not a Holder2 a null value
            // raises ClassCastException instead.
            Holder2 holder = (Holder2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ConvertibleType> typeClass = ConvertibleType.class;
        Class<ConvertibleType> sameClass = ConvertibleType.class;
        // Class loading builds a descriptor chain that attaches ConvertibleType three times, with
        // positions 2 and 3 applied in between, and finishes it.
        EncoderDescriptors.finish(EncoderDescriptors.attachClass(ConvertibleType.class, EncoderDescriptors.withPosition(EncoderDescriptors.attachClass(sameClass, EncoderDescriptors.withPosition(EncoderDescriptors.attachClass(typeClass, new Arguments(1)), 2)), 3)));
    }
}
