/*
 * A Moshi-decoded pair of a count and a fallback id, carried by FullImageDuoFeature.protection.
 */
package com.norrebex.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class Protection (
        @Json(name = "count")
        val count: Int,
        @Json(name = "fallback_id")
        val fallbackId: String
) : Serializable
