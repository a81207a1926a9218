/*
 * Exposes one shared ObjectEncoder instance, created in the static initializer together with a
 * TypeRegistry.protoFields(1, 6) call that runs once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassMapRegistrar
        implements ObjectEncoder {
    public static final ClassMapRegistrar INSTANCE;

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassMapRegistrar();
        TypeRegistry.protoFields(1, 6);
    }
}
