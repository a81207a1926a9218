/*
 * Moshi-decoded viral item. sectionIndex and categoryId carry no @Json name, so they use their
 * property names and stay mutable after decoding.
 */
package com.norrebex.gradient.photo.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ViralItem(
  @Json(name = "id") val id: String,
  @Json(name = "presentation") val presentation: ViralPresentation,
  @Json(name = "urls") val urls: List<ViralUrl> = emptyList(),
  @Json(name = "number_of_images") val numberOfImages: Int = 1,
  var sectionIndex: Int = 0,
  var categoryId: String = ""
) : Serializable
