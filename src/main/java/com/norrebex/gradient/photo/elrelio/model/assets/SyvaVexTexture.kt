package com.norrebex.gradient.photo.elrelio.model.assets

import java.io.Serializable
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * An exposure texture (exposure_textures.json), laid out on the server like the border textures.
 */
@JsonClass(generateAdapter = true)
data class SyvaVexTexture(
    override val title: String,
    override val name: String,
    override val images: List<String>,
    override val subscription: Boolean?,
    @Json(name = "columns_count") override val columsCount: Int,
) : Asset, Serializable {
    /**
     * Locale.US keeps lowercasing the same on every device, whatever its default locale; the image
     * name is used unchanged.
     */
    override fun getImageUrl(image: String): String {
        return "https://media.example/res/${name.lowercase(Locale.US)}/$image.png"
    }

    /**
     * The parameter shadows the property, so this.name is the asset name. Unlike image URLs, it is
     * not lowercased here.
     */
    override fun getPreviewUrl(name: String): String {
        return "https://media.example/res/previews/${this.name}/$name.png"
    }
}
