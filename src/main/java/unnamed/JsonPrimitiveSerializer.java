/*
 * Serializer for JSON primitive elements. Decoding reads a whole JSON element and accepts it only
 * if it is a primitive. Encoding sends the null element to NullValueSerializer and every other
 * primitive to JsonLiteralSerializer. Both directions go through the JSON-specific decoder or
 * encoder.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements CodecSettings {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final DescriptorImpl descriptor = FlowUtils.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.l, new InputVisitor[0]);

    @Override
    public final Object deserialize(GlResource glResource) {
        Defaults4 jsonElement = ElementImpl.asJsonDecoder(glResource).decodeJsonElement();
        if (jsonElement instanceof JsonPrimitiveValue) {
            return (JsonPrimitiveValue) jsonElement;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected JSON element, expected JsonPrimitive, had ");
        sb.append(LogFactory.classOf(jsonElement.getClass()));
        // A non-primitive element fails with position -1, the element's text and a message naming
        // its class.
        throw JsonErrors.decodingError(-1, jsonElement.toString(), sb.toString());
    }

    @Override
    public final InputVisitor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter fieldWriter, Object obj) {
        JsonPrimitiveValue value = (JsonPrimitiveValue) obj;
        ElementImpl.asJsonEncoder(fieldWriter);
        // JsonNullValue is matched first, so only non-null primitives reach the cast to
        // JsonLiteralValue.
        if (value instanceof JsonNullValue) {
            fieldWriter.encodeSerializableValue(NullValueSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            fieldWriter.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteralValue) value);
        }
    }
}
