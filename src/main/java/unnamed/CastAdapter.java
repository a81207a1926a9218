/*
 * Singleton Firebase ObjectEncoder whose encode never returns normally: a null value reaches throw
 * null, raising a NullPointerException, and any other value raises a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastAdapter implements ObjectEncoder {
    public static final CastAdapter INSTANCE = new CastAdapter();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override // unnamed.BiConsumerOp
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext enumViewAdapter = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
