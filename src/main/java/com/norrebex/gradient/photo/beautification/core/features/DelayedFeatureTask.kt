/*
 * Tracks a task by uuid and state string; when keys are absent, mediaUrl and label default to null
 * and eta to 0.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class DelayedFeatureTask(
    @Json(name = "task_uuid") val uuid: String,
    @Json(name = "state") val state: String,
    @Json(name = "media_url") val mediaUrl: String? = null,
    @Json(name = "eta") val eta: Int? = 0,
    @Json(name = "label") val label: String? = null
) : Serializable
