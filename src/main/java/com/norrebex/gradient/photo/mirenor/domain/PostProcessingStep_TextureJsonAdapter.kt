/*
 * Reads and writes PostProcessingStep.Texture in the same shape as the Hat adapter. The single
 * payload field sits under the JSON key "instance" and is parsed by the Texture.Payload adapter.
 * Unknown keys are skipped, and a null or absent "instance" makes fromJson throw.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostProcessingStep_TextureJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostProcessingStep.Texture>() {

  private val options: JsonReader.Options = JsonReader.Options.of("instance")

  private val payloadAdapter: JsonAdapter<PostProcessingStep.Texture.Payload> =
      moshi.adapter(PostProcessingStep.Texture.Payload::class.java, emptySet(), "payload")

  override fun toString(): String = "GeneratedJsonAdapter(PostProcessingStep.Texture)"

  override fun fromJson(reader: JsonReader): PostProcessingStep.Texture {
    var payload: PostProcessingStep.Texture.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here. The error names the property payload and the JSON key
        // instance.
        0 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "instance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostProcessingStep.Texture(
        payload = payload ?: throw Util.missingProperty("payload", "instance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostProcessingStep.Texture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The nested payload goes under "instance" to match the options table used when reading.
    writer.name("instance")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
