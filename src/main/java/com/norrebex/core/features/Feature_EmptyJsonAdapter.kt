/*
 * Turns any JSON object into a new Feature.Empty, whatever it contains, and writes an Empty back
 * as an empty object.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Feature_EmptyJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Empty>() {
  /**
   * The options hold no names, so selectName returns -1 for every key. Each key is then skipped,
   * including a "type" label left in the object by the polymorphic reader.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): Feature.Empty? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feature.Empty()
  }

  override fun toJson(writer: JsonWriter, value: Feature.Empty?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feature.Empty)"
}
