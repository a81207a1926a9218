/*
 * A singleton Firebase ObjectEncoder. Its static block also calls TypeRegistry.protoFields(1, 3)
 * once at class load. encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PdcSerializerRegistry implements ObjectEncoder
{
    public static final PdcSerializerRegistry INSTANCE;

    static {
        INSTANCE = new PdcSerializerRegistry();
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext holder2 = (ObjectEncoderContext)o2;
            // throw null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
