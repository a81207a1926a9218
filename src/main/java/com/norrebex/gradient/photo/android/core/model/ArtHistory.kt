/*
 * Moshi-mapped pair of a path and its text.
 */
package com.norrebex.gradient.photo.android.core.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ArtHistory(
        val path: String,
        val text: String
)
