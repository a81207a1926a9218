/*
 * ObjectEncoder singleton whose encode ends in an exception for every argument. A null value
 * reaches throw null, which raises a NullPointerException; any other value raises a
 * ClassCastException. The static initializer calls TypeRegistry.protoFields(1, 1) when the class
 * loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ConverterRegistrar implements ObjectEncoder {
    public static final ConverterRegistrar INSTANCE = new ConverterRegistrar();

    public void encode(Object convertibleType, Object carriage) {
        if (convertibleType == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) carriage;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 1);
    }
}
