/*
 * A scoped category whose title map parses as empty when the key is absent.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class BeautyCategory(
    @Json(name = "scope") val scope: String,
    @Json(name = "title") val title: Map<String, String> = emptyMap()
)
