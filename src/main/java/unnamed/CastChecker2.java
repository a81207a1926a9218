package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// Encoder for a type that is never encoded: every call ends in an exception.
public final class CastChecker2 implements ObjectEncoder {
    public static final CastChecker2 INSTANCE = new CastChecker2();

    /**
     * Never returns normally: null ends in throw null (a NullPointerException), and any other
     * value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object holder) {
        if (value == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) holder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 2);
    }
}
