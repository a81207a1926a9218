/*
 * Shared singleton encoder whose encode call never completes normally. It throws
 * NullPointerException for a null object and ClassCastException for any other object.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VoidEncoder implements ObjectEncoder {
    public static final VoidEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object o) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        INSTANCE = new VoidEncoder();
        TypeRegistry.protoFields(1, 2);
    }
}
