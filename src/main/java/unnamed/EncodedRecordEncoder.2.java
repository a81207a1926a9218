/*
 * Singleton ObjectEncoder whose encode never completes normally: null input throws
 * NullPointerException and any other input throws ClassCastException.
 */
package unnamed;

public final class EncodedRecordEncoder implements ObjectEncoder {
    public static final EncodedRecordEncoder INSTANCE = new EncodedRecordEncoder();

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
        Class<EncodedRecord> recordClass = EncodedRecord.class;
        Class<EncodedRecord> sameClass = EncodedRecord.class;
        // Class loading builds a descriptor chain that binds EncodedRecord three times, with
        // indices 2 and 3 applied in between, and finishes it.
        EncoderDescriptors.finish(EncoderDescriptors.bindClass(EncodedRecord.class, EncoderDescriptors.withIndex(EncoderDescriptors.bindClass(sameClass, EncoderDescriptors.withIndex(EncoderDescriptors.bindClass(recordClass, new ArityAdapter(1)), 2)), 3)));
    }
}
