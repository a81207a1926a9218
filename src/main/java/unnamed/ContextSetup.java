package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ContextSetup implements ObjectEncoder {

    public static final ContextSetup INSTANCE = new ContextSetup();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always fails: a null value after the context cast, any other value as a wrong type
        if (value == null) {
            ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
