package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonClass

/**
 * A category of remote features as MireNorCategoryJsonAdapter reads it (written from that
 * adapter): its id, its title by language and the keys of its features; all three are required.
 */
@JsonClass(generateAdapter = true)
data class MireNorCategory(
    val id: String,
    val title: Map<String, String>,
    val features: List<String>
)
