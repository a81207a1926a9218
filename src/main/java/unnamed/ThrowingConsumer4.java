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
    public final void encode(Object obj, Object obj2) {
        // accept never returns. A null first argument throws NullPointerException via throw null,
        // and any other throws ClassCastException. The cast of obj2 runs first and itself throws
        // ClassCastException when obj2 is not a ObjectEncoderContext.
        if (obj == null) {
            ObjectEncoderContext token = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
