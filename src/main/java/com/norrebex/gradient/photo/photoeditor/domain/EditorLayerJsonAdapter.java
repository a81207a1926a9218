/*
 * Moshi adapter for EditorLayer, read and written as an object with id, three optional paths and
 * layerType. The constructor fetches each value adapter once from the registry. fromJson matches
 * names against the options table by index, so the order in that table must agree with the case
 * numbers. id and layerType are required: an explicit JSON null and a missing key both throw, each
 * with a different error.
 */
package com.norrebex.gradient.photo.photoeditor.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;
import unnamed.LayerType;

public final class EditorLayerJsonAdapter extends JsonAdapter {
  /**
   * Index order here defines the case numbers in fromJson: id 0, originalPath 1, previewPath 2,
   * thumbnailPath 3, layerType 4.
   */
  private final JsonReader.Options options = JsonReader.Options.of("id", "originalPath",
        "previewPath", "thumbnailPath", "layerType");

  private final JsonAdapter stringAdapter;

  private final JsonAdapter nullableStringAdapter;

  private final JsonAdapter layerTypeAdapter;

  public EditorLayerJsonAdapter(Moshi registry) {
    this.stringAdapter = registry.adapter(String.class,
        Util.NO_ANNOTATIONS, "id");

    // This is the same String lookup as stringAdapter; nullability is enforced only by the checks
    // in fromJson.
    this.nullableStringAdapter = registry.adapter(String.class,
        Util.NO_ANNOTATIONS, "originalPath");

    this.layerTypeAdapter = registry.adapter(LayerType.class,
        Util.NO_ANNOTATIONS, "layerType");
  }

  @Override public EditorLayer fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    String id = null;
    String originalPath = null;
    String previewPath = null;
    String thumbnailPath = null;
    LayerType layerType = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped, both the name and the whole value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          id = (String) stringAdapter.fromJson(reader);
          // An explicit null id fails at once as unexpectedNull, whereas a missing id fails after
          // endObject as missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;

        case 1:
          // The three path fields accept JSON null and stay null when absent.
          originalPath = (String) nullableStringAdapter.fromJson(reader);
          break;

        case 2:
          previewPath = (String) nullableStringAdapter.fromJson(reader);
          break;

        case 3:
          thumbnailPath = (String) nullableStringAdapter.fromJson(reader);
          break;

        case 4:
          layerType = (LayerType) layerTypeAdapter.fromJson(reader);
          if (layerType == null) {
            throw Util.unexpectedNull("layerType", "layerType", reader);
          }
          break;
      }
    }

    reader.endObject();

    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (layerType == null) {
      throw Util.missingProperty("layerType", "layerType", reader);
    }

    return new EditorLayer(
        id,
        originalPath,
        previewPath,
        thumbnailPath,
        layerType);
  }

  public void toJson(JsonWriter writer, EditorLayer value_) throws IOException {
    // A null layer goes to ErrorReporter.rejectNull and nothing is written.
    if (value_ == null) {
      ErrorReporter.rejectNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    // The writer receives all five names, and null paths are handed to the string adapter as they
    // are.
    stringAdapter.toJson(writer, value_.getId());

    writer.name("originalPath");
    nullableStringAdapter.toJson(writer, value_.getOriginalPath());

    writer.name("previewPath");
    nullableStringAdapter.toJson(writer, value_.getPreviewPath());

    writer.name("thumbnailPath");
    nullableStringAdapter.toJson(writer, value_.getThumbnailPath());

    writer.name("layerType");
    layerTypeAdapter.toJson(writer, value_.getLayerType());
    writer.endObject();
  }

  @Override public String toString() {
    return new StringBuilder(33).append("GeneratedJsonAdapter(EditorLayer)").toString();
  }

  @Override public void toJson(JsonWriter writer, Object value_) throws IOException {
    toJson(writer, (EditorLayer) value_);
  }
}
