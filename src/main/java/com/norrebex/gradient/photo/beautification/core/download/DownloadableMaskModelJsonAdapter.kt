/*
 * Reads and writes a DownloadableMaskModel as a JSON object with the keys name, filename, url,
 * local_path and status. The keys name, filename and url must be present and non-null, local_path
 * may be null, and status is decoded by Moshi's adapter for Status. When local_path or status is
 * absent, fromJson builds the object through the class's mask-taking constructor instead. That
 * constructor is found by reflection once and kept in constructorRef.
 */
package com.norrebex.gradient.photo.beautification.core.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadableMaskModelJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadableMaskModel>() {

    override fun fromJson(reader: JsonReader): DownloadableMaskModel {
        var name: String? = null
        var filename: String? = null
        var url: String? = null
        var localPath: String? = null
        var status: DownloadableMaskModel.Status? = null
        // Bit n set means that constructor parameter n was not read. The mask starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> {
                    localPath = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, which is localPath's position among the constructor
                    // parameters, marking it as read even when its value is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffffe7 only when bits 3 and 4 were both cleared, meaning both optional keys
        // appeared, so the plain constructor can be called. Example: input with status but no
        // local_path leaves mask0 at 0xffffffef, which fails this test and takes the reflective
        // path.
        if (mask0 == 0xffffffe7.toInt()){
            return DownloadableMaskModel(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    localPath = localPath,
                    status = status ?: throw NullPointerException("null cannot be cast to non-null type com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel.Status")
            )
        } else {
            // The parameter list is the five properties followed by an Int mask and Moshi's marker
            // type. This follows Kotlin's default-argument constructor, where each set mask bit
            // tells the class to use its own value for that parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DownloadableMaskModel> = this.constructorRef
                ?: DownloadableMaskModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, DownloadableMaskModel.Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. status can be null here only when its key
            // was missing, and in that case its mask bit is still set.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader), 
                filename ?: throw Util.missingProperty("filename", "filename", reader), 
                url ?: throw Util.missingProperty("url", "url", reader), 
                localPath, 
                status, 
                mask0, 
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DownloadableMaskModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("local_path")
        nullableStringAdapter.toJson(writer, value_.localPath)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadableMaskModel)"

    private val options: Options = Options.of(
            "name",
            "filename",
            "url",
            "local_path",
            "status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localPath")

    private val statusAdapter: JsonAdapter<DownloadableMaskModel.Status> = moshi.adapter(DownloadableMaskModel.Status::class.java,
            emptySet(), "status")

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Two threads racing
     * may each look it up, and either result ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadableMaskModel>? = null
}
