package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Loading the class, for example on first use of INSTANCE, runs the static registration with Util.
 */
public final class ConverterStub implements ValueEncoder {

    public static final ConverterStub INSTANCE = new ConverterStub();

    static {
        Class<FlowEvent> firstClass = FlowEvent.class;
        Class<FlowEvent> secondClass = FlowEvent.class;
        Util.register(Util.bind(FlowEvent.class,
                Util.withIndex(Util.bind(secondClass, Util.withIndex(Util.bind(firstClass, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void convert(Object value, Object context) {
        // convert never returns. A null value throws NullPointerException and any other value
        // throws ClassCastException.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
