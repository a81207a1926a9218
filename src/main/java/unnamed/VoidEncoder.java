package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VoidEncoder implements ObjectEncoder {
    public static final VoidEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object o) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) o;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        INSTANCE = new VoidEncoder();
        Class<FlowEvent> type = FlowEvent.class;
        EncodingHelpers.register(EncodingHelpers.keyed(FlowEvent.class, EncodingHelpers.withInt(EncodingHelpers.keyed(type, new EventTag(1)), 2)));
    }
}
