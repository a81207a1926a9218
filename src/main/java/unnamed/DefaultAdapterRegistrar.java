/*
 * ObjectEncoder singleton that calls TypeRegistry.protoFields(1, 6) once when the class loads. Its
 * encode never returns normally: a null source throws NullPointerException and any other source
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultAdapterRegistrar implements ObjectEncoder {

    public static final DefaultAdapterRegistrar INSTANCE = new DefaultAdapterRegistrar();

    static {
        TypeRegistry.protoFields(1, 6);
    }
    
    @Override
    public void encode(Object source, Object target) {
        if (source == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) target;
            // throw null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
