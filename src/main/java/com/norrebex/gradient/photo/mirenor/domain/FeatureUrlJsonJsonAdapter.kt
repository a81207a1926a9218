/*
 * Reads and writes FeatureUrlJson, an object with three optional strings ("upload", "proceed" and
 * "exec") and an optional list of QueryParam under "params". One string adapter serves all three
 * string keys. The list adapter passes each element to whatever QueryParam adapter the Moshi
 * instance supplies. No field is required, so an empty object {} yields a result with every field
 * null.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeatureUrlJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureUrlJson>() {

  /**
   * The branches 0 to 3 in fromJson follow this order. Reordering the names without changing the
   * branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upload", "proceed", "exec",
      "params")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "upload")

  private val paramsAdapter: JsonAdapter<List<QueryParam>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, QueryParam::class.java), emptySet(), "params")

  override fun toString(): String = "GeneratedJsonAdapter(FeatureUrlJson)"

  override fun fromJson(reader: JsonReader): FeatureUrlJson {
    var upload: String? = null
    var proceed: String? = null
    var exec: String? = null
    var params: List<QueryParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> upload = stringAdapter.fromJson(reader)
        1 -> proceed = stringAdapter.fromJson(reader)
        2 -> exec = stringAdapter.fromJson(reader)
        // A missing or null "params" leaves params null, not an empty list.
        3 -> params = paramsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureUrlJson(upload = upload, proceed = proceed, exec = exec, params = params)
  }

  override fun toJson(writer: JsonWriter, value_: FeatureUrlJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    stringAdapter.toJson(writer, value_.upload)
    writer.name("proceed")
    stringAdapter.toJson(writer, value_.proceed)
    writer.name("exec")
    stringAdapter.toJson(writer, value_.exec)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
