package unnamed;

public final class EmptyConsumer implements jk7 {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void a(Object value, Object context) {
        // This method always throws: `throw null` gives a NullPointerException for a null value,
        // and any other value gets a ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }


    static {
        // Runs once when the class initializes, after INSTANCE is created, because static
        // initializers run in textual order.
        Class<EncodedRecord> recordType = EncodedRecord.class;
        Class<EncodedRecord> sameType = EncodedRecord.class;
        Descriptors.finish(Descriptors.forType(EncodedRecord.class, Descriptors.withIndex(
                Descriptors.forType(sameType, Descriptors.withIndex(
                        Descriptors.forType(recordType, new IndexProperty(1)), 2)), 3)));
    }
}
