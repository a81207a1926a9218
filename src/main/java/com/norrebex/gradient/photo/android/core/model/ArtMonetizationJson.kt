package com.norrebex.gradient.photo.android.core.model

import com.squareup.moshi.JsonClass

/**
 * An art style's monetization entry as ArtMonetizationJsonJsonAdapter reads it (written from that
 * adapter): id, limitSaves and count are required; freeSamples defaults to false when absent.
 */
@JsonClass(generateAdapter = true)
data class ArtMonetizationJson(
    val id: String,
    val limitSaves: Boolean,
    val count: Int,
    val freeSamples: Boolean = false
)
