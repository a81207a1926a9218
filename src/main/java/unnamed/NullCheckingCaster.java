/*
 * Firebase ObjectEncoder whose encode never returns normally. A null value raises a
 * NullPointerException via throw null, and any other value raises ClassCastException. Loading the
 * class calls TypeRegistry.protoFields(1, 3) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingCaster implements ObjectEncoder {
    public static final NullCheckingCaster INSTANCE = new NullCheckingCaster();

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        TypeRegistry.protoFields(1, 3);
    }
}
