/*
 * Wraps the status of a purchase response and maps it to a purchase status enum.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonClass
import unnamed.PhotoshootPurchaseStatus

@JsonClass(generateAdapter = true)
data class PhotoshootPurchaseResult(
  val status: String
) {

  @JvmName("getStatusType")
  fun getStatus() : PhotoshootPurchaseStatus {
    // Only an exact lowercase "ok" yields OK; "OK" or anything else yields ERROR.
    return when(status) {
      "ok" -> PhotoshootPurchaseStatus.OK
      "error" -> PhotoshootPurchaseStatus.ERROR
      else -> PhotoshootPurchaseStatus.ERROR
    }
  }
}
