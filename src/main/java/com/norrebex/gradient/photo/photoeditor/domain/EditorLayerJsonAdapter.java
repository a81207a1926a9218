package com.norrebex.gradient.photo.photoeditor.domain;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.LayerType;
import unnamed.Util;

/**
 * Reads and writes EditorLayer. id and layerType are required; the three path fields may be null
 * or absent.
 */
public final class EditorLayerJsonAdapter extends JsonAdapter {
  /**
   * The order of these names fixes the indices 0 to 4 used in the fromJson switch. Reordering them
   * must be matched there.
   */
  private final JsonReaderOptions options = JsonReaderOptions.of("id", "originalPath",
        "previewPath", "thumbnailPath", "layerType");

  private final JsonAdapter stringAdapter;

  private final JsonAdapter nullableStringAdapter;

  private final JsonAdapter layerTypeAdapter;

  public EditorLayerJsonAdapter(JsonAdapterRegistry registry) {
    this.stringAdapter = registry.adapterFor(String.class,
        Util.a, "id");

    // The three path fields share this one adapter, which is looked up under "originalPath".
    this.nullableStringAdapter = registry.adapterFor(String.class,
        Util.a, "originalPath");

    this.layerTypeAdapter = registry.adapterFor(LayerType.class,
        Util.a, "layerType");
  }

  @Override public EditorLayer fromJson(JsonReader reader) {
    reader.d();

    String id = null;
    String originalPath = null;
    String previewPath = null;
    String thumbnailPath = null;
    LayerType layerType = null;

    while (reader.o()) {
      // -1 stands for a name not in options; such an entry never sets a field.
      switch (reader.V(options)) {
        case -1:
          reader.a0();
          reader.c0();
          break;

        case 0:
          id = (String) stringAdapter.fromJson(reader);
          // An explicit JSON null for a required field fails here. An absent field fails after the
          // loop with missingProperty instead.
          if (id == null) {
            throw JsonAdapters.unexpectedNull("id", "id", reader);
          }
          break;

        case 1:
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
            throw JsonAdapters.unexpectedNull("layerType", "layerType", reader);
          }
          break;
      }
    }

    reader.k();

    if (id == null) {
      throw JsonAdapters.missingProperty("id", "id", reader);
    }
    if (layerType == null) {
      throw JsonAdapters.missingProperty("layerType", "layerType", reader);
    }

    return new EditorLayer(
        id,
        originalPath,
        previewPath,
        thumbnailPath,
        layerType);
  }

  public void toJson(JsonWriter writer, EditorLayer value_) {
    if (value_ == null) {
      ErrorReporter.rejectNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.d();
    writer.p("id");
    stringAdapter.toJson(writer, value_.getId());

    writer.p("originalPath");
    nullableStringAdapter.toJson(writer, value_.getOriginalPath());

    writer.p("previewPath");
    nullableStringAdapter.toJson(writer, value_.getPreviewPath());

    writer.p("thumbnailPath");
    nullableStringAdapter.toJson(writer, value_.getThumbnailPath());

    writer.p("layerType");
    layerTypeAdapter.toJson(writer, value_.getLayerType());
    writer.n();
  }

  @Override public String toString() {
    // The capacity 33 is the literal's length: 20 for the prefix plus 13 for "(EditorLayer)".
    return CommonUtils.concatWithCapacity(33, "GeneratedJsonAdapter(EditorLayer)");
  }

  @Override public void toJson(JsonWriter writer, Object value_) {
    toJson(writer, (EditorLayer) value_);
  }
}
