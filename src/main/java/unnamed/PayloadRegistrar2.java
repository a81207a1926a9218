package unnamed;

/**
 * Registers EncodedPayload with TypeRegistry at class load.
 */
public final class PayloadRegistrar2 implements ValueEncoder {
    public static final PayloadRegistrar2 INSTANCE = new PayloadRegistrar2();

    static {
        TypeRegistry.build(TypeRegistry.withType(EncodedPayload.class, new ArityAdapter(1)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException, and anything else throws
     * ClassCastException.
     */
    @Override
    public final void write(final Object value, final Object target) {
        if (value == null) {
            final Holder2 holder2 = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
