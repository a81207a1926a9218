/*
 * Firebase ObjectEncoder singleton whose encode never completes normally. A null value raises
 * NullPointerException through "throw null", and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullSafeCaster implements ObjectEncoder {
    public static final NullSafeCaster INSTANCE;

    static {
        NullSafeCaster casterV3IgnoreNull = new NullSafeCaster();
        INSTANCE = casterV3IgnoreNull;
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext c0 = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
