/*
 * Reads and writes Feature.Full as an object whose "instance" key holds a FullFeature, converted
 * by the adapter Moshi supplies for that class. Other keys are skipped on read.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_FullJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Full>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instance")

  private val featureAdapter: JsonAdapter<FullFeature> =
      moshi.adapter(FullFeature::class.java, emptySet(), "feature")

  override fun fromJson(reader: JsonReader): Feature.Full? {
    var feature: FullFeature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once. A repeated "instance" key just overwrites the earlier
          // value.
          feature =
              featureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "instance",
                  reader)
        }
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "instance" key leaves feature null, so this throws instead of building a Full. The
    // error names the property "feature" and the JSON key "instance".
    return Feature.Full(
        feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Feature.Full?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("instance")
    featureAdapter.toJson(writer, value.feature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feature.Full)"
}
