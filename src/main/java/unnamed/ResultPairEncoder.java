/*
 * Encodes ResultPair3 values through the Firebase encoders API as three protobuf fields: first
 * under tag 1, an always-null eventType under tag 2, and second under tag 3. One shared INSTANCE
 * serves all callers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ResultPairEncoder implements ObjectEncoder {
    public static final ResultPairEncoder INSTANCE = new ResultPairEncoder();
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor carries its protobuf tag, 1 to 3, in field order, built once at
        // class load.
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(AtProtobuf.builder().tag(1).build()).build();
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(AtProtobuf.builder().tag(2).build()).build();
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(AtProtobuf.builder().tag(3).build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are checked only at run time; a value of another type throws
        // ClassCastException.
        ResultPair3 resultPair3 = (ResultPair3) obj;
        ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
        // Fields are added in tag order.
        holder2.add(optionsDescriptor, resultPair3.first);
        // eventType is always null, whatever the input.
        holder2.add(eventTypeDescriptor, null);
        holder2.add(errorCodeDescriptor, resultPair3.second);
    }
}
