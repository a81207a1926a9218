/*
 * Holds the text fields of an art entry, read from JSON by Moshi.
 */
package com.norrebex.gradient.photo.elrelio.feature.art

import com.squareup.moshi.JsonClass
/**
 * With no Json names, keys must match the property names exactly.
 */
@JsonClass(generateAdapter = true)
data class ArtTestModel(
    val id: String,
    val name: String,
    val cisName: String,
    val preview: String,
    val art_img: String,
)
