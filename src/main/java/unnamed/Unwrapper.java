/*
 * Singleton Firebase ObjectEncoder; the static block calls TypeRegistry.protoFields(1, 3) once,
 * when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Unwrapper implements ObjectEncoder {
    /**
     * Shared instance; the class declares no instance fields.
     */
    public static final Unwrapper INSTANCE = new Unwrapper();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
