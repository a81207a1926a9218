/*
 * A Wire `ProtoAdapter` for `UploadResponse`, whose only known field is the string `photo_uuid`
 * under tag 1. Decoding keeps every other tag as unknown fields, which both encoders write back
 * out. An empty `photo_uuid` is neither written nor counted, so it decodes back to the empty
 * default. The forward and reverse writers emit the same bytes; the reverse writer builds its
 * output back to front, so its calls run in the opposite order.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.norrebex.gradient.photo.mirenor.api.UploadResponse
import kotlin.reflect.KClass
import okio.ByteString

class UploadResponseAdapter(encoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: UploadResponse?, fileName: String?) : ProtoAdapter<UploadResponse>(encoding, type, typeUrl, syntax, identity, fileName) {
    override fun decode(reader: ProtoReader): UploadResponse {
        // The token must be passed to `endMessageAndGetUnknownFields` to close this message and
        // collect the skipped fields.
        val token = reader.beginMessage()
        // Stays empty when tag 1 is absent; if tag 1 appears more than once, the last value wins.
        var photo_uuid = ""

        var tag = reader.nextTag()
        while (tag != -1) {
            when (tag) {
                1 -> photo_uuid = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }

            tag = reader.nextTag()
        }

        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UploadResponse(
            photo_uuid = photo_uuid,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: UploadResponse) {
        // Skipping the empty string keeps the output minimal, and decoding it still yields the
        // empty value.
        if (value.photo_uuid != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_uuid)
        }

        // Unknown fields follow field 1 in the forward output.
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: UploadResponse): Int {
        // Must match exactly what `encode` writes: the unknown bytes plus field 1 only when it is
        // non-empty.
        var size = value.unknownFields.size

        if (value.photo_uuid != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(
                tag = 1,
                value = value.photo_uuid
            )
        }

        return size
    }

    /**
     * Redaction drops only the unknown fields; `photo_uuid` is kept as it is.
     */
    override fun redact(value: UploadResponse): UploadResponse =
        value.copy(
            unknownFields = ByteString.EMPTY
        )

    override fun encode(writer: ReverseProtoWriter, value: UploadResponse) {
        // Written first because the reverse writer prepends, so the final bytes still place field
        // 1 before the unknown fields.
        writer.writeBytes(value.unknownFields)

        if (value.photo_uuid != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_uuid)
        }
    }
}
