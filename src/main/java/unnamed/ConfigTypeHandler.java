package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigTypeHandler implements ObjectEncoder {
    public static final ConfigTypeHandler INSTANCE = new ConfigTypeHandler();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only a null first argument passes the type check; it still ends in a NullPointerException.
        if (obj == null) {
            ObjectEncoderContext configSink = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Any non-null first argument fails here before the second argument is looked at.
        throw new ClassCastException();
    }
}
