/*
 * Mask kinds, read from and written to JSON as "d" or "s".
 */
package com.norrebex.core.features

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class MaskType {
    @Json(name = "d") DUO,
    @Json(name = "s") SIGNLE;

    companion object
}
