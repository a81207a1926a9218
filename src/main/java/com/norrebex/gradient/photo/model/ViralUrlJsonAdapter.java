/*
 * Converts ViralUrl values to and from a JSON object with two required string keys, "upload" and
 * "proceed". Neither has a default, so fromJson needs no mask or reflection: it reads both keys in
 * any order, rejects nulls and absent keys, and calls the constructor directly. toJson writes both
 * keys with one shared String adapter.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class ViralUrlJsonAdapter extends JsonAdapter<ViralUrl> {

  public final JsonReader.Options options = JsonReader.Options.of(
      "upload",
      "proceed"
  );

  /**
   * This single String adapter serves both keys.
   */
  public final JsonAdapter<String> uploadAdapter;

  public ViralUrlJsonAdapter(Moshi adapterRegistry) {

    JsonAdapter<String> uploadAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS,
        "upload");
    this.uploadAdapter = uploadAdapter;

  }

  @Override
  public ViralUrl fromJson(JsonReader reader) throws IOException {

    String upload = null;
    String proceed = null;

    reader.beginObject();
    while (reader.hasNext()) {

      switch (reader.selectName(this.options)) {
        case -1:
          // Keys other than the two listed are skipped together with their values.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          upload = this.uploadAdapter.fromJson(reader);
          if (upload == null) {
            // An explicit null is rejected as soon as it is read, before the object is finished.
            throw Util.unexpectedNull("upload", "upload",
                reader);
          }
          continue;
        case 1:
          proceed = this.uploadAdapter.fromJson(reader);
          if (proceed == null) {
            throw Util.unexpectedNull("proceed", "proceed",
                reader);
          }
          continue;
      }
    }
    reader.endObject();
    // Absence is detected only after the whole object has been read, because the keys may arrive
    // in either order.
    if (upload == null) {
      throw Util.missingProperty("upload", "upload",
          reader);
    }
    if (proceed == null) {
      throw Util.missingProperty("proceed", "proceed",
          reader);
    }

    return new ViralUrl(
        upload,
        proceed
    );
  }

  @Override
  public void toJson(JsonWriter writer, ViralUrl value) throws IOException {
    // Both keys are written, "upload" first.
    if (value != null) {
      writer.beginObject();
      writer.name("upload");
      this.uploadAdapter.toJson(writer, value.getUpload());
      writer.name("proceed");
      this.uploadAdapter.toJson(writer,
          value.getProceed());
      writer.endObject();
    } else {
      // A null value goes to ErrorReporter instead of being written.
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.");
    }
  }

  @Override
  public String toString() {
    // The capacity of 30 equals the literal's length (21 + 8 + 1 characters).
    return new StringBuilder(30).append("GeneratedJsonAdapter(ViralUrl)").toString();
  }
}
