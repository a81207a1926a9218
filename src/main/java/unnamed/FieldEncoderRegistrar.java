/*
 * Singleton Firebase ObjectEncoder. Its static setup creates the instance and then calls
 * TypeRegistry.protoFields(1, 1).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class FieldEncoderRegistrar implements ObjectEncoder {

    public static final FieldEncoderRegistrar INSTANCE;

    static {
        FieldEncoderRegistrar instance = new FieldEncoderRegistrar();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object encoderArg, Object fieldArg) {
        // A null value reaches throw null, which raises NullPointerException; any other value
        // raises ClassCastException.
        if (encoderArg == null) {
            ObjectEncoderContext field = (ObjectEncoderContext) fieldArg;
            throw null;
        }
        throw new ClassCastException();
    }
}
