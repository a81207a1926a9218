package unnamed;

public final class PairValidator implements jk7 {
    public static final PairValidator INSTANCE = new PairValidator();

    static {
        Class<FieldValue> type = FieldValue.class;
        Class<FieldValue> type1 = FieldValue.class;
        EncoderRegistry.build(EncoderRegistry.forType(FieldValue.class, EncoderRegistry.withIndex(EncoderRegistry.forType(type1, EncoderRegistry.withIndex(EncoderRegistry.forType(type, new FieldSpec(1)), 2)), 3)));
    }

    /**
     * Never returns normally: a null obj throws NullPointerException via throw null, and anything
     * else throws ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
