/*
 * encode never returns normally: a null object ends in throw null, which raises
 * NullPointerException, and any other object raises ClassCastException. Loading the class calls
 * TypeRegistry.protoFields(1, 2) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConvertibleTypeRegistry2 implements ObjectEncoder {

    public static final ConvertibleTypeRegistry2 INSTANCE = new ConvertibleTypeRegistry2();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 2);
    }
}
