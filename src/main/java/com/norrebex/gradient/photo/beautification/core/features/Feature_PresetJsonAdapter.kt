/*
 * Serialises Feature.Preset as an object of the form {"instance": ...} and reverses the mapping on
 * reading. The nested PresetFeature is read and written by the adapter Moshi supplies for that
 * type.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_PresetJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Preset>() {

    override fun fromJson(reader: JsonReader): Feature.Preset {
        var feature: PresetFeature? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "instance", the only name in options. A null there throws right away,
                // while unknown keys fall to -1 and are discarded.
                0 -> feature = featureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feature", "instance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been consumed. If "instance" never appeared, the
        // read fails here with an error naming the property feature and the key instance.
        return Feature.Preset(
                feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature.Preset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instance")
        featureAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature.Preset)"

    private val options: Options = Options.of(
            "instance"
    )

    private val featureAdapter: JsonAdapter<PresetFeature> = moshi.adapter(PresetFeature::class.java,
            emptySet(), "feature")
}
