package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class InvalidCastReporter implements ObjectEncoder {

    public static final InvalidCastReporter INSTANCE = new InvalidCastReporter();

    static {
        DescriptorMaps.freeze(DescriptorMaps.entry(ProtoFieldAnnotation.class, new ProtoFieldTag(1)));
    }

    @Override
    public void encode(Object control, Object context) {
        if (control != null) {
            throw new ClassCastException();
        }

        // The context is still type-checked before failing.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
