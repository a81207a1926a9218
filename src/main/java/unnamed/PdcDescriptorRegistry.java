/*
 * Provides a single shared ObjectEncoder instance and calls TypeRegistry.protoFields with 1 and 7
 * while the class initialises.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PdcDescriptorRegistry implements ObjectEncoder {
    public static final PdcDescriptorRegistry INSTANCE;

    static {
        PdcDescriptorRegistry enumEncoderImpl = new PdcDescriptorRegistry();
        INSTANCE = enumEncoderImpl;
        // Runs once, on first use of the class, after INSTANCE has been assigned.
        TypeRegistry.protoFields(1, 7);
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ObjectEncoderContext output = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
