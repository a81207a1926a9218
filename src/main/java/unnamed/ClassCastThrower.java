package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * encode never returns normally. A null first argument reaches throw null; anything else throws
 * ClassCastException.
 */
public final class ClassCastThrower implements ObjectEncoder {
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override // unnamed.EntryEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // This cast runs before the throw. A non-ObjectEncoderContext second argument therefore gives
            // ClassCastException, not NullPointerException.
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
