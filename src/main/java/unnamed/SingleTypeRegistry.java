package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder whose class initialisation registers ConvertibleType once, with tag 1.
 */
public final class SingleTypeRegistry implements ObjectEncoder {

    public static final SingleTypeRegistry INSTANCE;

    static {
        final SingleTypeRegistry instance = new SingleTypeRegistry();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(final Object p0, final Object p1) {
        if (p0 == null) {
            final ObjectEncoderContext $this$checkNotNull$iv = (ObjectEncoderContext) p1;

            throw null;
        }
        throw new ClassCastException();
    }
}
