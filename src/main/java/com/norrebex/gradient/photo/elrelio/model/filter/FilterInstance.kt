/*
 * Holds one filter entry as parsed by a generated Moshi adapter, which maps snake_case JSON keys
 * onto nullable properties.
 */
package com.norrebex.gradient.photo.elrelio.model.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Every property is nullable and defaults to null, so a missing or null key leaves it null instead
 * of failing; isNew and canAdjustIntensity are Int rather than Boolean, so the JSON must supply
 * numbers for them.
 */
@JsonClass(generateAdapter = true)
data class FilterInstance(
    @Json(name = "remote_mask_id")
    val remoteMaskId: String? = null,
    @Json(name = "remote_mask_url")
    val remoteMaskUrl: RemoteMaskUrl? = null,
    @Json(name = "remote_mask_scope")
    val remoteMaskScope: List<String>? = null,
    @Json(name = "remote_mask_image_url")
    val remoteMaskImageUrl: String? = null,
    @Json(name = "editor_preview_image")
    val editorPreviewImage: String? = null,
    @Json(name = "remote_mask_name")
    val remoteMaskName: Map<String, String>? = null,
    @Json(name = "doston_images")
    val dostonImages: DostonImages? = null,
    @Json(name = "is_new")
    val isNew: Int? = null,
    @Json(name = "is_paid")
    val isPaid: Boolean? = null,
    @Json(name = "can_adjust_intensity")
    val canAdjustIntensity: Int? = null,
    @Json(name = "mask_type")
    val maskType: String? = null,
    @Json(name = "is_limited")
    val isLimited: Boolean? = null,
    @Json(name = "stages")
    val stages: List<Stage>? = null,
)
