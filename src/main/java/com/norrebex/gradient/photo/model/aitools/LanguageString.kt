/*
 * Moshi JSON model holding text under a single required "en" key.
 */
package com.norrebex.gradient.photo.model.aitools

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LanguageString(
    val en: String
)
