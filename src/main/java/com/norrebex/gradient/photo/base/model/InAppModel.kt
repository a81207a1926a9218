/*
 * Moshi-serializable record of an in-app purchase, holding purchase and product ids, a timestamp,
 * an optional associated id and a usage status.
 */
package com.norrebex.gradient.photo.base.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class InAppModel(
        @Json(name = "purchase_id") val id: String,
        @Json(name = "product_id") val sku: String,
        @Json(name = "timestamp") val timestamp: Long,
        @Json(name = "associated_id") val associatedId: String? = null,
        @Json(name = "status") val status: Status = Status.UNUSED
) : Serializable {

    /**
     * Each constant carries a lowercase string, and JSON that omits the status field yields UNUSED
     * through the constructor default.
     */
    enum class Status(val status: String) {
        UNUSED("unused"), ASSOCIATED("associated"), USED("used");

        companion object
    }
}
