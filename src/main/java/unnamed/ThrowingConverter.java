/*
 * Firebase ObjectEncoder whose encode never completes normally. INSTANCE is a shared instance, and
 * loading the class calls TypeRegistry.protoFields(1, 4).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConverter implements ObjectEncoder {

    public static final ThrowingConverter INSTANCE = new ThrowingConverter();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // For a null value the context is cast first, so a context that is not an
        // ObjectEncoderContext fails with ClassCastException; otherwise throw null raises
        // NullPointerException. Any non-null value gets a ClassCastException.
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
