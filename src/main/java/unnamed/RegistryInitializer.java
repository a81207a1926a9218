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
   public final void encode(Object o1, Object o2) {
        // Every call throws. A null o1 gives NullPointerException from throw null, and anything
        // else gives ClassCastException.
        if (o1 == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
