/*
 * Firebase ObjectEncoder whose encode can only end by throwing: a null value reaches throw null,
 * which raises a NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastValidator implements ObjectEncoder {
    public static final CastValidator INSTANCE = new CastValidator();

    static {
        TypeRegistry.protoFields(1, 5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
