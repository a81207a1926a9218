package com.norrebex.gradient.photo.model.aitools;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.Util;

/**
 * Reads and writes UrlConfig as an object with two string fields, upload and proceed. Both are
 * required and neither may be null.
 */
public final class UrlConfigJsonAdapter extends JsonAdapter {
  public final JsonReaderOptions options;

  public final JsonAdapter stringAdapter;

  public UrlConfigJsonAdapter(JsonAdapterRegistry registry) {
    // The order of these names fixes the selectName indices used in the switch below: 0 is upload
    // and 1 is proceed.
    this.options = JsonReaderOptions.of("upload", "proceed");
    this.stringAdapter = registry.adapterFor(String.class, Util.NO_ANNOTATIONS, "upload");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    String upload = null;
    String proceed = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          String uploadValue = (String) this.stringAdapter.fromJson(reader);
          if (uploadValue == null) {
            throw JsonAdapters.unexpectedNull("upload", "upload", reader);
          }
          upload = uploadValue;
          break;
        case 1:
          String proceedValue = (String) this.stringAdapter.fromJson(reader);
          if (proceedValue == null) {
            throw JsonAdapters.unexpectedNull("proceed", "proceed", reader);
          }
          proceed = proceedValue;
          break;
        // An unknown name returns -1, and both the name and its whole value are skipped, so extra
        // keys do not fail parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Absent keys are detected only after the object is closed. If a key appears twice, the last
    // value wins.
    if (upload == null) {
      throw JsonAdapters.missingProperty("upload", "upload", reader);
    }
    if (proceed == null) {
      throw JsonAdapters.missingProperty("proceed", "proceed", reader);
    }
    return new UrlConfig(upload, proceed);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    UrlConfig value_ = (UrlConfig) value;
    if (value_ == null) {
      // For a null value this only reports the problem and writes nothing, so no JSON value is
      // emitted here.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("upload");
    this.stringAdapter.toJson(writer, value_.getUpload());
    writer.name("proceed");
    this.stringAdapter.toJson(writer, value_.getProceed());
    writer.endObject();
  }

  @Override
  public final String toString() {
    return CommonUtils.concatWithCapacity(31, "GeneratedJsonAdapter(UrlConfig)");
  }
}
