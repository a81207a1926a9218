package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastCheckedConsumer implements ObjectEncoder {
    public static final CastCheckedConsumer INSTANCE = new CastCheckedConsumer();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    /**
     * This method always throws. If first is null, second is cast to ObjectEncoderContext and then throw
     * null raises NullPointerException; otherwise it throws ClassCastException.
     */
    @Override
    public final void encode(Object first, Object second) {
        if (first == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
