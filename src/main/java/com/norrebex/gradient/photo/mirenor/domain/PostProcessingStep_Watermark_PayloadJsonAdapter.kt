/*
 * Converts a watermark payload between JSON and Kotlin, reading the required "url" and "position"
 * keys in any order and writing them as "url" then "position". Each adapter instance gets its
 * delegate adapters for the string and the position type from Moshi once. A read fails on an
 * explicit null for either key, or when either key never appears.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostProcessingStep_Watermark_PayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostProcessingStep.Watermark.Payload>() {

    /**
     * Indices follow this list, with 0 for "url" and 1 for "position". Reordering it without
     * changing the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val positionAdapter: JsonAdapter<PostProcessingStep.Watermark.Position> =
        moshi.adapter(
            PostProcessingStep.Watermark.Position::class.java,
            emptySet(),
            "position"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostProcessingStep.Watermark.Payload {
        var url: String? = null
        var position: PostProcessingStep.Watermark.Position? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each pass consumes exactly one name and its value. Unknown names take the -1 branch,
            // which skips both so the loop stays aligned with the reader.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader)
                1 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostProcessingStep.Watermark.Payload(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostProcessingStep.Watermark.Payload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PostProcessingStep.Watermark.Payload)"
}
