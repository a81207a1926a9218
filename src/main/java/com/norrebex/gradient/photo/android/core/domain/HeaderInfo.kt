/*
 * Project header mapped to and from JSON by Moshi's generated adapter.
 */
package com.norrebex.gradient.photo.android.core.domain

import com.squareup.moshi.JsonClass
/**
 * A JSON object without lastUpdate gets 0; the other fields have no defaults.
 */
@JsonClass(generateAdapter = true)
data class HeaderInfo(
        val id: String,
        val version: String,
        val features: List<String>,
        val lastUpdate: Long = 0L,
        val previewImagePath: String
)
