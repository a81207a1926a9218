/*
 * Provides one shared encoder whose encode method always throws: a NullPointerException for a null
 * value, and a ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastFailureHandler implements ObjectEncoder {

    public static final CastFailureHandler INSTANCE;

    static {
        CastFailureHandler castFailureHandler = new CastFailureHandler();
        INSTANCE = castFailureHandler;
        TypeRegistry.protoFields(1, 6);
    }

    @Override // unnamed.ObjectSink
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before throw null, so a context that is not an ObjectEncoderContext
            // raises ClassCastException instead.
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
