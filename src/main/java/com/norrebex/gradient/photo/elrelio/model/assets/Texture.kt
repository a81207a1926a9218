package com.norrebex.gradient.photo.elrelio.model.assets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A texture pack entry as TextureJsonAdapter reads it (written from that adapter): the same fields
 * as the border and exposure textures, subscription alone may be absent or null. It does not
 * implement Asset: no file shows where its images are served from.
 */
@JsonClass(generateAdapter = true)
data class Texture(
    val title: String,
    val name: String,
    val images: List<String>,
    val subscription: Boolean?,
    @Json(name = "columns_count") val columsCount: Int,
)
