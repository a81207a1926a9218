/*
 * Reads and writes Step<T> as a JSON object with keys id, type, originalImagePath,
 * processedImagePath and meta, where meta goes through an adapter for the concrete type argument
 * T. fromJson collects each key into a local, skips unknown keys, then requires all five before
 * calling the Step constructor. toJson writes the same keys in that fixed order. No property has a
 * default, so there is no mask or reflective constructor path.
 */
package com.norrebex.gradient.photo.android.core.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * types holds the resolved type arguments of Step; exactly one, for T, is accepted, and any other
 * count fails at construction.
 */
class StepJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Step<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: Options = Options.of(
        "id", "type", "originalImagePath", "processedImagePath", "meta"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<Step.Type> =
        moshi.adapter(Step.Type::class.java, emptySet(), "type")
    /**
     * Built from types[0], so an adapter for Step<String> would hand meta to Moshi's String
     * adapter.
     */
    private val tNullableAnyAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "meta")

    override fun fromJson(reader: JsonReader): Step<T>? {
        var id: String? = null
        var type: Step.Type? = null
        var originalImagePath: String? = null
        var processedImagePath: String? = null
        var meta: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type",
                    reader
                )
                2 -> originalImagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalImagePath", "originalImagePath",
                    reader
                )
                3 -> processedImagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "processedImagePath", "processedImagePath",
                    reader
                )
                4 -> {
                    // A JSON null for meta throws here, so meta must be non-null even when T is a
                    // nullable type.
                    meta = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "meta", "meta",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a key that never appeared is reported as
        // missing rather than as an unexpected null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (originalImagePath == null) {
            throw Util.missingProperty(
                "originalImagePath", "originalImagePath",
                reader
            )
        }
        if (processedImagePath == null) {
            throw Util.missingProperty(
                "processedImagePath", "processedImagePath",
                reader
            )
        }
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader)
        }
        // By this point smart casts make each local non-null, so the constructor takes them
        // directly.
        return Step(
            id = id,
            type = type,
            originalImagePath = originalImagePath,
            processedImagePath = processedImagePath,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, step: Step<T>?) {
        // Null is rejected; callers wanting null output wrap this adapter with nullSafe.
        if (step == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, step.id)
        writer.name("type")
        typeAdapter.toJson(writer, step.type)
        writer.name("originalImagePath")
        stringAdapter.toJson(writer, step.originalImagePath)
        writer.name("processedImagePath")
        stringAdapter.toJson(writer, step.processedImagePath)
        writer.name("meta")
        tNullableAnyAdapter.toJson(writer, step.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Step)"
    }
}
