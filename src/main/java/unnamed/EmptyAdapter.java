/*
 * Singleton Firebase ObjectEncoder; its static initializer calls TypeRegistry.protoFields(1, 3)
 * when the class loads, and encode never returns normally, throwing for null and non-null values
 * alike.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EmptyAdapter implements ObjectEncoder {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
