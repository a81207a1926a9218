/*
 * Singleton Firebase ObjectEncoder whose encode never returns normally: a null object throws
 * NullPointerException and anything else throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FailingTypeAdapter2 implements ObjectEncoder {
    public static final FailingTypeAdapter2 INSTANCE = new FailingTypeAdapter2();

    static {
        // Runs once when the class loads, after INSTANCE has been created.
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
