/*
 * Holds three string-to-string maps and supports both Java serialization and a generated Moshi
 * JSON adapter.
 */
package com.norrebex.gradient.photo.mirenor.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class FeatureImage(
    val main: Map<String, String>,
    val secondary: Map<String, String>,
    val about: Map<String, String>
) : Serializable
