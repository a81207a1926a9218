/*
 * With no @Json names, JSON keys must match property names, including VideoTools.
 */
package com.norrebex.gradient.photo.video.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VideoToolsConfig(
    val groups: List<String>,
    val VideoTools: List<String>,
) : Serializable
