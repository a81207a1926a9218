package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValueWriter2 implements ObjectEncoder {
    public final static ValueWriter2 instance = new ValueWriter2();

    @Override
    public final void encode(Object value, Object target) {
        // Every call fails: a null value throws NullPointerException, any other value a ClassCastException.
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext)target;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        // Runs once at class load, after instance is created, because static initializers run in
        // textual order.
        TypeRegistry.protoFields(1, 2);
    }

}
