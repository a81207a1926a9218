/*
 * Wraps a FullCropFeature in a JSON object under the single key "instance", and unwraps such an
 * object back into Feature.FullCrop. The nested value is handled entirely by the FullCropFeature
 * adapter taken from Moshi.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feature_FullCropJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.FullCrop>() {

    override fun fromJson(reader: JsonReader): Feature.FullCrop {
        var feature: FullCropFeature? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "instance" fails at once, with an error that names both the
                // Kotlin property feature and the JSON key.
                0 -> feature = featureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feature", "instance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "instance" key reaches this point with feature still null and throws a
        // missing-property error. If the key repeats, the last value wins.
        return Feature.FullCrop(
                feature = feature ?: throw Util.missingProperty("feature", "instance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature.FullCrop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instance")
        featureAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature.FullCrop)"

    private val options: Options = Options.of(
            "instance"
    )

    private val featureAdapter: JsonAdapter<FullCropFeature> = moshi.adapter(FullCropFeature::class.java,
            emptySet(), "feature")
}
