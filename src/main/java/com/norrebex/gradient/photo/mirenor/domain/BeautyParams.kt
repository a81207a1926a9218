package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonClass

/**
 * A feature's beauty parameters, as BeautyParamsJsonAdapter reads them: feature is required;
 * gender and available may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class BeautyParams(
    val feature: String,
    val gender: List<String>?,
    val available: List<String>?
)
