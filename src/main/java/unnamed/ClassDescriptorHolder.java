package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassDescriptorHolder implements ObjectEncoder {
    public static final ClassDescriptorHolder INSTANCE = new ClassDescriptorHolder();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object arg0, Object arg1) {

        if (arg0 == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) arg1;
            throw null;
        }
        throw new ClassCastException();
    }
}
