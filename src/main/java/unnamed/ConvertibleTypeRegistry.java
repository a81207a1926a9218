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
     * Always throws. A null value gives NullPointerException, after a ClassCastException if context is not
     * a ObjectEncoderContext. Any other value gives ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
