package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The static block registers the nested chain once, when the class is initialized.
 */
public final class ConvertibleTypeRegistry implements ObjectEncoder {

    public static final ConvertibleTypeRegistry INSTANCE;

    static {
        INSTANCE = new ConvertibleTypeRegistry();
        TypeRegistry.protoFields(1, 6);
    }

    /**
     * Always throws. A null p1 gives NullPointerException, after a ClassCastException if p2 is not
     * a ObjectEncoderContext. Any other p1 gives ClassCastException.
     */
    @Override
    public final void encode(Object p1, Object p2) {
        if (p1 == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
