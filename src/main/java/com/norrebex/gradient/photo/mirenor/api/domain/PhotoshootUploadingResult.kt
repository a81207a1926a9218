/*
 * Upload response giving the created model id, read from model_id, and its price.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PhotoshootUploadingResult(
  @Json(name = "model_id") val modelId: String,
  val price: Int
)
