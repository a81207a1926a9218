/*
 * Reads and writes HeaderInfo as a JSON object with keys id, version, features, lastUpdate and
 * previewImagePath, using Moshi sub-adapters for String, List<String> and primitive long. fromJson
 * records which keys arrived. It then builds HeaderInfo either through its normal constructor or
 * through the Kotlin synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. Unknown keys are skipped, while explicit JSON nulls and absent required keys
 * throw.
 */
package com.norrebex.gradient.photo.android.core.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeaderInfo>() {
  /**
   * Key order here fixes the indexes that selectName returns, and the when branches below match on
   * those indexes.
   */
  private val options: Options = Options.of("id", "version", "features", "lastUpdate",
      "previewImagePath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "features")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastUpdate")

  /**
   * Filled lazily on the first object that lacks lastUpdate; Volatile makes the cached reference
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HeaderInfo>? = null

  override fun fromJson(reader: JsonReader): HeaderInfo? {
    var id: String? = null
    var version: String? = null
    var features: List<String>? = null
    var lastUpdate: Long = 0L
    var previewImagePath: String? = null
    // Bit mask of defaulted parameters that are still unset, starting as all ones; only bit 3, for
    // the fourth parameter lastUpdate, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        2 -> features = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("features", "features", reader)
        3 -> {
          lastUpdate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdate",
              "lastUpdate", reader)
          // Clearing bit 3 turns -1 into 0xfffffff7, which tells the check after the loop that
          // lastUpdate came from JSON.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> previewImagePath = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previewImagePath", "previewImagePath", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with lastUpdate present, mask0 is 0xfffffff7 and the plain constructor runs;
    // without it, mask0 stays -1, so the synthetic constructor applies HeaderInfo's own default
    // instead of the placeholder 0L.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeaderInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          features = features ?: throw Util.missingProperty("features", "features", reader),
          lastUpdate = lastUpdate,
          previewImagePath = previewImagePath ?: throw Util.missingProperty("previewImagePath",
              "previewImagePath", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HeaderInfo> = this.constructorRef ?:
          HeaderInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker arguments are what the synthetic constructor expects
      // after the five properties.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          features ?: throw Util.missingProperty("features", "features", reader),
          lastUpdate,
          previewImagePath ?: throw Util.missingProperty("previewImagePath", "previewImagePath",
              reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HeaderInfo?) {
    // Null is rejected here; callers that need nullable output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("features")
    listOfStringAdapter.toJson(writer, value_.features)
    writer.name("lastUpdate")
    longAdapter.toJson(writer, value_.lastUpdate)
    writer.name("previewImagePath")
    stringAdapter.toJson(writer, value_.previewImagePath)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HeaderInfo").append(')') }
}
