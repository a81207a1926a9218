package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ClassRegistration implements ValueEncoder {
    public static final ClassRegistration instance = new ClassRegistration();

    static {
        // Runs once at class load, registering TaggedField bindings nested four deep. Tags 2, 3
        // and 4 wrap an innermost FieldTag(1).
        CommonUtils.register(CommonUtils.bind(TaggedField.class, CommonUtils.tagged(CommonUtils.bind(TaggedField.class,
                CommonUtils.tagged(CommonUtils.bind(TaggedField.class, CommonUtils.tagged(CommonUtils.bind(TaggedField.class,
                        new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding never succeeds: null throws NullPointerException, and any other value throws
        // ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
