package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RegistryInitializer implements ObjectEncoder {
   public static final RegistryInitializer INSTANCE;

    static {
        INSTANCE = new RegistryInitializer();
        TypeRegistry.protoFields(1, 2);
    }

   @Override
   public final void encode(Object value, Object encoderContext) {
        // Every call throws. A null value gives NullPointerException from throw null, and anything
        // else gives ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
