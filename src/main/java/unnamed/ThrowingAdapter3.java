package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingAdapter3 implements ObjectEncoder {
    /**
     * Shared instance, since the class has no state.
     */
    public static final ThrowingAdapter3 INSTANCE = new ThrowingAdapter3();

    static {
        TypeRegistry.protoFields(1, 5);
    }

    @Override
    public final void encode(Object key, Object context) {
        // null fails with a NullPointerException, any other value with a ClassCastException
        if (key == null) {
            throw null;
        }

        throw new ClassCastException();
    }
}
