/*
 * Converts a text step's payload between JSON and Kotlin, covering four required keys: a
 * string-to-string map under "text", a position, an alignment and a float size. Each key has its
 * own delegate adapter built from Moshi at construction. fromJson collects values into local
 * nullables and builds the payload only once the object closes. Any key that is null or absent
 * ends the read with an exception naming it.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UiProcessingStep_Text_PayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<UiProcessingStep.Text.Payload>() {

    /**
     * The index of each name here is its branch number in fromJson: "text" is 0, "position" 1,
     * "align" 2 and "size" 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "position", "align", "size")

    /**
     * MutableMap::class.java resolves to java.util.Map, so this requests an adapter for
     * Map<String, String>.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "text"
        )

    private val positionAdapter: JsonAdapter<UiProcessingStep.Text.Position> =
        moshi.adapter(UiProcessingStep.Text.Position::class.java, emptySet(), "position")

    private val textAlignAdapter: JsonAdapter<TextAlign> =
        moshi.adapter(TextAlign::class.java, emptySet(), "align")

    /**
     * Float::class.java is the primitive float type here.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "size")

    override fun fromJson(reader: JsonReader): UiProcessingStep.Text.Payload {
        var text: Map<String, String>? = null
        var position: UiProcessingStep.Text.Position? = null
        // This local is named textAlign but feeds the align property, and errors report it as
        // "align".
        var textAlign: TextAlign? = null
        var size: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and names outside the four known ones
            // are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> text = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader)
                1 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader)
                2 -> textAlign = textAlignAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "align", "align", reader)
                3 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size", "size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiProcessingStep.Text.Payload(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            align = textAlign ?: throw Util.missingProperty("align", "align", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    /**
     * Keys are written in the fixed order text, position, align, size, whatever order they were
     * read in.
     */
    override fun toJson(writer: JsonWriter, value: UiProcessingStep.Text.Payload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        mapOfStringStringAdapter.toJson(writer, value.text)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("align")
        textAlignAdapter.toJson(writer, value.align)
        writer.name("size")
        floatAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UiProcessingStep.Text.Payload)"
}
