/*
 * Converts PushTokenModel to and from a JSON object with the keys token, timezone, platform,
 * os_version, app_version and is_subscribed. fromJson reads the keys in any order, skips unknown
 * keys and rejects explicit nulls. A bit mask records which of the defaulted properties (timezone,
 * platform, osVersion, isSubscribed) were present. When all four were read it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, found once by
 * reflection and cached, passing the mask so that the model fills in its own defaults. toJson
 * writes all six keys in a fixed order.
 */
package com.norrebex.core.notifications.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<PushTokenModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "timezone", "platform", "os_version", "app_version", "is_subscribed")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "token")
    /**
     * The primitive boolean type makes is_subscribed a non-null boolean value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "isSubscribed")

    /**
     * The cache makes the reflective lookup run once; if two threads race, both find the same
     * constructor and either result can be kept.
     */
    @Volatile
    private var constructorRef: Constructor<PushTokenModel>? = null

    override fun fromJson(reader: JsonReader): PushTokenModel {
        var token: String? = null
        var timezone: String? = null
        var platform: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        // false is only a placeholder: if is_subscribed is absent, bit 5 stays set and the model's
        // own default is used instead.
        var isSubscribed = false
        // a cleared bit marks a property with a default value that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // token and appVersion have no defaults, so they leave the mask alone; a missing
                // one is reported after the loop.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    timezone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    osVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("osVersion", "os_version", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> appVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
                5 -> {
                    isSubscribed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSubscribed", "is_subscribed", reader)
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    // An unknown key is skipped along with its value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // every defaulted property was present: call the primary constructor
        if (mask == 0xffffffd1.toInt()) {
            return PushTokenModel(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                timezone = timezone as String,
                platform = platform as String,
                osVersion = osVersion as String,
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
                isSubscribed = isSubscribed
            )
        }

        // The parameters are the five strings, the boolean, the mask as an Int and the
        // DefaultConstructorMarker, which is passed as null.
        val localConstructor: Constructor<PushTokenModel> = this.constructorRef
            ?: PushTokenModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Absent defaulted properties are passed as null or false, and the constructor ignores
        // them because their mask bits are still set.
        return localConstructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            timezone,
            platform,
            osVersion,
            appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            isSubscribed,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PushTokenModel?) {
        // A null model is rejected here; output that may be null needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("is_subscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PushTokenModel)"
}
