/*
 * Singleton Firebase ObjectEncoder whose encode never writes. A null object throws
 * NullPointerException through throw null, and any other object throws ClassCastException. Loading
 * the class calls TypeRegistry.protoFields(1, 5).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeTokenHolder implements ObjectEncoder {
    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    @Override
    public final void encode(Object obj, Object opt) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) opt;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 5);
    }
}
