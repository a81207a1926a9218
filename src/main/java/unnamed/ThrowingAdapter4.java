/*
 * Firebase ObjectEncoder whose encode never writes anything: it throws NullPointerException via
 * throw null for a null value and ClassCastException for any other value.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingAdapter4 implements ObjectEncoder {
    public static final ThrowingAdapter4 INSTANCE = new ThrowingAdapter4();
    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public void encode(Object value, Object context){
        if (value == null) {
            ObjectEncoderContext errorReceiver = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
