/*
 * Firebase ObjectEncoder singleton whose encode never completes normally: a null value raises
 * NullPointerException through throw null, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastAdapter implements ObjectEncoder {

    public static final ClassCastAdapter INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassCastAdapter instance = new ClassCastAdapter();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 3);
    }
}
