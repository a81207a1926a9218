/*
 * Converts between a JSON object with string members "upload" and "proceed" and a UrlConfig, using
 * one String adapter from the Moshi registry for both members. fromJson reads each member into a
 * local, rejects a JSON null for either one, skips unknown keys, and once the object is closed
 * requires both before constructing. toJson writes the two members in that same fixed order.
 */
package com.norrebex.gradient.photo.model.aitools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class UrlConfigJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public UrlConfigJsonAdapter(Moshi registry) {
    // Option indices follow this order, so selectName returning 0 means "upload" and 1 means
    // "proceed"; the switch cases depend on it.
    this.options = JsonReader.Options.of("upload", "proceed");
    this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "upload");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String upload = null;
    String proceed = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          String uploadValue = (String) this.stringAdapter.fromJson(reader);
          // A repeated key overwrites the earlier value, while an explicit JSON null throws
          // instead of leaving the member unset.
          if (uploadValue == null) {
            throw Util.unexpectedNull("upload", "upload", reader);
          }
          upload = uploadValue;
          break;
        case 1:
          String proceedValue = (String) this.stringAdapter.fromJson(reader);
          if (proceedValue == null) {
            throw Util.unexpectedNull("proceed", "proceed", reader);
          }
          proceed = proceedValue;
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Presence can only be checked after endObject, because keys may arrive in any order.
    if (upload == null) {
      throw Util.missingProperty("upload", "upload", reader);
    }
    if (proceed == null) {
      throw Util.missingProperty("proceed", "proceed", reader);
    }
    return new UrlConfig(upload, proceed);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    UrlConfig value_ = (UrlConfig) value;
    // For a null value the message is reported and, if report returns, nothing is written;
    // nullable output needs this adapter wrapped with nullSafe().
    if (value_ == null) {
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
    // Capacity 31 is the label's exact length: 21 characters up to the opening parenthesis, 9 for
    // the type name and 1 for the closing one.
    return new StringBuilder(31).append("GeneratedJsonAdapter(UrlConfig)").toString();
  }
}
