/*
 * Color entry with std and mean float arrays; not a data class, so equals compares references, and
 * only title may be absent.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class MaskColor(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: Map<String, String> = emptyMap(),
    @Json(name = "color") val color: String,
    @Json(name = "std") val std: FloatArray,
    @Json(name = "mean") val mean: FloatArray
)
