/*
 * Singleton Firebase ObjectEncoder whose static block calls TypeRegistry.protoFields(1, 6); encode
 * throws a NullPointerException through throw null for a null object and ClassCastException for
 * any other.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SchemaRegistrar implements ObjectEncoder {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        TypeRegistry.protoFields(1, 6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
