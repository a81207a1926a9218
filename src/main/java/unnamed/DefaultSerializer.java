/*
 * Singleton encoder whose encode never returns normally: a null object throws
 * NullPointerException, any other a ClassCastException; loading the class calls
 * TypeRegistry.protoFields(1, 2).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultSerializer implements ObjectEncoder {

    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    @Override
    public final void encode(Object obj, Object writer) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 2);
    }
}
