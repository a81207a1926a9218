package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** The feature a preset mask runs, whether it runs after the others, and its place among them. */
@JsonClass(generateAdapter = true)
class PresetData(
    @Json(name = "feature") val feature: String,
    @Json(name = "apply_after") val applyAfter: Boolean = false,
    @Json(name = "order") val order: Int = 0
) : Serializable
