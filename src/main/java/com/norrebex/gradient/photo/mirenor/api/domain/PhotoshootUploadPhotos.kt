/*
 * Upload request body: a gender string plus a list of photo strings.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PhotoshootUploadPhotos(
  val gender: String,
  val photos: List<String>
)
