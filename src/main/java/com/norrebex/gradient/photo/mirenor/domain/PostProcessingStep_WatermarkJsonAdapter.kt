/*
 * Converts a watermark step to and from JSON. The step's single payload property is stored under
 * the key "instance" rather than under its own name. Reading and writing the payload are delegated
 * to an adapter resolved from Moshi once at construction.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostProcessingStep_WatermarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostProcessingStep.Watermark>() {

    /**
     * Only one name is recognised, so selectName yields 0 for "instance" and -1 for anything else,
     * including a key literally named "payload".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("instance")

    private val payloadAdapter: JsonAdapter<PostProcessingStep.Watermark.Payload> =
        moshi.adapter(
            PostProcessingStep.Watermark.Payload::class.java, emptySet(), "payload")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostProcessingStep.Watermark {
        var payload: PostProcessingStep.Watermark.Payload? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payload", "instance", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages pair the Kotlin name "payload" with the JSON key "instance". An absent
        // key fails here, only after the whole object has been consumed.
        return PostProcessingStep.Watermark(
            payload = payload ?: throw Util.missingProperty("payload", "instance", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostProcessingStep.Watermark?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instance")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostProcessingStep.Watermark)"
}
