/*
 * Converts LegacyFeatureResponse to and from JSON, mapping the key "url" onto imageUrl and
 * "style_id" onto styleId. The image URL must be present and non-null. The style id may be absent
 * or null.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyFeatureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyFeatureResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "style_id")

  private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val styleIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "styleId")

  override fun toString(): String = "GeneratedJsonAdapter(LegacyFeatureResponse)"

  override fun fromJson(reader: JsonReader): LegacyFeatureResponse {
    var imageUrl: String? = null
    var styleId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately, with an error that names both the property imageUrl
        // and its JSON key url.
        0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "url", reader)
        1 -> styleId = styleIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegacyFeatureResponse(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url", reader),
        styleId = styleId
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegacyFeatureResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // The JSON keys written here must match the options table, or the output would not read back.
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("style_id")
    styleIdAdapter.toJson(writer, value_.styleId)
    writer.endObject()
  }
}
