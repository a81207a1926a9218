/*
 * Serializer for JSON literal elements. deserialize reads one element from a JSON decoder and
 * accepts only a literal. serialize writes a literal back as the narrowest primitive its content
 * parses as.
 */
package unnamed;

public final class JsonLiteralSerializer implements CodecSettings {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    public static final PrimitiveDescriptor descriptor = FlowUtils.primitiveDescriptor("kotlinx.serialization.json.JsonLiteral", za8.l);

    @Override
    public final Object deserialize(lh2 decoder) {
        Defaults4 jsonElement = JsonCasts.toJsonInput(decoder).readElement();
        if (jsonElement instanceof LiteralElement) {
            return (LiteralElement) jsonElement;
        }
        // Any element that is not a literal fails with a decoding error at position −1 that names
        // the element's class.
        throw JsonErrors.decodingError(-1, jsonElement.toString(), "Unexpected JSON element, expected JsonLiteral, had " + LogFactory.classOf(jsonElement.getClass()));
    }

    @Override
    public final InputVisitor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter fieldWriter, Object obj) {
        LiteralElement literal = (LiteralElement) obj;
        String str = literal.content;
        JsonCasts.checkJsonOutput(fieldWriter);
        // Quoted literals are written as strings without any parsing, so a quoted "12" stays a
        // string.
        if (literal.isString) {
            fieldWriter.writeString(str);
            return;
        }
        InputVisitor inputVisitor = literal.descriptor;
        // A literal with its own descriptor is written inline as its raw content.
        if (inputVisitor != null) {
            fieldWriter.writeInline(inputVisitor).writeString(str);
            return;
        }
        // Parse order is signed long, then unsigned long, double, boolean and finally raw string.
        // "42" becomes a long, "18446744073709551615" fits only the unsigned branch, "1.5" becomes
        // a double and "true" becomes a boolean.
        Number parseLongOrNull = IntParser.parseLongOrNull(str);
        if (parseLongOrNull != null) {
            fieldWriter.writeLong(parseLongOrNull.longValue());
            return;
        }
        UnsignedLong unsignedLong = MatrixUtils.parseUnsignedOrNull(str);
        if (unsignedLong != null) {
            long value = unsignedLong.value;
            fieldWriter.writeInline(UnsignedLongCodec.descriptor).writeLong(value);
            return;
        }
        Number parseDoubleOrNull = NumberParser.parseDoubleOrNull(str);
        if (parseDoubleOrNull != null) {
            fieldWriter.writeDouble(parseDoubleOrNull.doubleValue());
            return;
        }
        Boolean parsedBoolean = StringUtils3.parseBooleanOrNull(str);
        if (parsedBoolean != null) {
            fieldWriter.writeBoolean(parsedBoolean.booleanValue());
        } else {
            // Content that matches no number or boolean is still written as a string.
            fieldWriter.writeString(str);
        }
    }
}
