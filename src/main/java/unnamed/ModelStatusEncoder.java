/*
 * Firebase ObjectEncoder that writes a ResultPair2 as three protobuf fields. The pair's first
 * value goes under tag 1 as modelType and its second under tag 2 as isSuccessful. modelName, under
 * tag 3, is always given null.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelStatusEncoder implements ObjectEncoder {
	public static final FieldDescriptor _modelType = FieldDescriptor.builder("modelType").withProperty(AtProtobuf.builder().tag(1).build()).build();
	public static final FieldDescriptor _isSuccessful = FieldDescriptor.builder("isSuccessful").withProperty(AtProtobuf.builder().tag(2).build()).build();
	public static final FieldDescriptor _modelName = FieldDescriptor.builder("modelName").withProperty(AtProtobuf.builder().tag(3).build()).build();
	public static final ModelStatusEncoder INSTANCE = new ModelStatusEncoder();

	@Override
	public final void encode(Object value, Object target) throws IOException {
		// The value must be a ResultPair2 and the target an ObjectEncoderContext, or these casts
		// throw ClassCastException.
		ResultPair2 pair = (ResultPair2) value;
		ObjectEncoderContext context = (ObjectEncoderContext) target;
		context.add(_modelType, pair.first);
		context.add(_isSuccessful, pair.second);
		context.add(_modelName, null);
	}
}
