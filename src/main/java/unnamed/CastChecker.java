/*
 * A shared ObjectEncoder singleton: loading the class first calls TypeRegistry.protoFields with 1
 * and 3, and encode throws for every input, null or not, so it never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastChecker implements ObjectEncoder {
    public static final CastChecker instance = new CastChecker();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object objectToEncode, Object encoderContext) {
        if (objectToEncode == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
