package com.norrebex.gradient.photo.base.model

import com.squareup.moshi.JsonClass

/**
 * A location lookup answer as CountryJsonAdapter reads it (written from that adapter): no key is
 * required and each may be null.
 */
@JsonClass(generateAdapter = true)
data class Country(
    val status: String?,
    val countryCode: String?,
    val city: String?,
    val region: String?
)
