/*
 * Converts a MireNorConfig between JSON and Kotlin, mapping each property to a key with the
 * "remote_feature_" prefix. Four delegate adapters from Moshi (string, map, int and nullable
 * string) are shared across the nine properties. fromJson gathers each value into a local nullable
 * as keys arrive in any order, then builds the config after the object ends. Eight keys are
 * required, and only the crop key may be null or absent. toJson writes all nine keys in a fixed
 * order.
 */
package com.norrebex.gradient.photo.mirenor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MireNorConfigJsonAdapter(moshi: Moshi): JsonAdapter<MireNorConfig>() {

    /**
     * Position in this list is the branch index in fromJson, so 0 is the id key and 8 the position
     * key. Inserting a name shifts every later index. "remote_feature_use_device_crop" sits at 6
     * and feeds the crop property, and "remote_feature_is_test" at 7 feeds test.
     */
    val options = JsonReader.Options.of(
            "remote_feature_id",
            "remote_feature_url",
            "remote_feature_image",
            "remote_feature_description",
            "remote_feature_title",
            "remote_feature_enabled",
            "remote_feature_use_device_crop",
            "remote_feature_is_test",
            "remote_feature_position"
    )

    /**
     * Used for both id and url.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Used for image, description and title, all read as Map<String, String> via java.util.Map.
     */
    val mapAdapter = moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
            ),
            emptySet(), "image"
    )
    /**
     * Int::class.java is the primitive int type, and this one adapter serves enabled, test and
     * position.
     */
    val intAdapter = moshi.adapter<Int>(
            Int::class.java,
            emptySet(), "enabled")
    /**
     * This is looked up with the same String type as stringAdapter. The difference lies only in
     * how the crop branch treats a null result.
     */
    val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "crop")

    override fun fromJson(reader: JsonReader): MireNorConfig {
        var id: String? = null
        var url: String? = null
        var image: Map<String, String>? = null
        var description: Map<String, String>? = null
        var title: Map<String, String>? = null
        var enabled: Int? = null
        var crop: String? = null
        var test: Int? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "remote_feature_id", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url", "remote_feature_url", reader)
                }
                2 -> {
                    image = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "image", "remote_feature_image", reader)
                }
                3 -> {
                    description = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "remote_feature_description", reader)
                }
                4 -> {
                    title = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "remote_feature_title", reader)
                }
                5 -> {
                    enabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enabled", "remote_feature_enabled", reader)
                }
                6 -> {
                    // There is no null check here. An explicit null and an absent key both leave
                    // crop null, and a repeated key keeps the last value.
                    crop = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    test = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "test", "remote_feature_is_test", reader)
                }
                8 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "position", "remote_feature_position", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages pair the Kotlin name with the JSON key, so a missing
        // "remote_feature_enabled" is reported as property "enabled". Crop passes through
        // unchanged, so its absence is never an error.
        return MireNorConfig(
                id = id ?: throw Util.missingProperty("id", "remote_feature_id", reader),
                url = url ?: throw Util.missingProperty("url", "remote_feature_url", reader),
                image = image ?: throw Util.missingProperty("image", "remote_feature_image", reader),
                description = description ?: throw Util.missingProperty("description", "remote_feature_description", reader),
                title = title ?: throw Util.missingProperty("title", "remote_feature_title", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "remote_feature_enabled", reader),
                crop = crop,
                test = test ?: throw Util.missingProperty("test", "remote_feature_is_test", reader),
                position = position ?: throw Util.missingProperty("position", "remote_feature_position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MireNorConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("remote_feature_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("remote_feature_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("remote_feature_image")
        mapAdapter.toJson(writer, value.image)
        writer.name("remote_feature_description")
        mapAdapter.toJson(writer, value.description)
        writer.name("remote_feature_title")
        mapAdapter.toJson(writer, value.title)
        writer.name("remote_feature_enabled")
        intAdapter.toJson(writer, value.enabled)
        // The crop value is written through the nullable adapter under its JSON key, even when it
        // is null.
        writer.name("remote_feature_use_device_crop")
        nullableStringAdapter.toJson(writer, value.crop)
        writer.name("remote_feature_is_test")
        intAdapter.toJson(writer, value.test)
        writer.name("remote_feature_position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MireNorConfig)"

}
