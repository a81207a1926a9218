package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ExceptionThrowingConsumer implements ObjectEncoder {
    public static final ExceptionThrowingConsumer instance = new ExceptionThrowingConsumer();

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws. A null value gives NullPointerException from throw null, once context has
        // passed the ObjectEncoderContext cast. Any other value gives ClassCastException.
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 4);
    }
}
