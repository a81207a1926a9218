package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SelectionState

/**
 * One photo or video of the device gallery, as the feed lists show it. Only path is required;
 * the cursor mapper fills size, name, MIME type, duration and dates after construction, and
 * state and isSelected change with the user's selection.
 */
@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "id") val id: Long = 0L,
    @Json(name = "path") val path: String,
    @Json(name = "faces_count") val facesCount: Int = 0,
    @Json(name = "person") val withPerson: Int = 0,
    @Json(name = "size") var size: Long = 0L,
    @Json(name = "name") var name: String? = null,
    @Json(name = "mimeType") var mimeType: String? = null,
    @Json(name = "duration") var duration: Long = 0L,
    @Json(name = "date") var date: Long = 0L,
    @Json(name = "dateTaken") var dateTaken: Long = 0L,
    @Json(name = "inCache") val inCache: Boolean = false
) {
    @Json(name = "state")
    var state: SelectionState = SelectionState.NO_SELECTED

    @Json(name = "isSelected")
    var isSelected: Boolean = false
}
