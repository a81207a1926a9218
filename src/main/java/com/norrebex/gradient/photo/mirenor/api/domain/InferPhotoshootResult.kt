/*
 * Holds task_id and price from JSON; price uses its property name as its key.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class InferPhotoshootResult(
  @Json(name = "task_id") val taskId: String,
  val price: Int
)
