/*
 * Converts a texture payload between JSON and its Kotlin form. It reads the "url" and "position"
 * keys in any order and writes them back in a fixed order. The string and position values are
 * handled by adapters fetched once from the Moshi instance at construction and reused on every
 * call. Both keys are required, and a null or missing value for either one fails the read.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostProcessingStep_Texture_PayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostProcessingStep.Texture.Payload>() {

    /**
     * Order matters here: selectName returns 0 for "url" and 1 for "position", matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val positionAdapter: JsonAdapter<PostProcessingStep.Texture.Position> =
        moshi.adapter(
            PostProcessingStep.Texture.Position::class.java, emptySet(), "position"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostProcessingStep.Texture.Payload {
        var url: String? = null
        var position: PostProcessingStep.Texture.Position? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // input like {"size":3,"url":"a",...}, the "size" name returns -1, so its name and
            // value are both skipped.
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
        // A key present with JSON null has already failed through unexpectedNull, so a key that
        // never appeared is the only way to fail here.
        return PostProcessingStep.Texture.Payload(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostProcessingStep.Texture.Payload?) {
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
        "GeneratedJsonAdapter(PostProcessingStep.Texture.Payload)"
}
