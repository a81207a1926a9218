/*
 * Reads and writes PostProcessingStep.Hat. Its only field, payload, is stored under the JSON key
 * "instance" and parsed by the Hat.Payload adapter. Any other keys are skipped, so fromJson
 * succeeds only when the object holds a non-null "instance".
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostProcessingStep_HatJsonAdapter(moshi: Moshi) : JsonAdapter<PostProcessingStep.Hat>() {

  private val options: JsonReader.Options = JsonReader.Options.of("instance")

  private val payloadAdapter: JsonAdapter<PostProcessingStep.Hat.Payload> =
      moshi.adapter(PostProcessingStep.Hat.Payload::class.java, emptySet(),
      "payload")

  override fun toString(): String = "GeneratedJsonAdapter(PostProcessingStep.Hat)"

  override fun fromJson(reader: JsonReader): PostProcessingStep.Hat {
    var payload: PostProcessingStep.Hat.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors pair the property name payload with the JSON key instance, because the two
        // differ.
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
    return PostProcessingStep.Hat(
        payload = payload ?: throw Util.missingProperty("payload", "instance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostProcessingStep.Hat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The payload is nested under "instance" so that fromJson can read it back.
    writer.name("instance")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
