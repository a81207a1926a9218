/*
 * Maps Feature.Empty to an empty JSON object and back. Reading accepts any object and discards
 * every key in it, because options lists no names and each key therefore comes back as -1. Writing
 * ignores the value's contents and emits {} for any non-null instance.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Feature_EmptyJsonAdapter(moshi: Moshi) : JsonAdapter<Feature.Empty>() {

    override fun fromJson(reader: JsonReader): Feature.Empty {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Feature.Empty()
    }

    override fun toJson(writer: JsonWriter, value_: Feature.Empty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature.Empty)"

    private val options: Options = Options.of()
}
