/*
 * An encoder whose encode call never completes normally. A non-null value throws
 * ClassCastException. Otherwise the context is cast, and throwing null then raises
 * NullPointerException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;

public final class InvalidCastReporter implements ObjectEncoder {

    /**
     * A single shared instance; the class holds no per-instance state.
     */
    public static final InvalidCastReporter INSTANCE = new InvalidCastReporter();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public void encode(Object control, Object context) {
        if (control != null) {
            throw new ClassCastException();
        }

        // The context is still type-checked before failing.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
