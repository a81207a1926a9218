package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SerializerRegistry2 implements ObjectEncoder {
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

    // Evaluated once when the class is loaded; the result is not kept.
    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public void encode(Object packet, Object buffer) {
        if (packet == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) buffer;
            throw null;
        }
        throw new ClassCastException();
    }
}
