package unnamed;

/**
 * Registers EncodedPayload with TypeRegistry at class load.
 */
public final class PayloadCodec implements ValueEncoder {
    public static final PayloadCodec INSTANCE = new PayloadCodec();

    static {
        final Class<EncodedPayload> payloadClass = EncodedPayload.class;
        final Class<EncodedPayload> payloadClass2 = EncodedPayload.class;
        TypeRegistry.build(
                TypeRegistry.withType(EncodedPayload.class,
                TypeRegistry.withTag(TypeRegistry.withType(payloadClass2,
                TypeRegistry.withTag(TypeRegistry.withType(
                        payloadClass,
                        new ArityAdapter(1)), 2)), 3)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException, and any other value throws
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
