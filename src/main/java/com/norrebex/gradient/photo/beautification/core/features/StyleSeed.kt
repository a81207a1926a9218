/*
 * Pairs a style's id with its name for reading from JSON through a Moshi-generated adapter.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class StyleSeed(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
) : Serializable
