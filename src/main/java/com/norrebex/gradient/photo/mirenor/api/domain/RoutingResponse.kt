/*
 * Routing response with a time-to-live in seconds and two RoutingHost lists, read from the hosts
 * and api_hosts keys.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RoutingResponse(
  @Json(name = "ttl_sec") val ttlSec: Long,
  @Json(name = "hosts") val hosts: List<RoutingHost>,
  @Json(name = "api_hosts") val apiHosts: List<RoutingHost>
)
