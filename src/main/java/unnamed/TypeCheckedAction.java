/*
 * ObjectEncoder singleton whose encode always throws and writes nothing. A null value raises
 * NullPointerException through throw null, and any other value raises ClassCastException. When the
 * class loads, its static block calls TypeRegistry.protoFields(1, 7).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeCheckedAction
        implements ObjectEncoder {
    public static final TypeCheckedAction INSTANCE = new TypeCheckedAction();

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 7);
    }
}
