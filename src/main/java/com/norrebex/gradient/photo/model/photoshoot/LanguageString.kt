package com.norrebex.gradient.photo.model.photoshoot

import unnamed.xv5

/**
 * Carries only an English value; en is non-null, so every instance must supply it.
 */
@xv5(generateAdapter = true)
data class LanguageString(
    val en: String
)
