/*
 * Minimum requirements: RAM, available RAM and SDK level, read from snake_case JSON keys.
 */
package com.norrebex.gradient.photo.android.core.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * None of the three fields has a default.
 */
@JsonClass(generateAdapter = true)
data class MinConfig(
    @Json(name = "min_ram")
    val minRam: Float,

    @Json(name = "min_avail_ram")
    val minAvail: Float,

    @Json(name = "min_sdk")
    val minSdk: Int
) : Serializable
