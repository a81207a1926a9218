/*
 * An ObjectEncoder whose encode never returns normally. A null value reaches throw null, which
 * raises NullPointerException, and any other value raises ClassCastException. Loading the class
 * also calls TypeRegistry.protoFields(1, 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NoOpValidator implements ObjectEncoder {
    public static final NoOpValidator instance;

    static {
        instance = new NoOpValidator();
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
