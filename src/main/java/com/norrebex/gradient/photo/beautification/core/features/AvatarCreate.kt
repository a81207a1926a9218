/*
 * Moshi's generated adapter maps this type to and from JSON: eta, created_at and queue_number are
 * non-null, while task_uuid and task_size accept null, and count defaults to null when omitted.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AvatarCreate(
    @Json(name = "task_uuid") val taskUuid: String?,
    @Json(name = "task_size") val count: Int? = null,
    val eta: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "queue_number") val queueNumber: Int
) : Serializable
