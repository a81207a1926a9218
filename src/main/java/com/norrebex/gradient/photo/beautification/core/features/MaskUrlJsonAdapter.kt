/*
 * Converts between a JSON object with upload, proceed and exec keys and a MaskUrl, using one
 * shared String adapter for all three, with no required keys and no null checks.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MaskUrlJsonAdapter(moshi: Moshi) : JsonAdapter<MaskUrl>() {

    private val options: JsonReader.Options = JsonReader.Options.of("upload", "proceed", "exec")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "upload")

    override fun fromJson(reader: JsonReader): MaskUrl {
        reader.beginObject()
        var upload: String? = null
        var proceed: String? = null
        var exec: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    upload = stringAdapter.fromJson(reader)
                }
                1 -> {
                    proceed = stringAdapter.fromJson(reader)
                }
                2 -> {
                    exec = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its value null, and a repeated key keeps the last
        // value read.
        return MaskUrl(upload, proceed, exec)
    }

    /**
     * Writes all three keys in the same order fromJson lists them; a null MaskUrl itself throws.
     */
    override fun toJson(writer: JsonWriter, value: MaskUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload")
        stringAdapter.toJson(writer, value.upload)
        writer.name("proceed")
        stringAdapter.toJson(writer, value.proceed)
        writer.name("exec")
        stringAdapter.toJson(writer, value.exec)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MaskUrl)"
    }
}
