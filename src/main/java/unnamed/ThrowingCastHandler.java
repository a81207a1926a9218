/*
 * A shared ObjectEncoder whose encode never returns normally. Null input hits throw null, which
 * throws NullPointerException, and any other input throws ClassCastException. The static block
 * calls TypeRegistry.protoFields(1, 4) once, when the class is initialised.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingCastHandler implements ObjectEncoder {

    public static final ThrowingCastHandler INSTANCE = new ThrowingCastHandler();

    @Override
    public final void encode(Object object, Object output) {


        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 4);
    }

}
