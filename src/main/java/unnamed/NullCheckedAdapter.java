/*
 * An ObjectEncoder whose encode never completes: a null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckedAdapter
implements ObjectEncoder {
    public static final NullCheckedAdapter INSTANCE = new NullCheckedAdapter();

    static {
        // Runs once, when the class is first initialized.
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object o, Object object2) {
        if (o == null) {
            ObjectEncoderContext errorReceiver = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
