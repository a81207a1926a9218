package com.norrebex.gradient.photo.model

import android.content.Context
import java.io.Serializable
import unnamed.getConfiguration
import unnamed.isCisCountry
import unnamed.kv5
import unnamed.xv5

/**
 * "Feature" feed stack data entity
 *
 * !!! Part of json request response, DO NOT RENAME FIELDS !!!
 */
@xv5(generateAdapter = true)
data class CarouselSquareFeedFeature(
    @kv5(name = "name")
    val name: String,
    @kv5(name = "title")
    val title: Map<String, String> = mapOf(),
    @kv5(name = "description")
    val description: Map<String, String>? = null,
    @kv5(name = "scope")
    val scope: List<String> = listOf(),
    @kv5(name = "app_scope")
    val appScope: List<String> = listOf(),
    @kv5(name = "items")
    val items: List<CarouselItem> = listOf(),
    @kv5(name = "delimiter")
    val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @kv5(name = "is_enabled")
    val enabled: Boolean = true,
    @kv5(name = "show_icon")
    val showIcon: Boolean = false
) : Serializable {

    fun getDescription(context: Context): String? {
        val description = if (context.getConfiguration().locale.isCisCountry()) {
            // CIS locales prefer the "ru" text and fall back to "en"; the result is null when the
            // map or both keys are missing.
            description?.get("ru") ?: description?.get("en")
        } else {
            // Other locales read only "en", so a feed with only "ru" text has no description here.
            description?.get("en")
        }
        return description
    }

    fun getTitle(context: Context): String {
        val title = if (context.getConfiguration().locale.isCisCountry()) {
            // Same fallback order, but ends in an empty string so the title is never null.
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }
        return title
    }
}
