/*
 * An ObjectEncoder whose encode never returns: a null first argument reaches throw null, which
 * raises NullPointerException, and anything else gets ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckConsumer implements ObjectEncoder {
    public static final NullCheckConsumer INSTANCE = new NullCheckConsumer();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
