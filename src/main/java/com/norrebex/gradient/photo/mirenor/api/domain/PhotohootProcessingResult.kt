/*
 * Holds a processing response parsed by Moshi: the raw status text, image counts read from
 * snake_case keys, and the list of generated images.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PhotoshootProcessingStatus

@JsonClass(generateAdapter = true)
data class PhotohootProcessingResult(
  val status: String,
  @Json(name = "total_images") val totalImages: Int,
  @Json(name = "ready_images") val readyImages: Int,
  val images: List<PhotoshootModelInfo>
) {

  /**
   * The JvmName is needed because the status property already compiles to a getStatus() getter on
   * the JVM.
   */
  @JvmName("getStatusType")
  fun getStatus(): PhotoshootProcessingStatus {
    // Matching is exact and case-sensitive, so "success" or any other string becomes ERROR.
    return when (status) {
      "SUCCESS" -> PhotoshootProcessingStatus.SUCCESS
      "IN_PROGRESS" -> PhotoshootProcessingStatus.IN_PROGRESS
      else -> PhotoshootProcessingStatus.ERROR
    }
  }

}
