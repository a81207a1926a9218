/*
 * Converts between a JSON object with feature, apply_after and order keys and a PresetData.
 * feature is required and may not be null, while apply_after and order are optional. fromJson
 * records which optional keys were present in a bitmask, and uses it to choose between the plain
 * constructor and a defaults constructor found through reflection and cached in constructorRef
 * after first use.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PresetDataJsonAdapter(moshi: Moshi) : JsonAdapter<PresetData>() {

    private val options = JsonReader.Options.of(
        "feature", "apply_after", "order"
    )

    private val featureAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feature")
    private val applyAfterAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "applyAfter")
    private val orderAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<PresetData>? = null

    override fun fromJson(reader: JsonReader): PresetData {
        reader.beginObject()
        var feature: String? = null
        // These are placeholders only: when apply_after or order is missing, the defaults
        // constructor replaces them with PresetData's own defaults.
        var applyAfter = false
        var order = 0
        // A set bit tells the default constructor to use that parameter's default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feature = featureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feature", "feature", reader)
                }
                1 -> {
                    applyAfter = applyAfterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("applyAfter", "apply_after", reader)
                    // Bit 1 is the parameter position of applyAfter, and bit 2 below is the
                    // position of order; feature has no bit, so it must always be present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    order = orderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, which is reached only when both optional
        // keys appeared; if order is missing, mask0 is 0xfffffffd and the reflective path runs.
        if (mask0 == 0xfffffff9.toInt()) {
            return PresetData(
                feature ?: throw Util.missingProperty("feature", "feature", reader),
                applyAfter,
                order
            )
        } else {
            // The signature is the three properties, then the Int mask, then the
            // DEFAULT_CONSTRUCTOR_MARKER slot; it must match PresetData's defaults constructor or
            // the lookup throws.
            val localConstructor: Constructor<PresetData> = this.constructorRef
                ?: PresetData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 selects the default for its position, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                feature ?: throw Util.missingProperty("feature", "feature", reader),
                applyAfter,
                order,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the same three keys that fromJson reads, so the output parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: PresetData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        featureAdapter.toJson(writer, value.feature)

        writer.name("apply_after")
        applyAfterAdapter.toJson(writer, value.applyAfter)

        writer.name("order")
        orderAdapter.toJson(writer, value.order)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PresetData)"
    }
}
