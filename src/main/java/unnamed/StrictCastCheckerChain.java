/*
 * Shared ObjectEncoder instance whose class loading first calls TypeRegistry.protoFields(1, 6).
 * encode rejects every non-null object with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StrictCastCheckerChain implements ObjectEncoder
{
    public static final StrictCastCheckerChain instance = new StrictCastCheckerChain();

    static {
        TypeRegistry.protoFields(1, 6);
    }

    /**
     * Public no-argument constructor; the static instance is built through it at class load.
     */
    public StrictCastCheckerChain()
    {
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        if (obj == null) {
            final ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
