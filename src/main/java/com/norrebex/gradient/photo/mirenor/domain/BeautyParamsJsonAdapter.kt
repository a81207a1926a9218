/*
 * Converts BeautyParams to and from a JSON object with the keys "feature", "gender" and
 * "available". fromJson reads the object once, matching each name against the options table and
 * passing the value to the string or list adapter. It builds the result only after endObject, so a
 * missing "feature" is found there. toJson writes the three names back in a fixed order.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BeautyParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BeautyParams>() {

  /**
   * selectName returns the position of a name in this list, and the branches 0, 1 and 2 in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "feature", "gender", "available")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feature")

  /**
   * One list adapter serves both "gender" and "available". Either may be absent or null, which
   * leaves that field null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gender")

  override fun toString(): String = "GeneratedJsonAdapter(BeautyParams)"

  override fun fromJson(reader: JsonReader): BeautyParams {
    var feature: String? = null
    var gender: List<String>? = null
    var available: List<String>? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "feature" fails at once rather than being treated as absent.
        0 -> feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature",
            "feature", reader)
        1 -> gender = nullableListOfStringAdapter.fromJson(reader)
        2 -> available = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BeautyParams(
        feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
        gender = gender,
        available = available
    )
  }

  override fun toJson(writer: JsonWriter, value_: BeautyParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature")
    stringAdapter.toJson(writer, value_.feature)
    writer.name("gender")
    nullableListOfStringAdapter.toJson(writer, value_.gender)
    writer.name("available")
    nullableListOfStringAdapter.toJson(writer, value_.available)
    writer.endObject()
  }
}
