/*
 * Firebase ObjectEncoder whose encode never returns normally. A null value raises a
 * NullPointerException via throw null, and any other value raises ClassCastException. Loading the
 * class calls TypeRegistry.protoFields(1, 4) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastConsumer implements ObjectEncoder {
    public static final ClassCastConsumer INSTANCE = new ClassCastConsumer();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object o1, Object o2) {
        if (o1 == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
