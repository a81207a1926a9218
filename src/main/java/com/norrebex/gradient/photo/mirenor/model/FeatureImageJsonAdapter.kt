/*
 * Converts a FeatureImage between JSON and Kotlin, where each of the required keys "main",
 * "secondary" and "about" holds a string-to-string map. One map adapter, resolved from Moshi at
 * construction, serves all three fields. fromJson fills local nullables and builds the object
 * after the closing brace. A null value or an absent key stops the read with an exception naming
 * that key.
 */
package com.norrebex.gradient.photo.mirenor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeatureImageJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureImage>() {

    val options:JsonReader.Options =
        JsonReader.Options.of("main", "secondary", "about")

    /**
     * One adapter is shared by all three keys because they have the same map type.
     */
    val mapAdapter:JsonAdapter<Map<String, String>> = moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "main"
    )

    override fun fromJson(reader: JsonReader): FeatureImage {
        var main: Map<String, String>? = null
        var secondary: Map<String, String>? = null
        var about: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the option list: 0 is main, 1 is secondary and 2 is about. Any
            // other name is skipped along with its value, and a second "main" overwrites the
            // first.
            when (reader.selectName(options)) {
                0 -> main = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "main", "main", reader
                )
                1 -> secondary = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "secondary", "secondary", reader
                )
                2 -> about = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "about", "about", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after every key has been read, so the first absent key in
        // property order is the one reported.
        return FeatureImage(
                main = main ?: throw Util.missingProperty("main", "main", reader),
                secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
                about = about ?: throw Util.missingProperty("about", "about", reader)
        )
    }

    /**
     * Keys are always written in the order main, secondary, about.
     */
    override fun toJson(writer: JsonWriter, value: FeatureImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("main")
        mapAdapter.toJson(writer, value.main)
        writer.name("secondary")
        mapAdapter.toJson(writer, value.secondary)
        writer.name("about")
        mapAdapter.toJson(writer, value.about)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeatureImage)"
}
