/*
 * Encoder exposed as one shared instance. Its static block calls TypeRegistry.protoFields(1, 3)
 * once, on class load. encode writes nothing: a null value throws NullPointerException, and any
 * other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;

public final class FieldTagClassRegistry implements ObjectEncoder {
    public static final FieldTagClassRegistry instance = new FieldTagClassRegistry();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext err = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
