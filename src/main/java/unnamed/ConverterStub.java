/*
 * An ObjectEncoder singleton whose encode never completes normally: a null value reaches throw
 * null, which raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ConverterStub implements ObjectEncoder {

    public static final ConverterStub INSTANCE = new ConverterStub();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
