/*
 * Maps FeatureResponse to and from a JSON object with the keys "url", "label" and "fallback_url".
 * fromJson reads the object's names one at a time, turns each into an index through the options
 * table and decodes its value with a string adapter. toJson writes all three keys in a fixed
 * order. Only "url" is required; the other two may be absent or null.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeatureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureResponse>() {
  /**
   * Option order sets the indices used below: 0 is "url", 1 is "label", 2 is "fallback_url".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "label", "fallback_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * This is the same String adapter as above, and only the Kotlin type differs: here a JSON null
   * becomes a null field instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String {
    return "GeneratedJsonAdapter(FeatureResponse)"
  }

  override fun fromJson(reader: JsonReader): FeatureResponse {
    reader.beginObject()

    var imageUrl: String? = null
    var label: String? = null
    var imageFallbackUrl: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "url" fails here straight away, while a missing "url" key fails only
        // after the loop.
        0 -> imageUrl = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("imageUrl",
                "url", reader)

        1 -> label = nullableStringAdapter.fromJson(reader)

        2 -> imageFallbackUrl = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown keys are skipped, so extra fields in the input do not make the read fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return FeatureResponse(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url", reader),
        label = label,
        imageFallbackUrl = imageFallbackUrl
        )
  }

  override fun toJson(writer: JsonWriter, value: FeatureResponse?) {
    // A null value throws; callers that need to write null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("fallback_url")
    nullableStringAdapter.toJson(writer, value.imageFallbackUrl)
    writer.endObject()
  }
}
