/*
 * A contract for a titled asset set whose image names resolve to full and preview URLs.
 */
package com.norrebex.gradient.photo.elrelio.model.assets

import androidx.annotation.Keep

@Keep
interface Asset {
    val title: String
    val name: String
    val images: List<String>
    val subscription: Boolean?
    val columsCount: Int
    fun getImageUrl(imageName: String): String
    fun getPreviewUrl(imageName: String): String
}
