/*
 * Converts PostProcessingStep.Hat.Payload to and from a flat JSON object with a string "url" and
 * three numbers: "scale", "xOffset" and "yOffset". All four are required and non-null. fromJson
 * collects them into nullable locals while it reads, then checks each one after endObject. So
 * {"url":"u","scale":1.5,"xOffset":0} fails on the missing yOffset.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostProcessingStep_Hat_PayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostProcessingStep.Hat.Payload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "scale", "xOffset",
      "yOffset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * One float adapter, built for the primitive type, is shared by all three numeric keys.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "scale")

  override fun toString(): String = "GeneratedJsonAdapter(PostProcessingStep.Hat.Payload)"

  override fun fromJson(reader: JsonReader): PostProcessingStep.Hat.Payload {
    var url: String? = null
    var scale: Float? = null
    var xOffset: Float? = null
    var yOffset: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        // A JSON null for a number is rejected, not turned into zero.
        1 -> scale = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale",
            "scale", reader)
        2 -> xOffset = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xOffset",
            "xOffset", reader)
        3 -> yOffset = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yOffset",
            "yOffset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments are checked in the order written. When several keys are missing, the
    // error names the first one, url before scale.
    return PostProcessingStep.Hat.Payload(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
        xOffset = xOffset ?: throw Util.missingProperty("xOffset", "xOffset", reader),
        yOffset = yOffset ?: throw Util.missingProperty("yOffset", "yOffset", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostProcessingStep.Hat.Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("scale")
    // The numbers are written as plain floats under the same names fromJson expects.
    floatAdapter.toJson(writer, value_.scale)
    writer.name("xOffset")
    floatAdapter.toJson(writer, value_.xOffset)
    writer.name("yOffset")
    floatAdapter.toJson(writer, value_.yOffset)
    writer.endObject()
  }
}
