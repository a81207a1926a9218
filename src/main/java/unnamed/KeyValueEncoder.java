/*
 * Firebase ObjectEncoder that writes an attribute as two fields, "key" then "value", through one
 * shared instance and fixed descriptors.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The value must actually be a CustomAttribute; any other AttributeBase fails with a
        // ClassCastException.
        AttributeBase attr = (AttributeBase) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(KEY_DESCRIPTOR, ((CustomAttribute) attr).key);
        objectEncoderContext.add(VALUE_DESCRIPTOR, ((CustomAttribute) attr).value);
    }
}
