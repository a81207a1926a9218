/*
 * Shared object encoder whose static block registers proto fields 1 and 2 with TypeRegistry;
 * encode never returns normally, throwing NullPointerException for a null first argument and
 * ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingAdapter2 implements ObjectEncoder {

    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object first, Object second) {
        if (first == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
