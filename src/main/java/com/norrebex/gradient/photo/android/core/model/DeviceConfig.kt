/*
 * Serializable device config parsed by Moshi: a name, minimum requirements, and restricted and
 * allowed lists.
 */
package com.norrebex.gradient.photo.android.core.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Absent keys get defaults: null name, MinConfig(3.5f, 0.5f, 27) and empty lists.
 */
@JsonClass(generateAdapter = true)
data class DeviceConfig(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "config")
    val config: MinConfig = MinConfig(3.5f, 0.5f, 27),

    @Json(name = "restricted")
    val restricted: List<String> = listOf(),

    @Json(name = "allowed")
    val allowed: List<String> = listOf()
) : Serializable
