package com.norrebex.gradient.photo.mirenor.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.RequestHeaderAdapter

/**
 * The signed request header, a proto3 Wire message written from RequestHeaderAdapter (its tags 1 to 6,
 * all strings with "" as the default that is never written). Only what that adapter and
 * InferRequestAdapter use stands here; no file shows the type URL or the .proto file name, so both
 * are left null.
 */
class RequestHeader(
  val x_signed_at: String = "",
  val x_sign: String = "",
  val x_user_uuid: String = "",
  val x_user_country: String = "",
  val x_user_subscription: String = "",
  val x_user_agent: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestHeader, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are only available in a javaInterop build", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

  fun copy(
    x_signed_at: String = this.x_signed_at,
    x_sign: String = this.x_sign,
    x_user_uuid: String = this.x_user_uuid,
    x_user_country: String = this.x_user_country,
    x_user_subscription: String = this.x_user_subscription,
    x_user_agent: String = this.x_user_agent,
    unknownFields: ByteString = this.unknownFields,
  ): RequestHeader = RequestHeader(x_signed_at, x_sign, x_user_uuid, x_user_country,
      x_user_subscription, x_user_agent, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestHeader> = RequestHeaderAdapter(FieldEncoding.LENGTH_DELIMITED,
        RequestHeader::class, null, Syntax.PROTO_3, null, null)
  }
}
