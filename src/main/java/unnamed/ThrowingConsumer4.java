package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer4 implements ObjectEncoder {

    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Runs once when the class is initialised. The value built here is not stored anywhere in
        // this class.
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // accept never returns. A null first argument throws NullPointerException via throw null,
        // and any other throws ClassCastException. The cast of context runs first and itself throws
        // ClassCastException when context is not a ObjectEncoderContext.
        if (value == null) {
            ObjectEncoderContext token = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
