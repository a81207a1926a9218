/*
 * Reads and writes MireNorCategory as a JSON object with an "id" string, a "title" object of
 * string pairs and a "features" array of strings. fromJson loops over the object's names, maps
 * each through the options table to an index and decodes the value with the matching adapter. All
 * three fields are required: a JSON null fails inside the loop, and an absent key fails after it.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MireNorCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<MireNorCategory>() {

    /**
     * selectName returns the position in this list (0 is "id", 1 is "title", 2 is "features") or
     * -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "id", "title", "features"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * The parameterized type lets Moshi build a map adapter, so "title" must be a JSON object
     * whose values are strings, for example {"en":"Sea"}.
     */
    private val mapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
        emptySet(), "title"
    )

    private val listOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "features"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(MireNorCategory)"
    }

    override fun fromJson(reader: JsonReader): MireNorCategory {
        reader.beginObject()

        var id: String? = null
        var title: MutableMap<String, String>? = null
        var features: MutableList<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice simply overwrites the earlier value, because each local
                // variable keeps only the last read.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                1 -> title = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                2 -> features = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "features", "features", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in the order id, title, features, so if several are absent
        // the error names the first one.
        return MireNorCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            features = features ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MireNorCategory?) {
        // A null value throws; callers that need to write null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        mapOfStringStringAdapter.toJson(writer, value.title)
        writer.name("features")
        listOfStringAdapter.toJson(writer, value.features)
        writer.endObject()
    }
}
