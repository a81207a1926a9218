package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes header, code and payload under field tags 1, 2 and 3, in that order.
 */
public final class InferenceStatsEncoder implements ObjectEncoder {

    public static final InferenceStatsEncoder INSTANCE;
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ResultTuple inferenceStatsWrapper = (ResultTuple) value;
        Holder2 objectEncoderContext = (Holder2) context;
        objectEncoderContext.add(logEventKeyDescriptor, inferenceStatsWrapper.header);
        objectEncoderContext.add(eventCountDescriptor, inferenceStatsWrapper.code);
        objectEncoderContext.add(inferenceDurationStatsDescriptor, inferenceStatsWrapper.payload);
    }

    static {
        // Descriptors are built once at class load. Each one binds its name to a FieldTag with a
        // fixed number: logEventKey 1, eventCount 2, inferenceDurationStats 3.
        InferenceStatsEncoder instance = new InferenceStatsEncoder();
        INSTANCE = instance;
        HashMap bindings = TypeRegistry.newMap(FieldTag.class, new ArityAdapter(1));
        logEventKeyDescriptor = new FieldDescriptor("logEventKey", Strings2.wrap(bindings));
        HashMap eventCountBindings = TypeRegistry.newMap(FieldTag.class, new ArityAdapter(2));
        eventCountDescriptor = new FieldDescriptor("eventCount", Strings2.wrap(eventCountBindings));
        HashMap durationBindings = TypeRegistry.newMap(FieldTag.class, new ArityAdapter(3));
        inferenceDurationStatsDescriptor = new FieldDescriptor("inferenceDurationStats", Strings2.wrap(durationBindings));
    }
}
