/*
 * Pairs a raw profile status string with its balance and maps that string to a profile status
 * enum.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonClass
import java.io.Serializable
import unnamed.PhotoshootProfileStatus

@JsonClass(generateAdapter = true)
data class PhotoshootModel(
  val status: String,
  val balance: PhotoshootBalance
): Serializable {

  fun getProfileStatus(): PhotoshootProfileStatus {
    // Unknown or differently cased strings fall back to NOT_FOUND, the same as "NOT_FOUND".
    return when (status) {
      "TRAINING" -> PhotoshootProfileStatus.TRAINING
      "READY" -> PhotoshootProfileStatus.READY
      "NOT_FOUND" -> PhotoshootProfileStatus.NOT_FOUND
      else -> PhotoshootProfileStatus.NOT_FOUND
    }
  }
}
