package com.norrebex.gradient.photo.beautification.core.model.preset

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** One beauty filter of a preset and its value. */
@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "value") @JvmField val value: Float
) : Serializable
