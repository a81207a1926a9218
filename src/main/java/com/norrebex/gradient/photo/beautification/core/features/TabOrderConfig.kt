/*
 * Carries an optional list of screen names and a selected index, read from JSON.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * A missing key falls back to the default, but an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class TabOrderConfig(
    @Json(name = "screens") val screens: List<String>? = null,
    @Json(name = "selected_index") val selectedIndex: Int? = 0
) : Serializable
