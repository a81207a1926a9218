/*
 * Serializes and parses InferRequest protobuf messages with Wire, so encodedSize, both encode
 * methods and decode must agree on field numbers and skip rules. Fields 1, 3, 7 and 8 are written
 * every time. model, bbox and prompt are skipped when empty, gender and use_mask when false, and
 * header_ (field 100) when null. The ReverseProtoWriter path writes the same fields in exact
 * reverse order, because that writer builds its output back to front. redact keeps all fields but
 * redacts the nested header and drops unknown fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.norrebex.gradient.photo.mirenor.api.InferRequest
import com.norrebex.gradient.photo.mirenor.api.RequestHeader
import kotlin.reflect.KClass
import okio.ByteString

class InferRequestAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: InferRequest?,
  sourceFile: String?
) : ProtoAdapter<InferRequest>(
  encoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encodedSize(`value`: InferRequest): Int {
    // The size starts with the unknown-field bytes because encode writes them back at the end.
    var size = value.unknownFields.size
    if (value.header_ != null) size += RequestHeader.ADAPTER.encodedSizeWithTag(100,
        value.header_)
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_uuid)
    // An empty model adds nothing because encode omits it; model "x" adds one tag byte, one length
    // byte and one content byte, 3 in total.
    if (value.model != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model)
    }
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
    // A false gender is skipped, and decode's default of false restores it.
    if (value.gender) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.gender)
    }
    if (value.use_mask) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.use_mask)
    }
    if (value.bbox != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.bbox)
    }
    // The bytes fields 7 and 8 are sized every time, so an empty mask still adds its tag and a
    // zero length, 2 bytes.
    size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.media)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.mask)
    if (value.prompt != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.prompt)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: InferRequest) {
    if (value.header_ != null) RequestHeader.ADAPTER.encodeWithTag(writer, 100, value.header_)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_uuid)
    if (value.model != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
    }
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
    if (value.gender) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.gender)
    if (value.use_mask) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_mask)
    if (value.bbox != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.bbox)
    }
    ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.media)
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.mask)
    if (value.prompt != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.prompt)
    }
    // Unknown fields go last so that bytes read but not understood are written back out.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: InferRequest) {
    // Written first because the reverse writer prepends, which places unknown fields at the end of
    // the output, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.prompt != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.prompt)
    }
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.mask)
    ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.media)
    if (value.bbox != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.bbox)
    }
    if (value.use_mask) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_mask)
    if (value.gender) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.gender)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label)
    if (value.model != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
    }
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_uuid)
    // The header is written last here so it comes first in the output, matching the forward
    // encode.
    if (value.header_ != null) RequestHeader.ADAPTER.encodeWithTag(writer, 100, value.header_)
  }

  override fun decode(reader: ProtoReader): InferRequest {
    // These defaults match the encoder's skip rules: a missing model, bbox or prompt stays empty,
    // and a missing flag stays false.
    var header_: RequestHeader? = null
    // photo_uuid, label, media and mask stay null if their tags are absent; the InferRequest
    // constructor receives them as they are.
    var photo_uuid: String? = null
    var model: String = ""
    var label: String? = null
    var gender: Boolean = false
    var use_mask: Boolean = false
    var bbox: String = ""
    var media: ByteString? = null
    var mask: ByteString? = null
    var prompt: String = ""
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields to collect the
    // skipped fields.
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 at the end of this message, which ends the loop.
      when (val tag = reader.nextTag()) {
        -1 -> break
        100 -> header_ = RequestHeader.ADAPTER.decode(reader)
        1 -> photo_uuid = ProtoAdapter.STRING.decode(reader)
        2 -> model = ProtoAdapter.STRING.decode(reader)
        3 -> label = ProtoAdapter.STRING.decode(reader)
        4 -> gender = ProtoAdapter.BOOL.decode(reader)
        5 -> use_mask = ProtoAdapter.BOOL.decode(reader)
        6 -> bbox = ProtoAdapter.STRING.decode(reader)
        7 -> media = ProtoAdapter.BYTES.decode(reader)
        8 -> mask = ProtoAdapter.BYTES.decode(reader)
        9 -> prompt = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return InferRequest(
      header_, photo_uuid, model, label, gender, use_mask, bbox,
      media, mask, prompt, reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * header_ is redacted through its own adapter and unknown fields are cleared; every other field
   * is copied unchanged.
   */
  override fun redact(`value`: InferRequest): InferRequest = value.copy(
    header_ = value.header_?.let { RequestHeader.ADAPTER.redact(it) },
    unknownFields = ByteString.EMPTY
  )
}
