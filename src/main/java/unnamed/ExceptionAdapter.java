package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ExceptionAdapter implements ObjectEncoder {

    public static final ExceptionAdapter INSTANCE;

    @Override
    public void encode(Object obj1, Object obj2) {
        // Always throws: a null first argument gives NullPointerException through throw null,
        // anything else ClassCastException.
        if (obj1 == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ExceptionAdapter adapter = new ExceptionAdapter();
        INSTANCE = adapter;
        TypeRegistry.protoFields(1, 2);
    }
}
