package com.norrebex.gradient.photo.beautification.core.model.preset

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** A named set of beauty filter values, read from the presets asset. Equal by value. */
@JsonClass(generateAdapter = true)
data class BeautyPreset(
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "filters") @JvmField val filters: List<Filter>
) : Serializable
