package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullSafeConverter implements ObjectEncoder {
    public static final NullSafeConverter INSTANCE = new NullSafeConverter();

    static {
        ClassRegistry.register(ClassRegistry.typeOf(ConvertibleType.class, ClassRegistry.project(ClassRegistry.typeOf(ConvertibleType.class, new Arguments(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
