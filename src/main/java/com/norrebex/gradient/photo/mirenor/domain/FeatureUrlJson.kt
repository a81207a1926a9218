package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A custom feature's endpoints as FeatureUrlJsonJsonAdapter reads them (written from that adapter:
 * its keys, property names and nullability); every part may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FeatureUrlJson(
  val upload: String?,
  val proceed: String?,
  val exec: String?,
  val params: List<QueryParam>?
)

/**
 * One entry of FeatureUrlJson.params. Its shape is shown by no file (the adapter only hands the
 * type to Moshi), so it stands without members; Moshi has no adapter for it until it is known.
 */
class QueryParam
