/*
 * Firebase encoder that writes a ResultTuple as a protobuf message of three fields: header as
 * logEventKey (tag 1), code as eventCount (tag 2) and payload as inferenceDurationStats (tag 3).
 * The descriptors and the shared INSTANCE are built once in the static initializer, before any
 * encode call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder {

    public static final InferenceStatsEncoder INSTANCE;
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a ResultTuple fails this cast with ClassCastException before
        // anything is added; the three fields then go in tag order.
        ResultTuple inferenceStatsWrapper = (ResultTuple) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(logEventKeyDescriptor, inferenceStatsWrapper.header);
        objectEncoderContext.add(eventCountDescriptor, inferenceStatsWrapper.code);
        objectEncoderContext.add(inferenceDurationStatsDescriptor, inferenceStatsWrapper.payload);
    }

    static {
        InferenceStatsEncoder instance = new InferenceStatsEncoder();
        INSTANCE = instance;
        logEventKeyDescriptor = FieldDescriptor.builder("logEventKey").withProperty(AtProtobuf.builder().tag(1).build()).build();
        eventCountDescriptor = FieldDescriptor.builder("eventCount").withProperty(AtProtobuf.builder().tag(2).build()).build();
        inferenceDurationStatsDescriptor = FieldDescriptor.builder("inferenceDurationStats").withProperty(AtProtobuf.builder().tag(3).build()).build();
    }
}
