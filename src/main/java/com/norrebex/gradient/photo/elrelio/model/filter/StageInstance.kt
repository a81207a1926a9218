/*
 * Holds the parameters of one filter stage as parsed by Moshi, and each optional value stays null
 * when its JSON key is absent.
 */
package com.norrebex.gradient.photo.elrelio.model.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Keys are snake_case except referenceEdge, which must appear in the JSON in that camelCase form;
 * a mask object without its required mask key fails MaskConfig parsing, and with it the parsing of
 * this whole stage.
 */
@JsonClass(generateAdapter = true)
data class StageInstance(
    @Json(name = "filter_name")
    val filterName: String? = null,
    @Json(name = "intensity")
    val intensity: Float? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "mode")
    val mode: String? = null,
    @Json(name = "opacity")
    val opacity: Float? = null,
    @Json(name = "scale_mode")
    val scaleMode: String? = null,
    @Json(name = "radius")
    val radius: Float? = null,
    @Json(name = "referenceEdge")
    val referenceEdge: Int? = null,
    @Json(name = "mask")
    val mask: MaskConfig? = null,
    @Json(name = "channel")
    val channel: String? = null,
    @Json(name = "offset_x")
    val offsetX: Float? = null,
    @Json(name = "offset_y")
    val offsetY: Float? = null,
    @Json(name = "red_offset")
    val redOffset: Float? = null,
    @Json(name = "green_offset")
    val greenOffset: Float? = null,
    @Json(name = "blue_offset")
    val blueOffset: Float? = null,
    @Json(name = "direction_x")
    val directionX: Float? = null,
    @Json(name = "direction_y")
    val directionY: Float? = null,
    @Json(name = "strength")
    val strength: Float? = null,
)
