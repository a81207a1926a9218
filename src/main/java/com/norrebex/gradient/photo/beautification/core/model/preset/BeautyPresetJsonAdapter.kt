/*
 * Converts BeautyPreset values to and from JSON objects with two keys, "name" and "filters",
 * through Moshi. Reading walks the object one key at a time. Each key is matched against a
 * prebuilt options table, and its value goes to a string adapter or a list-of-Filter adapter, both
 * obtained from the Moshi instance at construction. Any other key is skipped. Writing always emits
 * both keys, in fixed order.
 */
package com.norrebex.gradient.photo.beautification.core.model.preset

internal class BeautyPresetJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<BeautyPreset>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("name", "filters")

    private val anyStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter<String>(
        kotlin.String::class.java, kotlin.collections.emptySet(), "name")

    /**
     * The adapter is built for the parameterized type List<Filter>, so each element goes through
     * whatever adapter this Moshi instance supplies for Filter.
     */
    private val anyListOfFilterAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<Filter>?> = moshi.adapter<List<Filter>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, Filter::class.java), kotlin.collections.emptySet(), "filters")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): BeautyPreset {
        var name: String? = null
        var filters: List<Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "name", 1 for "filters"), or -1
            // when the key is not in the table.
            when (reader.selectName(options)) {
                // A JSON null under a present key throws here at once rather than being treated as
                // an absent key.
                0 -> name = anyStringAdapter.fromJson(reader) ?: throw
                    com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                1 -> filters = anyListOfFilterAdapter.fromJson(reader) ?: throw
                    com.squareup.moshi.internal.Util.unexpectedNull("filters", "filters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, and a repeated key keeps its last value; a key that never
        // appeared throws here with its property name.
        return BeautyPreset(
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            filters = filters ?: throw com.squareup.moshi.internal.Util.missingProperty("filters", "filters", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BeautyPreset?) {
        // Nulls are rejected, so a nullable field of this type needs the nullSafe() wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        anyStringAdapter.toJson(writer, value_.name)
        writer.name("filters")
        anyListOfFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BeautyPreset").append(')')
    }
}
