package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NoOpCastHandler implements ObjectEncoder {
    public static final NoOpCastHandler INSTANCE = new NoOpCastHandler();

    // builds and registers the nested key descriptor
    static {
        TypeRegistry.protoFields(1, 3);
    }

    /**
     * Always throws. A null target throws NullPointerException after the cast of actionId, which
     * fails first if it is not a ObjectEncoderContext. Any other target throws ClassCastException.
     */
    @Override
    public final void encode(Object targetObject, Object actionId) {
        if (targetObject == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) actionId;
            throw null;
        }
        throw new ClassCastException();
    }
}
