/*
 * Shared ObjectEncoder instance whose class loading first calls TypeRegistry.protoFields(1, 4).
 * encode rejects every non-null object with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StrictCastChecker implements ObjectEncoder {

    public static final StrictCastChecker instance = new StrictCastChecker();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object obj,Object obj2)
    {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
