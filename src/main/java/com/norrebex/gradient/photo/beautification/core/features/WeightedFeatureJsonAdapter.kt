/*
 * Converts WeightedFeature objects to and from JSON objects with snake_case keys through Moshi.
 * fromJson dispatches each key by its index in options to a typed delegate and skips unknown keys.
 * It tracks in mask0 whether the only defaulted property, opacities, was present. With opacities
 * present it calls the normal constructor; otherwise it uses a cached reflective constructor that
 * fills in the default. toJson writes all ten keys in a fixed order.
 */
package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeightedFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<WeightedFeature>() {
    /**
     * Indices 0 through 9 of this list are the branch numbers in fromJson, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remote_mask_id",
            "remote_mask_name",
            "remote_mask_scope",
            "remote_mask_description",
            "remote_mask_image_url",
            "is_new",
            "opacities",
            "can_adjust_intensity",
            "mask_type",
            "remote_feature_enabled")
    /**
     * Although this adapter is typed non-null, its result is never checked, so id ends up null
     * when remote_mask_id is absent or JSON null.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")
    /**
     * Shared by name, description and imageUrl, each of which rejects JSON null and must be
     * present.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String,
            String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "name")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "scope")
    /**
     * Shared by is_new, can_adjust_intensity and remote_feature_enabled, which accept JSON null
     * and stay null when absent.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "isNew")
    private val floatListAdapter: JsonAdapter<List<Float>> = moshi.adapter<List<Float>>(Types.newParameterizedType(List::class.java,
            Float::class.javaObjectType),
            emptySet(), "opacities")
    /**
     * mask_type goes through Moshi's adapter for MaskType, and a JSON null leaves maskType null.
     */
    private val maskTypeAdapter: JsonAdapter<MaskType?> = moshi.adapter<MaskType?>(MaskType::class.java,
            emptySet(), "maskType")

    /**
     * Holds the reflective defaults constructor once it has been looked up, so later reads without
     * opacities skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WeightedFeature>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WeightedFeature"})"

    override fun fromJson(reader: JsonReader): WeightedFeature {
        // All bits set means every defaulted parameter takes its default. opacities owns bit 6,
        // its parameter position, so reading it leaves 0xffffffbf.
        var mask0 = -1
        var id: String? = null
        var name: Map<String, String>? = null
        var scope: List<String>? = null
        var description: Map<String, String>? = null
        var imageUrl: Map<String, String>? = null
        var isNew: Int? = null
        var opacities: List<Float>? = null
        var isSupportIntensity: Int? = null
        var maskType: MaskType? = null
        var enabled: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                }
                1 -> {
                    name = this.stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "remote_mask_name", reader)
                }
                2 -> {
                    scope = this.stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                            "remote_mask_scope", reader)
                }
                3 -> {
                    // A JSON null for description throws immediately, and a missing description
                    // throws after the loop, so both paths require it.
                    description = this.stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "remote_mask_description", reader)
                }
                4 -> {
                    imageUrl = this.stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "remote_mask_image_url", reader)
                }
                5 -> {
                    isNew = this.integerAdapter.fromJson(reader)
                }
                6 -> {
                    opacities = this.floatListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opacities",
                            "opacities", reader)
                    // opacities has a default value; mark it as present
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isSupportIntensity = this.integerAdapter.fromJson(reader)
                }
                8 -> {
                    maskType = this.maskTypeAdapter.fromJson(reader)
                }
                9 -> {
                    enabled = this.integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: a payload without opacities leaves mask0 at -1, fails this test and takes the
        // defaults path with bit 6 still set.
        if (mask0 == 0xffffffbf.toInt()) {
            // every property with a default value was present
            return WeightedFeature(id, name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                    scope ?: throw Util.missingProperty("scope", "remote_mask_scope", reader),
                    description ?: throw Util.missingProperty("description", "remote_mask_description", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader), isNew,
                    opacities as List<Float>,
                    isSupportIntensity, maskType, enabled)
        } else {
            // missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<WeightedFeature> = this.constructorRef
                    ?: WeightedFeature::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
                            List::class.java, Map::class.java, Map::class.java, Int::class.javaObjectType,
                            List::class.java, Int::class.javaObjectType, MaskType::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The looked-up parameter types must mirror WeightedFeature's primary constructor in
            // order, plus the int mask and a null marker. opacities may be null here and is
            // replaced by its default because bit 6 is set. Required properties are still checked
            // before the call.
            return localConstructor.newInstance(
                    id,
                    name ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                    scope ?: throw Util.missingProperty("scope", "remote_mask_scope", reader),
                    description ?: throw Util.missingProperty("description", "remote_mask_description", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader),
                    isNew, opacities, isSupportIntensity, maskType, enabled, mask0, null)
        }
    }

    /**
     * Rejects a null WeightedFeature and otherwise writes each property under the key that
     * fromJson reads it from, in the order of options.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: WeightedFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remote_mask_id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("remote_mask_name")
        this.stringMapAdapter.toJson(writer, value.name)
        writer.name("remote_mask_scope")
        this.stringListAdapter.toJson(writer, value.scope)
        writer.name("remote_mask_description")
        this.stringMapAdapter.toJson(writer, value.description)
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
        writer.endObject()
    }
}
