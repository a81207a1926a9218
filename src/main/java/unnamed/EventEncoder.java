/*
 * Provides a single shared Firebase ObjectEncoder. Its static block registers through
 * TypeRegistry.protoFields(1, 1) when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object object, Object context) {
        if (object == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) context;

            throw null;

        }
        throw new ClassCastException();

    }

}
