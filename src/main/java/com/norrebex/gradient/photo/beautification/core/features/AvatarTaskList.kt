/*
 * Wraps style seeds and tasks from JSON; missing tasks becomes an empty list, missing style_seeds
 * becomes null.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AvatarTaskList(
    @Json(name = "style_seeds") val styleSeeds: List<StyleSeed>? = null,
    @Json(name = "tasks") val tasks: List<AvatarTask>? = emptyList()
) : Serializable
