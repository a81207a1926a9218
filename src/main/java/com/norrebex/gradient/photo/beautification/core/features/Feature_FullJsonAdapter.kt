/*
 * Converts Feature.Full to and from a one-key JSON object whose "instance" entry holds a
 * FullFeature. The encoding of that entry is delegated to the FullFeature adapter from Moshi.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_FullJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Full>() {

    override fun fromJson(reader: JsonReader): Feature.Full {
        var feature: FullFeature? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only "instance" is recognised. Every other key is skipped with its value, so extra
            // fields are tolerated, while a null value under "instance" throws.
            when (reader.selectName(options)) {
                0 -> feature = featureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feature", "instance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Requires that the key appeared. A missing "instance" throws here instead of building a
        // Feature.Full with no feature; a repeated key keeps its last value.
        return Feature.Full(
                feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature.Full?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instance")
        featureAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature.Full)"

    private val options: Options = Options.of(
            "instance"
    )

    private val featureAdapter: JsonAdapter<FullFeature> = moshi.adapter(FullFeature::class.java,
            emptySet(), "feature")
}
