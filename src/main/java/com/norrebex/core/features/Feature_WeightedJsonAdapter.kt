/*
 * Reads and writes Feature.Weighted as an object whose "instance" key holds a WeightedFeature,
 * passed to the adapter Moshi resolves for that class. The object has the same shape as the one
 * for Feature.Full.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_WeightedJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Weighted>() {
  /**
   * Only "instance" is listed, so selectName returns 0 for it and -1 for any other key. Any other
   * key is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instance")

  private val featureAdapter: JsonAdapter<WeightedFeature> =
      moshi.adapter(WeightedFeature::class.java, emptySet(), "feature")

  override fun fromJson(reader: JsonReader): Feature.Weighted? {
    var feature: WeightedFeature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null in the JSON raises unexpectedNull, naming the property "feature" and the key
          // "instance".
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
    // An absent "instance" leaves feature null, so a missingProperty error is thrown in place of
    // construction.
    return Feature.Weighted(
        feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Feature.Weighted?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("instance")
    featureAdapter.toJson(writer, value.feature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feature.Weighted)"
}
