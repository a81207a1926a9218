/*
 * Exposes one shared ObjectEncoder through INSTANCE, created in the static initializer before
 * TypeRegistry.protoFields(1, 1) is called.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingAdapter2 implements ObjectEncoder {
    public static final NullCheckingAdapter2 INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally: throw null raises a NullPointerException for null, and
        // any other value gets a ClassCastException.
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext)context;
            throw null;
        }

        throw new ClassCastException();
    }


    static {
        NullCheckingAdapter2 instance = new NullCheckingAdapter2();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 1);
    }
}
