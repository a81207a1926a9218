package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * One avatar task of AvatarTaskList, as AvatarTaskJsonAdapter reads it: taskUuid, mediaSource,
 * createdAt and eta are required; transactionId, count and mediaResult default to null; state may
 * be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AvatarTask(
    @Json(name = "task_uuid") val taskUuid: String,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "task_size") val count: Int? = null,
    val state: String?,
    @Json(name = "media_source") val mediaSource: List<MediaSource>,
    @Json(name = "media_result") val mediaResult: List<MediaResult>? = null,
    @Json(name = "created_at") val createdAt: String,
    val eta: String
) : Serializable
