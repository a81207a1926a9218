/*
 * Encoder whose class load calls TypeRegistry.protoFields(1, 2). Its encode method throws on every
 * call: a NullPointerException when obj is null and a ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingWriter implements ObjectEncoder {
    public static final NullCheckingWriter INSTANCE = new NullCheckingWriter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
