/*
 * Crop settings parsed by a Moshi-generated adapter; a missing optional key takes the default
 * shown, but an explicit JSON null yields null.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AvatarCrop(
    @Json(name = "type") val type: String,
    @Json(name = "scale") val scale: Float? = 1f,
    @Json(name = "scale_x") val scaleX: Float? = 1f,
    @Json(name = "scale_y") val scaleY: Float? = 1f,
    @Json(name = "shift_x") val shiftX: Float? = 0f,
    @Json(name = "shift_y") val shiftY: Float? = 0f,
    @Json(name = "max_size") val maxSize: Int? = null,
    @Json(name = "min_size") val minSize: Int? = null
) : Serializable {
    /**
     * Pairs constants with wire strings; type stays a plain String, so unlisted values still
     * parse.
     */
    enum class Type(val type: String) {
        FFHQ512("ffhq512"),
        WILD_CROP("wild_crop"),
        DEFAULT("default"),
        BEAUTY_CROP("beauty_crop");

        companion object
    }
}
