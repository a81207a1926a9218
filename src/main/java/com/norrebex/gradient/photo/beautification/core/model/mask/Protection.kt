/*
 * Pairs a count with a fallback id, read from JSON by a generated adapter.
 */
package com.norrebex.gradient.photo.beautification.core.model.mask

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Neither field has a default, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Protection(
    @Json(name = "count") val count: Int,
    @Json(name = "fallback_id") val fallbackId: String
) : Serializable
