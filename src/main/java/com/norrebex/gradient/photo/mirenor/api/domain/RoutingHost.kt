/*
 * One routing entry: a host, a timeout in seconds and a priority, each bound to an explicit JSON
 * key.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RoutingHost(
  @Json(name = "host") val host: String,
  @Json(name = "timeout_sec") val timeoutSec: Int,
  @Json(name = "priority") val priority: Int
)
