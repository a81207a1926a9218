/*
 * Balance counts read from the train, train_hold, infer and infer_hold keys; any absent key
 * defaults to 0.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PhotoshootBalance(
  val train: Int = 0,
  @Json(name = "train_hold") val trainHold: Int = 0,
  val infer: Int = 0,
  @Json(name = "infer_hold") val inferHold: Int = 0
)
