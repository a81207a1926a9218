/*
 * Singleton Firebase ObjectEncoder whose encode never returns: a null value gets a
 * NullPointerException and anything else a ClassCastException. Loading the class calls
 * TypeRegistry.protoFields(1, 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConsumerAdapter implements ObjectEncoder {

    public static final ConsumerAdapter INSTANCE = new ConsumerAdapter();

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) writer;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        TypeRegistry.protoFields(1, 3);
    }
}
