package com.norrebex.gradient.photo.mirenor.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.InferRequestAdapter

/**
 * An inference request, a proto3 Wire message written from InferRequestAdapter: the header under tag
 * 100, then tags 1 to 9. As the adapter reads and writes them, photo_uuid, label, media and mask have
 * presence (null when absent, written whenever set), while model, bbox and prompt ("") and the two
 * flags (false) are omitted at their defaults. No file shows the type URL or the .proto file name,
 * so both are left null.
 */
class InferRequest(
  val header_: RequestHeader? = null,
  val photo_uuid: String? = null,
  val model: String = "",
  val label: String? = null,
  val gender: Boolean = false,
  val use_mask: Boolean = false,
  val bbox: String = "",
  val media: ByteString? = null,
  val mask: ByteString? = null,
  val prompt: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InferRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are only available in a javaInterop build", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

  fun copy(
    header_: RequestHeader? = this.header_,
    photo_uuid: String? = this.photo_uuid,
    model: String = this.model,
    label: String? = this.label,
    gender: Boolean = this.gender,
    use_mask: Boolean = this.use_mask,
    bbox: String = this.bbox,
    media: ByteString? = this.media,
    mask: ByteString? = this.mask,
    prompt: String = this.prompt,
    unknownFields: ByteString = this.unknownFields,
  ): InferRequest = InferRequest(header_, photo_uuid, model, label, gender, use_mask, bbox, media,
      mask, prompt, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InferRequest> = InferRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        InferRequest::class, null, Syntax.PROTO_3, null, null)
  }
}
