package com.norrebex.gradient.photo.model.photoshoot

import unnamed.kv5
import unnamed.xv5

/**
 * Image entries reuse LanguageString, so each holds one English string. Both lists are required
 * but may be empty.
 */
@xv5(generateAdapter = true)
data class Presentation(
    @kv5(name = "remote_feature_description") val mireNorDescription: LanguageString,
    @kv5(name = "remote_feature_title") val mireNorTitle: LanguageString,
    @kv5(name = "preview_images") val previewImages: List<LanguageString>,
    @kv5(name = "about_images") val aboutImages: List<LanguageString>
)
