package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ExceptionThrowingConsumer implements ObjectEncoder {
    public static final ExceptionThrowingConsumer instance = new ExceptionThrowingConsumer();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws. A null obj gives NullPointerException from throw null, once obj2 has
        // passed the ObjectEncoderContext cast. Any other obj gives ClassCastException.
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 4);
    }
}
