/*
 * A stateless ObjectEncoder singleton that never encodes: encode throws on every call, with
 * ClassCastException for any non-null value. Loading the class calls TypeRegistry.protoFields with
 * 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncodedRecordEncoder implements ObjectEncoder {
    public static final EncodedRecordEncoder INSTANCE = new EncodedRecordEncoder();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object ob, Object ob1) {
        if (ob == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ob1;
            // Encoding is not supported: a null value fails with a NullPointerException.
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
