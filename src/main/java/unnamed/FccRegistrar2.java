/*
 * Single shared ObjectEncoder instance created when the class is initialized.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FccRegistrar2 implements ObjectEncoder {
    public static final FccRegistrar2 INSTANCE;

    static {
        INSTANCE = new FccRegistrar2();
        // Runs once, at class initialization, right after INSTANCE is created.
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
