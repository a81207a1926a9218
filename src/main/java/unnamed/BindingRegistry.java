/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value ends in a
 * NullPointerException after the context cast, and any other value ends in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BindingRegistry implements ObjectEncoder {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final BindingRegistry INSTANCE = new BindingRegistry();

    static {
        // Runs once when the class is loaded, after INSTANCE has been assigned, because static
        // initializers run in textual order.
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            // the cast rejects a context of any other type
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
