package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a pair as three fields: options from first, eventType always null, errorCode from second.
 */
public final class ResultPairEncoder implements ObjectEncoder {
    public static final ResultPairEncoder INSTANCE = new ResultPairEncoder();
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor is registered with its own argument, 1 to 3, in field order, once at
        // class load.
        HashMap optionsProperties = ClassRegistry.register(FlowEvent.class, new ArgumentResolver(1));
        optionsDescriptor = new FieldDescriptor("options", Strings2.wrapMap(optionsProperties));
        HashMap eventTypeProperties = ClassRegistry.register(FlowEvent.class, new ArgumentResolver(2));
        eventTypeDescriptor = new FieldDescriptor("eventType", Strings2.wrapMap(eventTypeProperties));
        HashMap errorCodeProperties = ClassRegistry.register(FlowEvent.class, new ArgumentResolver(3));
        errorCodeDescriptor = new FieldDescriptor("errorCode", Strings2.wrapMap(errorCodeProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ResultPair3 resultPair3 = (ResultPair3) obj;
        Holder2 holder2 = (Holder2) obj2;
        holder2.add(optionsDescriptor, resultPair3.first);
        // eventType is always null here, whatever the pair holds.
        holder2.add(eventTypeDescriptor, null);
        holder2.add(errorCodeDescriptor, resultPair3.second);
    }
}
