/*
 * Reads and writes a LanguageString as a JSON object whose only recognised member is the string
 * "en". fromJson skips every other key, so extra members are lost on a round trip, and throws when
 * "en" is null or absent. toJson writes back only "en".
 */
package com.norrebex.gradient.photo.model.photoshoot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class LanguageStringJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public LanguageStringJsonAdapter(Moshi registry) {
    this.options = JsonReader.Options.of("en");
    this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "en");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String en = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          // If "en" appears more than once, the last non-null value wins.
          en = (String) this.stringAdapter.fromJson(reader);
          if (en == null) {
            throw Util.unexpectedNull("en", "en", reader);
          }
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
    // This separates a key that never appeared from one that was null, which already threw above.
    if (en == null) {
      throw Util.missingProperty("en", "en", reader);
    }
    return new LanguageString(en);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    LanguageString value_ = (LanguageString) value;
    if (value_ == null) {
      // When report returns, the method writes nothing, not even a JSON null.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("en");
    this.stringAdapter.toJson(writer, value_.getEn());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // Capacity 36 is 21 for the prefix, 14 for the type name and 1 for the closing parenthesis.
    return new StringBuilder(36).append("GeneratedJsonAdapter(LanguageString)").toString();
  }
}
