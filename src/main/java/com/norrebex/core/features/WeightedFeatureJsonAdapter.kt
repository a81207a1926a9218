/*
 * Converts WeightedFeature objects to and from JSON using the same remote_mask_* key names as the
 * full-feature adapter, without is_vip, is_paid and is_limited. fromJson stores each recognised
 * key in a local, skips unknown keys, and rejects an explicit null for name, scope, description
 * and imageUrl. id, alias and the Int and MaskType fields accept either null or absence. After the
 * object closes, it checks the four required fields and calls the constructor directly, with no
 * default-argument mask. toJson writes the same ten keys in options order.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeightedFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightedFeature>() {

    /**
     * Each name's index is the branch number used in fromJson's when, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remote_mask_id", "purchase_alias", "remote_mask_name",
        "remote_mask_scope", "remote_mask_description", "remote_mask_image_url",
        "is_new", "can_adjust_intensity", "mask_type", "remote_feature_enabled"
    )

    /**
     * Nullable and shared by id and alias; neither field is checked for null.
     */
    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by name, description and imageUrl.
     */
    private val nameAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, String::class.java
        ), emptySet(), "name"
    )

    private val scopeAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "scope"
        )

    /**
     * Shared by is_new, can_adjust_intensity and remote_feature_enabled; a JSON null stays null.
     */
    private val isNewAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isNew")

    private val maskTypeAdapter: JsonAdapter<MaskType?> =
        moshi.adapter(MaskType::class.java, emptySet(), "maskType")

    override fun toString(): String = "GeneratedJsonAdapter(WeightedFeature)"

    override fun fromJson(reader: JsonReader): WeightedFeature {
        reader.beginObject()
        // Every local starts null, so after the loop null means either absent or explicitly null,
        // except for the four required maps.
        var id: String? = null
        var alias: String? = null
        var name: Map<String, String>? = null
        var scope: List<String>? = null
        var description: Map<String, String>? = null
        var imageUrl: Map<String, String>? = null
        var isNew: Int? = null
        var isSupportIntensity: Int? = null
        var maskType: MaskType? = null
        var enabled: Int? = null

        while (reader.hasNext()) {
            // -1 means a key outside options; its name and value are both skipped so parsing
            // continues. A key seen twice keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike in the full-feature adapter, id is optional here and a JSON null is
                    // accepted.
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    alias = idAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit null fails immediately with the JSON path; an absent key fails
                    // only after endObject.
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "remote_mask_name", reader)
                    }
                }
                3 -> {
                    scope = scopeAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "remote_mask_scope", reader)
                    }
                }
                4 -> {
                    description = nameAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "remote_mask_description", reader
                        )
                    }
                }
                5 -> {
                    imageUrl = nameAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "remote_mask_image_url", reader)
                    }
                }
                6 -> {
                    isNew = isNewAdapter.fromJson(reader)
                }
                7 -> {
                    isSupportIntensity = isNewAdapter.fromJson(reader)
                }
                8 -> {
                    maskType = maskTypeAdapter.fromJson(reader)
                }
                9 -> {
                    enabled = isNewAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Optional fields that were never read are passed as null.
        return WeightedFeature(
            id,
            alias,
            name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
            scope ?: throw Util.missingProperty("scope", "remote_mask_scope", reader),
            description
                ?: throw Util.missingProperty(
                    "description",
                    "remote_mask_description", reader
                ),
            imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader),
            isNew,
            isSupportIntensity,
            maskType,
            enabled
        )
    }

    override fun toJson(writer: JsonWriter, value: WeightedFeature?) {
        // A null object is an error here, not JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Keys follow options order, each written through the adapter that reads it.
        writer.name("remote_mask_id")
        idAdapter.toJson(writer, value.id)
        writer.name("purchase_alias")
        idAdapter.toJson(writer, value.alias)
        writer.name("remote_mask_name")
        nameAdapter.toJson(writer, value.name)
        writer.name("remote_mask_scope")
        scopeAdapter.toJson(writer, value.scope)
        writer.name("remote_mask_description")
        nameAdapter.toJson(writer, value.description)
        writer.name("remote_mask_image_url")
        nameAdapter.toJson(writer, value.imageUrl)
        writer.name("is_new")
        isNewAdapter.toJson(writer, value.isNew)
        writer.name("can_adjust_intensity")
        isNewAdapter.toJson(writer, value.isSupportIntensity)
        writer.name("mask_type")
        maskTypeAdapter.toJson(writer, value.maskType)
        writer.name("remote_feature_enabled")
        isNewAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
