/*
 * Converts FullFeature objects to and from JSON objects whose snake_case keys are listed in
 * options. It uses one Moshi sub-adapter per value type and reuses each one for every field of
 * that type. fromJson stores each known key in a local, skips unknown keys, and rejects an
 * explicit null for id, name, scope, description, imageUrl, is_paid and is_limited. After the
 * object closes, a missing required key raises an error. If both is_paid and is_limited were seen,
 * the primary constructor is called; otherwise a reflected default-argument constructor lets
 * FullFeature fill in the absent ones. toJson writes all thirteen keys in options order.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullFeature>() {

    /**
     * Each name's position here is the index that selectName returns in fromJson, so reordering
     * this list means renumbering every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remote_mask_id", "purchase_alias", "remote_mask_name", "remote_mask_scope",
        "remote_mask_description", "remote_mask_image_url", "is_vip", "is_new",
        "can_adjust_intensity", "mask_type", "remote_feature_enabled", "is_paid", "is_limited"
    )

    /**
     * Declared as non-null String, but fromJson still checks its result and turns a JSON null for
     * remote_mask_id into an error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet<Annotation>(), "id"
    )

    /**
     * Nullable, so purchase_alias may be null or missing without error.
     */
    private val aliasAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet<Annotation>(), "alias"
    )

    /**
     * Shared by name, description and imageUrl, which are all string-to-string maps.
     */
    private val nameAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, String::class.java
        ), emptySet<Annotation>(), "name"
    )

    private val scopeAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(), "scope"
    )

    /**
     * Shared by the four nullable Int fields is_vip, is_new, can_adjust_intensity and
     * remote_feature_enabled; a JSON null is kept as null.
     */
    private val isVipAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet<Annotation>(), "isVip"
    )

    private val maskTypeAdapter: JsonAdapter<MaskType?> = moshi.adapter<MaskType?>(
        MaskType::class.java, emptySet<Annotation>(), "maskType"
    )

    /**
     * Shared by is_paid and is_limited; fromJson rejects a null result for either one.
     */
    private val isPaidAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet<Annotation>(), "isPaid"
    )

    @Volatile
    private var constructorRef: Constructor<FullFeature>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FullFeature)"

    override fun fromJson(reader: JsonReader): FullFeature {
        reader.beginObject()
        // Bits are cleared for defaulted properties that were present in the JSON
        var mask = -1
        // Required fields start null so that after the loop a null means the key never appeared,
        // since explicit nulls are rejected while reading.
        var id: String? = null
        var alias: String? = null
        var name: Map<String, String>? = null
        var scope: List<String>? = null
        var description: Map<String, String>? = null
        var imageUrl: Map<String, String>? = null
        var isVip: Int? = null
        var isNew: Int? = null
        var isSupportIntensity: Int? = null
        var maskType: MaskType? = null
        var enabled: Int? = null
        // These placeholders matter only when the matching key was read; otherwise the mask bit
        // stays set and the constructor uses FullFeature's declared default instead.
        var isPaid = false
        var isLimited = false

        while (reader.hasNext()) {
            // Gives the index into options, or -1 for any other key. A key repeated in the object
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "remote_mask_id", reader)
                    }
                }

                1 -> {
                    alias = aliasAdapter.fromJson(reader)
                }

                2 -> {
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
                    isVip = isVipAdapter.fromJson(reader)
                }

                7 -> {
                    isNew = isVipAdapter.fromJson(reader)
                }

                8 -> {
                    isSupportIntensity = isVipAdapter.fromJson(reader)
                }

                9 -> {
                    maskType = maskTypeAdapter.fromJson(reader)
                }

                10 -> {
                    enabled = isVipAdapter.fromJson(reader)
                }

                11 -> {
                    isPaid = isPaidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaid", "is_paid", reader)
                    // Clears bit 11, which is isPaid's parameter position, to mark it as supplied.
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    isLimited = isPaidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLimited", "is_limited", reader)
                    // Clears bit 12, isLimited's position. Example: if only is_paid is present,
                    // the mask ends as 0xFFFFF7FF, which fails the check below, so the default
                    // path runs with bit 12 still set and isLimited gets its default.
                    mask = mask and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFE7FF is -1 with bits 11 and 12 cleared, meaning both defaulted fields were read
        // and no default is needed.
        return if (mask == 0xFFFFE7FF.toInt()) {
            // Required values are checked here, after endObject, so an absent key is reported as
            // missing rather than as null.
            FullFeature(
                id ?: throw Util.missingProperty("id", "remote_mask_id", reader),
                alias, name
                    ?: throw Util.missingProperty("name", "remote_mask_name", reader),
                scope
                    ?: throw Util.missingProperty("scope", "remote_mask_scope", reader),
                description
                    ?: throw Util.missingProperty(
                        "description",
                        "remote_mask_description", reader
                    ),
                imageUrl
                    ?: throw Util.missingProperty(
                        "imageUrl",
                        "remote_mask_image_url", reader
                    ),
                isVip, isNew, isSupportIntensity, maskType, enabled, isPaid, isLimited
            )
        } else {
            // Some defaults are needed: use the synthetic constructor taking the mask
            val localConstructor = constructorRef ?: FullFeature::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                MutableMap::class.java,
                List::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                MaskType::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Holds the thirteen property values, then the mask at index 13, then a null at index
            // 14 for the constructor's marker parameter.
            val objectArray = arrayOfNulls<Any>(15)
            // The same required-field checks as the direct path, so a missing key fails the same
            // way on either path.
            objectArray[0] = id ?: throw Util.missingProperty("id", "remote_mask_id", reader)
            objectArray[1] = alias
            objectArray[2] = name ?: throw Util.missingProperty("name", "remote_mask_name", reader)
            objectArray[3] =
                scope ?: throw Util.missingProperty("scope", "remote_mask_scope", reader)
            objectArray[4] = description ?: throw Util.missingProperty(
                "description",
                "remote_mask_description", reader
            )
            objectArray[5] = imageUrl
                ?: throw Util.missingProperty("imageUrl", "remote_mask_image_url", reader)
            objectArray[6] = isVip
            objectArray[7] = isNew
            objectArray[8] = isSupportIntensity
            objectArray[9] = maskType
            objectArray[10] = enabled
            objectArray[11] = isPaid
            objectArray[12] = isLimited
            // The bits still set tell the constructor which parameters to replace with defaults;
            // only bits 11 and 12 can ever be cleared.
            objectArray[13] = mask
            objectArray[14] = null
            // Primitive Boolean parameters receive the boxed isPaid and isLimited values, which
            // reflection unboxes.
            localConstructor.newInstance(*objectArray)
        }
    }

    override fun toJson(writer: JsonWriter, value: FullFeature?) {
        // Unlike fromJson, a null value here is an error rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options, each through the same shared adapter that
        // reads it.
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

        writer.name("is_vip")
        isVipAdapter.toJson(writer, value.isVip)

        writer.name("is_new")
        isVipAdapter.toJson(writer, value.isNew)

        writer.name("can_adjust_intensity")
        isVipAdapter.toJson(writer, value.isSupportIntensity)

        writer.name("mask_type")
        maskTypeAdapter.toJson(writer, value.maskType)

        writer.name("remote_feature_enabled")
        isVipAdapter.toJson(writer, value.enabled)

        writer.name("is_paid")
        // isLimited reuses the Boolean adapter, as in fromJson.
        isPaidAdapter.toJson(writer, value.isPaid)

        writer.name("is_limited")
        isPaidAdapter.toJson(writer, value.isLimited)

        writer.endObject()
    }
}
