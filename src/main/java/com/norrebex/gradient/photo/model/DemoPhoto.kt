package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One photo of a demo feed section: the image path and, when given, the face box on it.
 */
@JsonClass(generateAdapter = true)
class DemoPhoto(
    @Json(name = "path") val path: String,
    @Json(name = "bbox") val bbox: FloatArray? = null
) : Serializable
