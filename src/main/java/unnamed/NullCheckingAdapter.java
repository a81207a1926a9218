/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException. The
 * class's static initialiser calls TypeRegistry.protoFields once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingAdapter implements ObjectEncoder {
    public static final NullCheckingAdapter INSTANCE = new NullCheckingAdapter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext errorReceiver = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
