package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ConverterRegistrar implements ValueEncoder {
    public static final ConverterRegistrar INSTANCE = new ConverterRegistrar();

    public void encode(Object convertibleType, Object carriage) {
        if (convertibleType == null) {
            EncoderContext context = (EncoderContext) carriage;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Base2Converter.register(Base2Converter.describe(ConvertibleType.class, new Arguments(1)));
    }
}
