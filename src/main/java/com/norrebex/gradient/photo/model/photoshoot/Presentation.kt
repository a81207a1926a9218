/*
 * Groups a photoshoot's display title, description and image lists, each entry a LanguageString.
 */
package com.norrebex.gradient.photo.model.photoshoot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class Presentation(
    @Json(name = "remote_feature_description") val mireNorDescription: LanguageString,
    @Json(name = "remote_feature_title") val mireNorTitle: LanguageString,
    @Json(name = "preview_images") val previewImages: List<LanguageString>,
    @Json(name = "about_images") val aboutImages: List<LanguageString>
)
