/*
 * A Firebase ObjectEncoder shared as a single instance, whose encode never returns normally. A
 * null value hits throw null, which raises a NullPointerException, and any other value throws
 * ClassCastException. Loading the class runs TypeRegistry.protoFields(1, 1).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingletonHolder implements ObjectEncoder {
    public static final SingletonHolder instance = new SingletonHolder();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object flowEvent, Object holder) {
        if (flowEvent == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) holder;
            throw null;
        }
        throw new ClassCastException();
    }
}
