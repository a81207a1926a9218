/*
 * Converts PresetFeature objects to and from JSON objects with snake_case keys using Moshi.
 * fromJson walks the object's keys and maps each one to its position in options. It hands each
 * value to a typed delegate adapter built once from the Moshi instance, and it skips unknown keys.
 * The bit mask mask0 records whether the two defaulted properties, opacities and isLimited,
 * appeared. fromJson then builds the result through the normal constructor or through a cached
 * reflective constructor that fills in defaults, and toJson writes all twelve keys in a fixed
 * order.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresetFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<PresetFeature>() {
    /**
     * selectName returns the index of a key in this list, and those indices are the branch numbers
     * in fromJson, so adding or reordering keys means renumbering the branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("remote_mask_id",
                "purchase_alias",
                "preset",
                "remote_mask_name",
                "remote_mask_scope",
                "remote_mask_image_url",
                "is_new",
                "opacities",
                "can_adjust_intensity",
                "mask_type",
                "remote_feature_enabled",
                "is_limited")
    /**
     * The last argument of each adapter call labels the property in Moshi's error messages.
     * stringMapAdapter serves both name and imageUrl, and integerAdapter serves is_new,
     * can_adjust_intensity and remote_feature_enabled.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")
    private val aliasAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "alias")
    private val presetAdapter: JsonAdapter<PresetData?> = moshi.adapter<PresetData?>(PresetData::class.java,
            emptySet(), "preset")
    private val stringMapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String,
            String>>(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java),
            emptySet(), "name")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java),
            emptySet(), "scope")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "isNew")
    private val floatListAdapter: JsonAdapter<List<Float>> = moshi.adapter<List<Float>>(Types.newParameterizedType(List::class.java,
            Float::class.javaObjectType),
            emptySet(), "opacities")
    private val maskTypeAdapter: JsonAdapter<MaskType?> =
            moshi.adapter<MaskType?>(MaskType::class.java, emptySet(), "maskType")
    /**
     * Built for the primitive boolean type, so the is_limited branch treats a JSON null as an
     * error rather than as a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isLimited")

    /**
     * Caches the reflective constructor after the first fromJson call that needs defaults. Two
     * threads arriving together may each look it up, and whichever stores last is kept; it is the
     * same constructor either way.
     */
    @Volatile
    private var constructorRef: Constructor<PresetFeature>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PresetFeature"})"

    override fun fromJson(reader: JsonReader): PresetFeature {
        // Starts with every bit set, and a set bit means the parameter takes its default. Bit 7
        // belongs to opacities and bit 11 to isLimited, matching their parameter positions, so
        // seeing both keys leaves 0xfffff77f.
        var mask0 = -1
        var id: String? = null
        var alias: String? = null
        var preset: PresetData? = null
        var name: Map<String, String>? = null
        var scope: List<String>? = null
        var imageUrl: Map<String, String>? = null
        var isNew: Int? = null
        var opacities: List<Float>? = null
        var isSupportIntensity: Int? = null
        var maskType: MaskType? = null
        var enabled: Int? = null
        // This primitive needs a placeholder. When is_limited is absent, this false is passed but
        // the default applies instead, because bit 11 stays set.
        var isLimited: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once. A missing key is caught only
                    // after the loop, where the null local triggers missingProperty.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "remote_mask_id", reader)
                }
                1 -> {
                    // alias, preset, isNew, can_adjust_intensity, mask_type and
                    // remote_feature_enabled accept JSON null and stay null when absent.
                    alias = this.aliasAdapter.fromJson(reader)
                }
                2 -> {
                    preset = this.presetAdapter.fromJson(reader)
                }
                3 -> {
                    name = this.stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "remote_mask_name", reader)
                }
                4 -> {
                    scope = this.stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                            "remote_mask_scope", reader)
                }
                5 -> {
                    imageUrl = this.stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "remote_mask_image_url", reader)
                }
                6 -> {
                    isNew = this.integerAdapter.fromJson(reader)
                }
                7 -> {
                    opacities = this.floatListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opacities",
                            "opacities", reader)
                    // opacities has a default value; mark it as present
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isSupportIntensity = this.integerAdapter.fromJson(reader)
                }
                9 -> {
                    maskType = this.maskTypeAdapter.fromJson(reader)
                }
                10 -> {
                    enabled = this.integerAdapter.fromJson(reader)
                }
                11 -> {
                    isLimited = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLimited",
                            "is_limited", reader)
                    // isLimited has a default value; mark it as present
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a payload with opacities but no is_limited clears only bit 7, giving
        // 0xffffff7f, so it fails this test and goes through the defaults constructor.
        if (mask0 == 0xfffff77f.toInt()) {
            // every property with a default value was present
            return PresetFeature(id ?: throw Util.missingProperty("id", "remote_mask_id", reader), alias, preset,
                    name ?: throw Util.missingProperty("name", "remote_mask_name", reader), scope
                    ?: throw Util.missingProperty("scope", "remote_mask_scope", reader), imageUrl
                    ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader), isNew,
                    opacities as List<Float>,
                    isSupportIntensity, maskType, enabled, isLimited)
        } else {
            // missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<PresetFeature> = this.constructorRef
                    ?: PresetFeature::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            PresetData::class.java, Map::class.java, List::class.java, Map::class.java,
                            Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                            MaskType::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The parameter types looked up above must match PresetFeature's primary constructor
            // in order, followed by the int mask and the marker, which is passed as null; changing
            // that constructor means changing this list. opacities may be null here, and its
            // default replaces it when bit 7 is set.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "remote_mask_id", reader), alias, preset,
                    name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                    scope ?: throw Util.missingProperty("scope", "remote_mask_scope", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader),
                    isNew, opacities, isSupportIntensity, maskType, enabled, isLimited, mask0, null)
        }
    }

    /**
     * Rejects a null PresetFeature and otherwise writes every property under the same key that
     * fromJson reads it from, in the order of options.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PresetFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remote_mask_id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("purchase_alias")
        this.aliasAdapter.toJson(writer, value.alias)
        writer.name("preset")
        this.presetAdapter.toJson(writer, value.preset)
        writer.name("remote_mask_name")
        this.stringMapAdapter.toJson(writer, value.name)
        writer.name("remote_mask_scope")
        this.stringListAdapter.toJson(writer, value.scope)
        writer.name("remote_mask_image_url")
        this.stringMapAdapter.toJson(writer, value.imageUrl)
        writer.name("is_new")
        this.integerAdapter.toJson(writer, value.isNew)
        writer.name("opacities")
        this.floatListAdapter.toJson(writer, value.opacities)
        writer.name("can_adjust_intensity")
        this.integerAdapter.toJson(writer, value.isSupportIntensity)
        writer.name("mask_type")
        this.maskTypeAdapter.toJson(writer, value.maskType)
        writer.name("remote_feature_enabled")
        this.integerAdapter.toJson(writer, value.enabled)
        writer.name("is_limited")
        this.booleanAdapter.toJson(writer, value.isLimited)
        writer.endObject()
    }
}
