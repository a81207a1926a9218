/*
 * Models a delayed server-side task parsed by Moshi: only name and task_uuid must appear in the
 * JSON, and the other fields take their defaults when absent.
 */
package com.norrebex.gradient.photo.mirenor.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DelayedFeatureModel(
    @Json(name = "name") val name: String,
    @Json(name = "task_uuid") val uuid: String,

    @Json(name = "state") val state: State = State.CREATED,
    @Json(name = "media_url") val mediaUrl: String? = null,
    @Json(name = "eta") val eta: Int? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "media_uuid") val mediaUuid: String? = null,
) : Serializable {

    /**
     * Each constant holds its lowercase wire text in status; the names do not always match the
     * text, since FAIL pairs with "failed".
     */
    enum class State(val status: String) {
        CREATED("created"),
        STARTED("started"),
        FAIL("failed"),
        FINISHED("finished");

        companion object
    }
}
