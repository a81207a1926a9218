/*
 * Firebase ObjectEncoder singleton whose encode never returns normally. A null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingCallback implements ObjectEncoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object configValue, Object encoderContext) {
        ObjectEncoderContext objectEncoderContext;
        if (configValue == null) {
            objectEncoderContext = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
