package com.norrebex.gradient.photo.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Feature model for a button.
 *
 * @property name Button identifier
 * @property enabled Whether the button is enabled
 */
@JsonClass(generateAdapter = true)
data class ButtonsFeature(
        @Json(name = "name") val name: String,
        @Json(name = "scope") val scope: List<String> = emptyList(),
        @Json(name = "app_scope") val appScope: List<String> = emptyList(),
        @Json(name = "is_enabled") val enabled: Boolean = true
) : Serializable
