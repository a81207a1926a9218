/*
 * Wire ProtoAdapter for a message with one string field at tag 1, plus unknown fields that are
 * kept intact. Decoding reads tags until the end marker, keeps field 1 and retains every other tag
 * as unknown data. Both encoders leave out an empty string, and encodedSize follows the same rule
 * so its size matches their output. Redaction keeps the string and replaces the unknown fields
 * with ByteString.d.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class StringMessageAdapter extends ProtoAdapter {
    public StringMessageAdapter(FieldEncoding fieldEncoding, ClassRef classRef, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, classRef, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        protoReader.getClass();
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message and collect the unknown fields it skipped.
        long beginMessage = protoReader.beginMessage();
        String message = "";
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // Tags other than 1 are recorded as unknown fields, so they survive a decode and
            // re-encode.
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, the last value wins; for example, "a" then "b"
                // decodes to "b".
                message = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new StringMessage(message, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        protoWriter.getClass();
        StringMessage message = (StringMessage) obj;
        message.getClass();
        String str = message.value;
        // An empty string is omitted. A message without field 1 decodes back to "", so the round
        // trip gives the same value.
        if (!Objects2.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        StringMessage message = (StringMessage) obj;
        message.getClass();
        int f = message.unknownFields().f();
        String str = message.value;
        // Must match what encode writes: the field's tagged size is added only for a non-empty
        // string, so a value of "" counts only the unknown-field part.
        return !Objects2.areEqual(str, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) + f : f;
    }

    @Override
    public final Object redact(Object obj) {
        StringMessage message = (StringMessage) obj;
        message.getClass();
        // Keeps the string value but replaces the unknown fields with ByteString.d.
        ByteString byteString = ByteString.d;
        String str = message.value;
        str.getClass();
        byteString.getClass();
        return new StringMessage(str, byteString);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        reverseProtoWriter.getClass();
        StringMessage message = (StringMessage) obj;
        message.getClass();
        // A reverse writer emits later output first, so writing the unknown fields before field 1
        // puts them after it in the final bytes, the same order the forward encode produces.
        reverseProtoWriter.writeBytes(message.unknownFields());
        String value = message.value;
        if (!Objects2.areEqual(value, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value);
        }
    }
}
