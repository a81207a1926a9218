/*
 * Reads and writes a Feature.FullImageDuo as a JSON object whose one key, "instance", holds the
 * feature, leaving the inner value to the adapter Moshi resolves for FullImageDuoFeature. fromJson
 * keeps the last "instance" it sees and skips any other key. It throws if "instance" is missing or
 * null, and toJson rejects a null value.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_FullImageDuoJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.FullImageDuo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instance")

  private val featureAdapter: JsonAdapter<FullImageDuoFeature> =
      moshi.adapter(FullImageDuoFeature::class.java, emptySet(), "feature")

  override fun fromJson(reader: JsonReader): Feature.FullImageDuo? {
    var feature: FullImageDuoFeature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "instance" and -1 for any name not in options, which the else
      // branch drops together with its value.
      when (reader.selectName(options)) {
        0 -> {
          feature =
              featureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "instance",
                  reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feature.FullImageDuo(
        feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Feature.FullImageDuo?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("instance")
    featureAdapter.toJson(writer, value.feature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feature.FullImageDuo)"
}
