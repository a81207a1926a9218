/*
 * Moshi's generated adapter maps these fields to snake_case JSON keys; mediaSource must always be
 * given, while taskUuid and transactionId default to null when left out.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AvatarCreateRequest(
    @Json(name = "media_source") val mediaSource: List<MediaSource>,
    @Json(name = "task_uuid") val taskUuid: String? = null,
    @Json(name = "transaction_id") val transactionId: String? = null
) : Serializable
