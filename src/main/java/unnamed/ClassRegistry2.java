/*
 * A single shared Firebase ObjectEncoder; class loading constructs INSTANCE first and then runs
 * TypeRegistry.protoFields(1, 5), because static initializers run in textual order.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistry2 implements ObjectEncoder {
    public static final ClassRegistry2 INSTANCE = new ClassRegistry2();
    static {
        TypeRegistry.protoFields(1, 5);
    }

    @Override
    public final void encode(Object value, Object builder) {
        ObjectEncoderContext builderTyped;

        if (value == null) {
            builderTyped = (ObjectEncoderContext) builder;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
