/*
 * Firebase ObjectEncoder singleton whose encode never completes normally. It throws for every
 * input: a NullPointerException through throw null when the object is null, and a
 * ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FailingTypeAdapter
implements ObjectEncoder {
    public static final FailingTypeAdapter INSTANCE = new FailingTypeAdapter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext)object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
