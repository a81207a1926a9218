package com.norrebex.gradient.photo.beautification.core.domain

/**
 * Where a remote mask is run: one call that takes the photo and returns the result (Exec), or an
 * upload of the photo followed by a processing call on the uploaded id (Process).
 */
sealed class ModelUrl {

    data class Exec(val url: String) : ModelUrl()

    data class Process(val uploadUrl: String, val processUrl: String) : ModelUrl()
}
