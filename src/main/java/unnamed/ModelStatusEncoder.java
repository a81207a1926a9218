package unnamed;

import java.io.IOException;

/**
 * Writes a ResultPair2 with protobuf tags 1–3. first becomes modelType and second becomes
 * isSuccessful.
 */
public final class ModelStatusEncoder implements ObjectEncoder {
	public static final FieldDescriptor _modelType = new FieldDescriptor("modelType", Strings2.toUnmodifiableMap(TypeRegistry.hashMapOf(Protobuf.class, new ProtobufTag(1))));
	public static final FieldDescriptor _isSuccessful = new FieldDescriptor("isSuccessful", Strings2.toUnmodifiableMap(TypeRegistry.hashMapOf(Protobuf.class, new ProtobufTag(2))));
	public static final FieldDescriptor _modelName = new FieldDescriptor("modelName", Strings2.toUnmodifiableMap(TypeRegistry.hashMapOf(Protobuf.class, new ProtobufTag(3))));
	public static final ModelStatusEncoder INSTANCE = new ModelStatusEncoder();

	@Override
	public final void encode(Object value, Object target) throws IOException {
		ResultPair2 pair = (ResultPair2) value;
		Holder2 context = (Holder2) target;
		context.add(_modelType, pair.first);
		context.add(_isSuccessful, pair.second);
		// modelName is always written as null.
		context.add(_modelName, null);
	}
}
