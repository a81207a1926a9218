/*
 * Converts between the JSON object of a remote mask feature and a FullFeature with Moshi, first
 * reading each key into a local variable and then building the object. While reading, fromJson
 * keeps a bitmask of which of five optional parameters were present: scope, opacities, isPaid,
 * isWatermarkEnabled and isLimited. If all five were present it calls the constructor directly;
 * otherwise it calls a defaults constructor through reflection, which fills in the missing ones.
 * That constructor is looked up once and cached in constructorRef. toJson writes all fourteen keys
 * back under the names fromJson reads.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FullFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<FullFeature>() {

    /**
     * Key order matters: selectName returns the index of the matched key in this list, and each
     * index is one branch in fromJson, so reordering the list without reordering the branches
     * would send values into the wrong fields; -1 means the key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope",
        "remote_mask_description", "remote_mask_image_url", "is_new", "opacities",
        "can_adjust_intensity", "mask_type", "remote_feature_enabled", "is_paid", "watermarked",
        "is_limited"
    )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val aliasAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alias")
    /**
     * Shared by remote_mask_name, remote_mask_description and remote_mask_image_url, each read as
     * a map from String to String.
     */
    private val nameAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "name")
    private val scopeAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "scope")
    /**
     * A nullable Int adapter reused for is_new, can_adjust_intensity and remote_feature_enabled,
     * so a JSON null in any of them is kept as null.
     */
    private val isNewAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isNew")
    private val opacitiesAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "opacities")
    private val maskTypeAdapter: JsonAdapter<MaskType?> =
        moshi.adapter(MaskType::class.java, emptySet(), "maskType")
    private val isPaidAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPaid")

    @Volatile
    private var constructorRef: Constructor<FullFeature>? = null

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * null for a required key throws unexpectedNull as soon as it is read, while a required key
     * that is absent throws missingProperty only when the object is built.
     */
    override fun fromJson(reader: JsonReader): FullFeature {
        reader.beginObject()

        var id: String? = null
        var alias: String? = null
        var name: Map<String, String>? = null
        var scope: List<String>? = null
        var description: Map<String, String>? = null
        var imageUrl: Map<String, String>? = null
        var isNew: Int? = null
        var opacities: List<Float>? = null
        var isSupportIntensity: Int? = null
        var maskType: MaskType? = null
        var enabled: Int? = null
        // These false values are placeholders: if the key is absent, its bit stays set and the
        // defaults constructor replaces the argument with the property's default.
        var isPaid = false
        var isWatermarkEnabled = false
        var isLimited = false
        // A set bit tells the default constructor to use that parameter's default value.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "remote_mask_id", reader
                    )
                }
                1 -> {
                    alias = aliasAdapter.fromJson(reader)
                }
                2 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "remote_mask_name", reader
                    )
                }
                3 -> {
                    scope = scopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scope", "remote_mask_scope", reader
                    )
                    // Clears bit 3, the 0-based position of scope among the constructor
                    // parameters, marking it as supplied; keys that clear no bit, such as alias,
                    // are always passed as read, or as null when absent.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "remote_mask_description", reader
                    )
                }
                5 -> {
                    imageUrl = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl", "remote_mask_image_url", reader
                    )
                }
                6 -> {
                    isNew = isNewAdapter.fromJson(reader)
                }
                7 -> {
                    opacities = opacitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "opacities", "opacities", reader
                    )
                    // Bit 7 matches the position of opacities; likewise, bits 11, 12 and 13 below
                    // match isPaid, isWatermarkEnabled and isLimited.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isSupportIntensity = isNewAdapter.fromJson(reader)
                }
                9 -> {
                    maskType = maskTypeAdapter.fromJson(reader)
                }
                10 -> {
                    enabled = isNewAdapter.fromJson(reader)
                }
                11 -> {
                    isPaid =
                        isPaidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid", "is_paid", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isWatermarkEnabled =
                        isPaidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isWatermarkEnabled",
                            "watermarked",
                            reader
                        )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isLimited =
                        isPaidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isLimited",
                            "is_limited",
                            reader
                        )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffc777 is -1 with bits 3, 7, 11, 12 and 13 cleared, so it matches only when all five
        // optional keys were read; for example, a payload without is_limited leaves bit 13 set,
        // gives 0xffffe777, and takes the reflective branch.
        if (mask0 == 0xffffc777.toInt()) {
            // Every optional value was supplied, so a plain constructor call works; the casts on
            // scope and opacities hold because their bits are cleared only after a non-null value
            // has been stored.
            return FullFeature(
                id = id ?: throw Util.missingProperty("id", "remote_mask_id", reader),
                alias = alias,
                name = name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                scope = scope as List<String>,
                description = description ?: throw Util.missingProperty(
                    "description",
                    "remote_mask_description",
                    reader
                ),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader),
                isNew = isNew,
                opacities = opacities as List<Float>,
                isSupportIntensity = isSupportIntensity,
                maskType = maskType,
                enabled = enabled,
                isPaid = isPaid,
                isWatermarkEnabled = isWatermarkEnabled,
                isLimited = isLimited
            )
        } else {
            // The parameters are the fourteen properties followed by the Int mask and a
            // DEFAULT_CONSTRUCTOR_MARKER slot; these types must match FullFeature's defaults
            // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<FullFeature> = this.constructorRef
                ?: FullFeature::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    List::class.java,
                    Map::class.java,
                    Map::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    MaskType::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 makes each bit that is still set substitute the default for the
            // placeholder at that position, and null fills the marker slot; required properties
            // are checked here as well because they have no bit.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "remote_mask_id", reader),
                alias,
                name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                scope,
                description ?: throw Util.missingProperty("description", "remote_mask_description", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader),
                isNew,
                opacities,
                isSupportIntensity,
                maskType,
                enabled,
                isPaid,
                isWatermarkEnabled,
                isLimited,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the same key names fromJson reads, so the output can be read
     * back. Nullable properties go through their adapters as null, and whether those keys appear
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FullFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remote_mask_id")
        idAdapter.toJson(writer, value.id)

        writer.name("purchase_alias")
        aliasAdapter.toJson(writer, value.alias)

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

        writer.name("opacities")
        opacitiesAdapter.toJson(writer, value.opacities)

        writer.name("can_adjust_intensity")
        isNewAdapter.toJson(writer, value.isSupportIntensity)

        writer.name("mask_type")
        maskTypeAdapter.toJson(writer, value.maskType)

        writer.name("remote_feature_enabled")
        isNewAdapter.toJson(writer, value.enabled)

        writer.name("is_paid")
        isPaidAdapter.toJson(writer, value.isPaid)

        writer.name("watermarked")
        isPaidAdapter.toJson(writer, value.isWatermarkEnabled)

        writer.name("is_limited")
        isPaidAdapter.toJson(writer, value.isLimited)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FullFeature)"
    }
}
