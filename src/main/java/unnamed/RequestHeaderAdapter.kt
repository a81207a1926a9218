/*
 * Wire ProtoAdapter that turns RequestHeader, a message of six string fields tagged 1 to 6, into
 * protobuf bytes and back. decode fills the fields from the reader and keeps unrecognised tags as
 * unknownFields. Both encode paths and encodedSize skip empty strings, so a field left at its
 * default costs no bytes. All three must stay in step, or the written sizes will not match the
 * bytes.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.norrebex.gradient.photo.mirenor.api.RequestHeader
import kotlin.reflect.KClass
import okio.ByteString

class RequestHeaderAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: RequestHeader?, sourceFile: String?) : ProtoAdapter<RequestHeader>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
    override fun decode(reader: ProtoReader): RequestHeader {
        val token: Long = reader.beginMessage()
        // Fields absent from the input stay empty strings, and a tag seen twice keeps its last
        // value.
        var x_signed_at = ""
        var x_sign = ""
        var x_user_uuid = ""
        var x_user_country = ""
        var x_user_subscription = ""
        var x_user_agent = ""
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> x_signed_at = STRING.decode(reader)
                2 -> x_sign = STRING.decode(reader)
                3 -> x_user_uuid = STRING.decode(reader)
                4 -> x_user_country = STRING.decode(reader)
                5 -> x_user_subscription = STRING.decode(reader)
                6 -> x_user_agent = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Ends the message begun above with its token and returns the bytes of the unknown fields
        // collected by readUnknownField.
        val unknownFields: ByteString = reader.endMessageAndGetUnknownFields(token)
        return RequestHeader(x_signed_at, x_sign, x_user_uuid, x_user_country, x_user_subscription, x_user_agent, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: RequestHeader) {
        if (value.x_signed_at != "") STRING.encodeWithTag(writer, 1, value.x_signed_at)
        if (value.x_sign != "") STRING.encodeWithTag(writer, 2, value.x_sign)
        if (value.x_user_uuid != "") STRING.encodeWithTag(writer, 3, value.x_user_uuid)
        if (value.x_user_country != "") STRING.encodeWithTag(writer, 4, value.x_user_country)
        if (value.x_user_subscription != "") STRING.encodeWithTag(writer, 5, value.x_user_subscription)
        if (value.x_user_agent != "") STRING.encodeWithTag(writer, 6, value.x_user_agent)
        // Unknown fields are written after all known ones, so they survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: RequestHeader): Int {
        var size: Int = value.unknownFields.size
        // Example: x_sign = "ab" adds 4 bytes: one for the tag-2 key, one for the length 2, and
        // two for the UTF-8 characters.
        if (value.x_signed_at != "") size += STRING.encodedSizeWithTag(1, value.x_signed_at)
        if (value.x_sign != "") size += STRING.encodedSizeWithTag(2, value.x_sign)
        if (value.x_user_uuid != "") size += STRING.encodedSizeWithTag(3, value.x_user_uuid)
        if (value.x_user_country != "") size += STRING.encodedSizeWithTag(4, value.x_user_country)
        if (value.x_user_subscription != "") size += STRING.encodedSizeWithTag(5, value.x_user_subscription)
        return if (value.x_user_agent != "") STRING.encodedSizeWithTag(6, value.x_user_agent) + size else size
    }

    override fun redact(value: RequestHeader): RequestHeader {
        // Only unknownFields is cleared; all six string values are kept as they are.
        return value.copy(unknownFields = ByteString.EMPTY)
    }

    override fun encode(writer: ReverseProtoWriter, value: RequestHeader) {
        // The reverse writer builds output from the end backwards, so the fields go in opposite
        // order here to give the same byte order as the forward encode: tags 1 to 6, then the
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.x_user_agent != "") STRING.encodeWithTag(writer, 6, value.x_user_agent)
        if (value.x_user_subscription != "") STRING.encodeWithTag(writer, 5, value.x_user_subscription)
        if (value.x_user_country != "") STRING.encodeWithTag(writer, 4, value.x_user_country)
        if (value.x_user_uuid != "") STRING.encodeWithTag(writer, 3, value.x_user_uuid)
        if (value.x_sign != "") STRING.encodeWithTag(writer, 2, value.x_sign)
        if (value.x_signed_at != "") STRING.encodeWithTag(writer, 1, value.x_signed_at)
    }
}
