/*
 * Converts FeatureCustomParams to and from JSON. It holds four nested objects, each parsed by its
 * own adapter taken from the Moshi instance. All four fields are optional: an absent or null key
 * leaves the field null, and unknown keys are skipped. For example, {"preprocessing":{},"extra":1}
 * sets only preprocessing. toJson writes the same four names back in a fixed order, so the output
 * reads back through fromJson.
 */
package com.norrebex.gradient.photo.mirenor.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureCustomParamsJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureCustomParams>() {

  /**
   * The position in this list is the branch number in fromJson. The first entry feeds the url
   * field, so the JSON name and the Kotlin name differ here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remote_feature_url",
      "preprocessing",
      "postprocessing", "uiprocessing")

  /**
   * The "url" argument only labels the field in Moshi messages. On the wire the key is
   * "remote_feature_url".
   */
  private val urlAdapter: JsonAdapter<FeatureUrlJson?> = moshi.adapter(FeatureUrlJson::class.java,
      emptySet(), "url")

  private val preprocessingAdapter: JsonAdapter<PreProcessing?> = moshi.adapter(
      PreProcessing::class.java, emptySet(), "preprocessing")

  private val postprocessingAdapter: JsonAdapter<PostProcessing?> = moshi.adapter(
      PostProcessing::class.java, emptySet(), "postprocessing")

  private val uiProcessingAdapter: JsonAdapter<UiProcessing?> = moshi.adapter(
      UiProcessing::class.java, emptySet(), "uiprocessing")

  override fun toString(): String = "GeneratedJsonAdapter(FeatureCustomParams)"

  override fun fromJson(reader: JsonReader): FeatureCustomParams {
    var url: FeatureUrlJson? = null
    var preprocessing: PreProcessing? = null
    var postprocessing: PostProcessing? = null
    var uiProcessing: UiProcessing? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The last occurrence of a repeated key wins, since each branch simply reassigns its local.
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        1 -> preprocessing = preprocessingAdapter.fromJson(reader)
        2 -> postprocessing = postprocessingAdapter.fromJson(reader)
        3 -> uiProcessing = uiProcessingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureCustomParams(url = url, preprocessing = preprocessing,
        postprocessing = postprocessing, uiprocessing = uiProcessing)
  }

  override fun toJson(writer: JsonWriter, value_: FeatureCustomParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remote_feature_url")
    // Null fields pass through the nullable adapters. Whether a name with a null value appears in
    // the output depends on the writer's serializeNulls setting.
    urlAdapter.toJson(writer, value_.url)
    writer.name("preprocessing")
    preprocessingAdapter.toJson(writer, value_.preprocessing)
    writer.name("postprocessing")
    postprocessingAdapter.toJson(writer, value_.postprocessing)
    writer.name("uiprocessing")
    uiProcessingAdapter.toJson(writer, value_.uiprocessing)
    writer.endObject()
  }
}
