/*
 * Holds a mask string and an optional scale mode, parsed by Moshi.
 */
package com.norrebex.gradient.photo.elrelio.model.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * A missing or null "mask" key makes parsing fail, while scale_mode may be absent.
 */
@JsonClass(generateAdapter = true)
data class MaskConfig(
    @Json(name = "mask")
    val mask: String,
    @Json(name = "scale_mode")
    val scaleMode: String? = null,
)
