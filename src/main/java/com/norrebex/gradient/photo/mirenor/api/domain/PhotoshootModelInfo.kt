/*
 * One generated image: its URL and the prompt id read from the prompt_id key.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PhotoshootModelInfo(
  val url: String,
  @Json(name = "prompt_id") val promptId: String
)
