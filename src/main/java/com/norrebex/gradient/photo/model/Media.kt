package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SelectionState

/**
 * One photo or video of the device gallery, as the feed lists show it. Only path is required;
 * state and isSelected change with the user's selection.
 */
@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "id") val id: Long = 0L,
    @Json(name = "path") val path: String,
    @Json(name = "faces_count") val facesCount: Int = 0,
    @Json(name = "person") val withPerson: Int = 0,
    @Json(name = "size") val size: Long = 0L,
    @Json(name = "name") val name: String? = null,
    @Json(name = "mimeType") val mimeType: String? = null,
    @Json(name = "duration") val duration: Long = 0L,
    @Json(name = "date") val date: Long = 0L,
    @Json(name = "dateTaken") val dateTaken: Long = 0L,
    @Json(name = "inCache") val inCache: Boolean = false
) {
    @Json(name = "state")
    var state: SelectionState = SelectionState.NO_SELECTED

    @Json(name = "isSelected")
    var isSelected: Boolean = false
}
