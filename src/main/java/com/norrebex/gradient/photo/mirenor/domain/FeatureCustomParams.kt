package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A custom feature's parameters as FeatureCustomParamsJsonAdapter reads them (written from that
 * adapter: its keys, property names and nullability); every part may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FeatureCustomParams(
  @Json(name = "remote_feature_url") val url: FeatureUrlJson?,
  val preprocessing: PreProcessing?,
  val postprocessing: PostProcessing?,
  val uiprocessing: UiProcessing?
)

/**
 * The three processing parts of FeatureCustomParams. Their shape is shown by no file (the adapter
 * only hands the types to Moshi), so they stand without members; Moshi has no adapter for them
 * until it is known.
 */
class PreProcessing

class PostProcessing

class UiProcessing
