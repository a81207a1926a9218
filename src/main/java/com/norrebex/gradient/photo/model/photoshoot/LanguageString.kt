/*
 * Wraps one text value read from the JSON key en.
 */
package com.norrebex.gradient.photo.model.photoshoot

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LanguageString(
    val en: String
)
