/*
 * An ObjectEncoder whose encode never returns normally. A null value throws NullPointerException
 * through throw null, any other value throws ClassCastException, and the context goes unused.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckThrower implements ObjectEncoder {
    public static final NullCheckThrower INSTANCE = new NullCheckThrower();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object expected) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) expected;
            throw null;
        }
        throw new ClassCastException();
    }
}
