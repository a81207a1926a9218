/*
 * Converts Filter values to and from JSON objects holding a string "name" and a numeric "value",
 * through Moshi. Reading matches each key against a two-entry options table and hands its value to
 * the string or float adapter built at construction. Unknown keys are skipped, and both known keys
 * are required. Writing always emits name and then value.
 */
package com.norrebex.gradient.photo.beautification.core.model.preset

internal class FilterJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<Filter>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("name", "value")

    private val anyStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter<String>(
        kotlin.String::class.java, kotlin.collections.emptySet(), "name")

    /**
     * The adapter is requested for the primitive float type, not the boxed one.
     */
    private val floatAdapter: com.squareup.moshi.JsonAdapter<kotlin.Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType, kotlin.collections.emptySet(), "value")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Filter {
        var name: String? = null
        var value_: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "name", 1 for "value" and -1 for any key outside the table.
            when (reader.selectName(options)) {
                0 -> name = anyStringAdapter.fromJson(reader) ?: throw
                    com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                // A null result throws immediately, and the error reports the JSON key "value".
                1 -> value_ = floatAdapter.fromJson(reader) ?: throw
                    com.squareup.moshi.internal.Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Order of keys does not matter, and a repeated key keeps the last value read; either
        // field missing throws here.
        return Filter(
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            value = value_ ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Filter?) {
        // Rejects a null Filter; callers writing nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        anyStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }
}
