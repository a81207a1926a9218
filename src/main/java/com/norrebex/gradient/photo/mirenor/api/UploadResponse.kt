package com.norrebex.gradient.photo.mirenor.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.UploadResponseAdapter

/**
 * The protobuf answer to an upload, a proto3 Wire message written from UploadResponseAdapter: one
 * string, photo_uuid, under tag 1 ("" when absent). Not the JSON api.domain.UploadResponse (photo_id),
 * which the Moshi upload path reads. No file shows the type URL or the .proto file name, so both are
 * left null.
 */
class UploadResponse(
  val photo_uuid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UploadResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are only available in a javaInterop build", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

  fun copy(
    photo_uuid: String = this.photo_uuid,
    unknownFields: ByteString = this.unknownFields,
  ): UploadResponse = UploadResponse(photo_uuid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UploadResponse> = UploadResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
        UploadResponse::class, null, Syntax.PROTO_3, null, null)
  }
}
